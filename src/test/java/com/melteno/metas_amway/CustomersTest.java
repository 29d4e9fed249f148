/*
 * Robolectric tests drive the customer menu screens from start to finish. Each test seeds
 * customers and sales through API calls made with the signed-in session, starts the real
 * activities from the intents they fire, and clicks views. It runs the main looper and polls until
 * asynchronous answers arrive, then checks both what the list shows and what the API stores. The
 * static helpers take the test or host as a parameter, so they need no instance. The two nested
 * ContentProvider classes are registered inside single tests. They make the contact picker and the
 * appointment flow read fixed rows, and the calendar provider records the event the app inserts.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melteno.metas_amway.api.models.clientData;
import com.melteno.metas_amway.ui.customers.NewMenuCustomer.MenuCustomerActivity;
import com.melteno.metas_amway.ui.customers.accountClient.AccountClientActivity;
import com.melteno.metas_amway.ui.customers.customeredit.CustomerEditActivity;
import com.melteno.metas_amway.ui.customers.customerRegister.customerRegisterFragment;
import com.melteno.metas_amway.ui.customers.customersFragment;
import com.melteno.metas_amway.ui.customers.newclient.AddClients;
import com.melteno.metas_amway.ui.customers.newclient.ClientAdapter;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import com.melteno.metas_amway.utils.PreferencesHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J15-J18 and J25: the customer list and what its modes open (MenuCustomerActivity). */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest extends AppTestBase {

    /**
     * Runs before every test, so each test starts signed in and with the customer list flagged for
     * a reload.
     */
    @Before
    public void signInLaura() {
        // The flag lives on a Kotlin companion object, so its value outlives a single test in the
        // same process; setting it here makes each test's list fetch afresh.
        com.melteno.metas_amway.utils.Variables.Companion.setListClientsMustBeUpdate(true);
        signIn("1000000002", "TITULAR", "T", "clave123");
    }

    /**
     * Seeds 22 customers: two single ones, 19 with the same first name and a lowercase one. With
     * the 20-per-page size asserted below, this forces a second page.
     */
    @Test
    public void j15_theClientesTileListsCustomersByLetterInPagesAndSearchesAndFilters() {
        addCustomer("Ana", "Pérez");
        addCustomer("Beatriz", "Luna");
        for (int i = 1; i <= 19; i++) {
            addCustomer("Carlos", String.format("%02d", i));
        }
        addCustomer("daniel", "Ruiz"); // a lowercase name still lands under its letter
        // A sale with nothing paid leaves this customer with a balance, which is what the "Con
        // saldo pendiente" filter at the end selects.
        sale(customerId("Ana"), 0); // Ana owes money

        ActivityController<MenuPrincipal> menu = Robolectric.buildActivity(MenuPrincipal.class).setup();
        menu.get().findViewById(R.id.tvMenuClientes).performClick();
        // Robolectric records started activities instead of launching them, so the test reads the
        // intent and builds the next activity from it.
        Intent next = Shadows.shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(MenuCustomerActivity.class.getName(), next.getComponent().getClassName());
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class, next).setup().get();

        customersFragment list = openList(customers, R.id.textViewVerClientes);
        List<String> rows = rows(list);
        // 20 customers fit the first page (two, plus the numbered 01 to 18), and three letter
        // headers are added: 20 + 3 = 23.
        assertEquals(20 + 3, rows.size()); // the first page of 20 under the headers A, B, C
        assertEquals(List.of("A ", "Ana Pérez", "B ", "Beatriz Luna", "C ", "Carlos 01"), rows.subList(0, 6));

        RecyclerView rv = list.getView().findViewById(R.id.rvFragmentCustomers);
        // Scrolling to the last row is what asks for the next page; the wait polls until that page
        // is merged into the adapter.
        rv.scrollToPosition(rows.size() - 1);
        waitUntil("the second page", () -> rows(list).contains("Carlos 19"));
        // The second page brings the last numbered customer and the lowercase one, which gets an
        // uppercase "D " header at the very end.
        assertEquals(List.of("D ", "daniel Ruiz"), rows(list).subList(rows(list).size() - 2, rows(list).size()));

        letter(list, "B").performClick();
        idle();
        // Position 2 is the "B " header: "A " is 0 and its single customer is 1.
        assertEquals(2, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());

        ((AutoCompleteTextView) list.getView().findViewById(R.id.atSearchCodeCustomers)).setText("bea");
        // The search text "bea" is lowercase and still matches the capitalised name, and the
        // result keeps its letter header.
        list.getView().findViewById(R.id.ibSearchCustomer).performClick();
        waitUntil("the search", () -> rows(list).equals(List.of("B ", "Beatriz Luna")));

        list.getView().findViewById(R.id.ibFilterCustomers).performClick();
        // The filter list opens in a framework AlertDialog, not the androidx one used for server
        // answers.
        waitUntil("the state filters", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_filter);
        // The dialog's RecyclerView has no child rows until it is measured and laid out, and
        // rowWithText only looks at children.
        layout(states);
        rowWithText(states, "Con saldo pendiente").findViewById(R.id.radio_button).performClick();
        waitUntil("the filtered list", () -> rows(list).equals(List.of("A ", "Ana Pérez")));
    }

    /**
     * No customers are added here, so the list stays empty. openList would wait forever for rows,
     * so the steps are done by hand.
     */
    @Test
    public void draggingTheEmptyCustomerListKeepsTheScreen() {
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        customers.findViewById(R.id.textViewVerClientes).performClick();
        idle();
        customersFragment list = (customersFragment) shown(customers);
        // Waits until the latest dialog is no longer showing, which is taken as the sign that the
        // empty answer has been handled.
        waitUntil("the empty answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rv = list.getView().findViewById(R.id.rvFragmentCustomers);
        long t = SystemClock.uptimeMillis();
        // A synthetic swipe: press at y=300, move up to y=100 after 50 ms, release at 100 ms, all
        // at x=100.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
        // The drag must not leave the list scrolling or stuck, and the empty-list message must
        // still be on screen.
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.getScrollState());
        assertTrue(texts(list.getView()).contains("No hay registros"));
    }

    @Test
    public void j16_registrarSavesTheFormOrAPhoneContact() {
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        customers.findViewById(R.id.textViewResgistar).performClick();
        idle();
        Fragment register = shown(customers);
        assertTrue(register instanceof customerRegisterFragment);

        // The fragment has its own view with the same id as the menu tile; clicking it swaps in
        // the manual form.
        register.getView().findViewById(R.id.textViewResgistar).performClick();
        idle();
        View form = shown(customers).getView();
        ((EditText) form.findViewById(R.id.tvnombre)).setText("Lucía");
        ((EditText) form.findViewById(R.id.tvapellido)).setText("Torres");
        ((EditText) form.findViewById(R.id.tvtelefono)).setText("3001234567");
        form.findViewById(R.id.btAgregar).performClick();
        // The save asks for confirmation first; nothing reaches the API until the positive button
        // is pressed.
        clickPositive();
        waitUntil("the saved customer", () -> customer("Lucía") != null);
        assertEquals("3001234567", customer("Lucía").get("telefono").getAsString());
        idle();
        assertTrue(shown(customers) instanceof customerRegisterFragment); // back to the two options

        // Registering under the contacts authority routes the app's contact queries to
        // PhoneContacts for the rest of this test.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Granting READ_CONTACTS up front lets the pick flow run without a permission prompt.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        shown(customers).getView().findViewById(R.id.textViewResgistarAgenda).performClick();
        Intent pick = Shadows.shadowOf(customers).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.getType());
        // The result points at phone row 1. PhoneContacts answers every path with its single row
        // whatever id is asked for.
        Shadows.shadowOf(customers).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        idle();
        Fragment prefilled = shown(customers);
        assertTrue(prefilled instanceof AddClients);
        // The first name comes from the name row of PhoneContacts.query, the branch taken for any
        // path that is not phones, emails or postals.
        assertEquals("Marta", ((EditText) prefilled.getView().findViewById(R.id.tvnombre)).getText().toString());
        prefilled.getView().findViewById(R.id.btAgregar).performClick();
        clickPositive();
        waitUntil("the contact saved", () -> customer("Marta") != null);
        JsonObject marta = customer("Marta");
        assertEquals("Gil", marta.get("apellido").getAsString());
        assertEquals("3109876543", marta.get("telefono").getAsString());
        // Email and address come from the emails and postals branches, so the app queries three
        // paths besides the phone row.
        assertEquals("marta@correo.example", marta.get("correo").getAsString());
        assertEquals("Calle 10 # 5-20", marta.get("direccion").getAsString());
    }

    @Test
    public void j17_editarChangesTheCustomerAndTheListShowsIt() {
        addCustomer("Ana", "Pérez");
        ActivityController<MenuCustomerActivity> controller = Robolectric.buildActivity(MenuCustomerActivity.class).setup();
        // The Editar tile opens the same list fragment; tapping a name then starts the edit screen
        // instead of doing anything in place.
        customersFragment list = openList(controller.get(), R.id.textViewEditar);
        Intent edit = tapCustomer(controller.get(), list, "Ana Pérez");

        CustomerEditActivity screen = Robolectric.buildActivity(CustomerEditActivity.class, edit).setup().get();
        assertEquals(screen.getString(R.string.edit_costumers), ((Toolbar) screen.findViewById(R.id.toolbaredit)).getTitle());
        ((EditText) screen.findViewById(R.id.tvapellido)).setText("Pérez Gómez");
        ((EditText) screen.findViewById(R.id.tvcorreo)).setText("ana@correo.example");
        screen.findViewById(R.id.btguardar).performClick();
        clickPositive();
        // The edit screen finishes itself only after the confirmed save, so isFinishing marks the
        // end of the round trip.
        waitUntil("the edit screen to close", screen::isFinishing);
        assertEquals("ana@correo.example", customer("Ana").get("correo").getAsString());

        // Driving the controller through stop and restart makes the list fragment resume, which is
        // when it shows the changed last name.
        controller.pause().stop().restart().start().resume(); // back on the list
        waitUntil("the list again", () -> rows(list).contains("Ana Pérez Gómez"));
    }

    @Test
    public void j18_eliminarDeactivatesAfterConfirmingAndTheListDropsIt() {
        addCustomer("Ana", "Pérez");
        addCustomer("Beatriz", "Luna");
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        customersFragment list = openList(customers, R.id.textViewdelete);

        View row = rowWithText(list.getView().findViewById(R.id.rvFragmentCustomers), "Ana Pérez");
        // In the Eliminar mode each row shows a delete icon; the test checks it is visible before
        // tapping it.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewdeleteClient).getVisibility());
        row.findViewById(R.id.imageViewdeleteClient).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation quotes the full name between curly quotes, U+201C and U+201D.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("\u201CAna Pérez\u201D"));
        confirm.findViewById(R.id.buttonDeleteSI).performClick();
        // The answer dialog is told apart from the confirmation both by identity and by being an
        // androidx AlertDialog.
        waitUntil("the server's answer", () -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        clickPositive();
        waitUntil("the list without Ana", () -> rows(list).equals(List.of("B ", "Beatriz Luna")));
        // customer() lists active customers only, so a deactivated one comes back as null.
        assertEquals(null, customer("Ana"));
    }

    @Test
    public void j25_citaSavesTheAppointmentAndPutsAOneHourEventInTheCalendar() {
        addCustomer("Ana", "Pérez");
        // The returned instance is kept so the test can read the event field after the app inserts
        // into it.
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        customersFragment list = openList(customers, R.id.textViewCita);
        AccountClientActivity screen = Robolectric.buildActivity(AccountClientActivity.class,
                tapCustomer(customers, list, "Ana Pérez")).setup().get();
        assertEquals("Ana", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        ((AutoCompleteTextView) screen.findViewById(R.id.msCita))
                .setText(screen.getResources().getStringArray(R.array.type_appointment_array)[0]);
        Calendar day = Calendar.getInstance();
        // Two days ahead keeps the chosen date in the future whatever day the test runs.
        day.add(Calendar.DATE, 2);
        screen.findViewById(R.id.tiEventsDate).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a 0-based month, the same base Calendar.MONTH uses, so the values
        // pass through unchanged.
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        screen.findViewById(R.id.tiEventsHoras).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(15, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The expected text uses the same dd/MM/yyyy pattern the screen shows; Locale.US keeps the
        // digits Western.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
        assertEquals(date, ((TextView) screen.findViewById(R.id.tiEventsDate)).getText().toString());
        assertEquals("15:30", ((TextView) screen.findViewById(R.id.tiEventsHoras)).getText().toString());

        screen.findViewById(R.id.btn_appointment).performClick();
        // The wait ends once CalendarProvider.insert has stored an event.
        waitUntil("the calendar event", () -> calendar.event != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(date + " a las 15:30"));
        // Rebuilds the expected start in local time: the picked day at 15:30:00.000.
        day.set(Calendar.HOUR_OF_DAY, 15);
        day.set(Calendar.MINUTE, 30);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertEquals(day.getTimeInMillis(), (long) calendar.event.getAsLong(CalendarContract.Events.DTSTART));
        // The end is start plus 3,600,000 ms, exactly one hour.
        assertEquals(day.getTimeInMillis() + 3600000L, (long) calendar.event.getAsLong(CalendarContract.Events.DTEND));
        // 7 is the only calendar id CalendarProvider.query returns, so the app must have used it.
        assertEquals(7L, (long) calendar.event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertTrue(calendar.event.getAsString(CalendarContract.Events.TITLE).startsWith("Ana Pérez - "));
    }

    // ------------------------------------------------------------------ helpers

    static void idle() {
        // Runs every task already queued on the main looper. Work posted from other threads may
        // still be pending, which is why tests also poll with waitUntil.
        ShadowLooper.idleMainLooper();
    }

    /** Opens a tile of the customer menu and waits for its list (customersFragment) to be filled. */
    static customersFragment openList(MenuCustomerActivity customers, int tile) {
        // Waits for at least one row, so it only suits lists with customers. It then lays the
        // RecyclerView out so rows exist as child views for rowWithText.
        customers.findViewById(tile).performClick();
        idle();
        customersFragment list = (customersFragment) shown(customers);
        waitUntil("the customer list", () -> !rows(list).isEmpty());
        layout(list.getView().findViewById(R.id.rvFragmentCustomers));
        return list;
    }

    /** Taps a customer's name in the list and returns the screen it starts. */
    static Intent tapCustomer(Activity host, customersFragment list, String name) {
        // Clicks the name view inside the row, not the row itself. It fails with a message if no
        // activity was started.
        rowWithText(list.getView().findViewById(R.id.rvFragmentCustomers), name).findViewById(R.id.tvCustomerName).performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull("tapping " + name + " opened nothing", next);
        return next;
    }

    static Fragment shown(androidx.fragment.app.FragmentActivity a) {
        // Customer screens swap fragments inside contenedor_principal_registro; this returns
        // whatever fragment is there now.
        return a.getSupportFragmentManager().findFragmentById(R.id.contenedor_principal_registro);
    }

    /** The rows the list holds, as it shows them: "A " for a letter header, else name and last name. */
    static List<String> rows(customersFragment list) {
        // Reads the adapter's items rather than the views, so rows not laid out or off screen are
        // included. A header item has an empty last name, which gives "A " with a trailing space.
        RecyclerView rv = list.getView().findViewById(R.id.rvFragmentCustomers);
        List<String> out = new ArrayList<>();
        for (clientData c : ((ClientAdapter) rv.getAdapter()).getItems()) {
            out.add(c.getName() + " " + c.getLastName());
        }
        return out;
    }

    static void layout(View v) {
        // A fixed 480x800 exact size gives the view a real size under Robolectric, so a
        // RecyclerView creates its child rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /** The laid-out row of a RecyclerView that shows the text (scrolling to it first). */
    static View rowWithText(RecyclerView rv, String text) {
        // The first pass searches the current children. If none matches, the view is laid out and
        // searched once more. After that it fails with all the texts found.
        for (int attempt = 0; attempt < 2; attempt++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    return rv.getChildAt(i);
                }
            }
            layout(rv);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    static TextView letter(customersFragment list, String letter) {
        // Three index views share the letters; only a visible one is searched, and the first match
        // wins.
        for (int id : new int[] {R.id.alphSectionIndexSmall, R.id.alphSectionIndexMedium, R.id.alphSectionIndexBig}) {
            ViewGroup index = list.getView().findViewById(id);
            if (index != null && index.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < index.getChildCount(); i++) {
                    if (((TextView) index.getChildAt(i)).getText().toString().equals(letter)) {
                        return (TextView) index.getChildAt(i);
                    }
                }
            }
        }
        throw new AssertionError("no index letter " + letter);
    }


    /** A call to the stand-in with the stored session, as the app makes it. */
    static JsonObject api(AppTestBase test, String method, String path, String json) {
        // Sends the call with the device token PreferencesHelper holds, the same session the app
        // uses after signIn.
        return test.call(method, path, new PreferencesHelper(RuntimeEnvironment.getApplication()).getDeviceToken(), json);
    }

    private JsonObject api(String method, String path, String json) {
        return api(this, method, path, json);
    }

    /**
     * The owner path segment used in every client and sale call, matching the account signed in
     * before each test.
     */
    static final String ME = "1000000002/TITULAR";

    private String addCustomer(String name, String lastName) {
        return addCustomer(this, name, lastName);
    }

    static String addCustomer(AppTestBase test, String name, String lastName) {
        // Name and last name are pasted into the JSON unescaped, so they must not contain quotes
        // or backslashes. The new customer's id is read from payload.id.
        return api(test, "POST", "client/" + ME, "{\"nombre\":\"" + name + "\",\"apellido\":\"" + lastName + "\"}")
                .getAsJsonObject("payload").get("id").getAsString();
    }

    /** The stored (active) customer whose first name is given, or null. */
    static JsonObject customer(AppTestBase test, String name) {
        // Only page 0 with size 100 is read, so this finds a customer among the first 100. The
        // first exact first-name match wins.
        JsonArray all = api(test, "GET", "client/" + ME + "?page=0&size=100", null)
                .getAsJsonObject("payload").getAsJsonArray("listClient");
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("nombre").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customer(String name) {
        return customer(this, name);
    }

    private String customerId(String name) {
        // Expects the customer to exist; on a null lookup the get call fails.
        return customer(name).get("id").getAsString();
    }

    /** A sale of one Omega 3 (125000) to the customer, with a first payment. */
    private void sale(String clientId, int paid) {
        // The paid amount and the quantity are sent as JSON strings, the same form as the other
        // fields.
        api("POST", "sale/" + ME, "{\"clienteId\":\"" + clientId + "\",\"abona\":\"" + paid
                + "\",\"detalleVenta\":[{\"catalogoId\":\"1003\",\"cantidad\":\"1\"}]}");
    }

    /** The phone's contacts with one person, Marta Gil (phone row 1, contact 5). */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /**
         * Routes only on the URI path prefix and ignores projection, selection and sort. Each
         * branch returns one fixed row, and any path not listed falls to the name row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            MatrixCursor c;
            if (path.startsWith("/data/phones")) {
                c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID});
                // The contact id 5 comes back with the phone row, and the app can use it to look
                // up the name, email and address.
                c.addRow(new Object[] {"3109876543", "5"});
            } else if (path.startsWith("/data/emails")) {
                c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Email.DATA});
                c.addRow(new Object[] {"marta@correo.example"});
            } else if (path.startsWith("/data/postals")) {
                c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.StructuredPostal.STREET});
                c.addRow(new Object[] {"Calle 10 # 5-20"});
            } else {
                c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME});
                c.addRow(new Object[] {"Marta", "Gil"});
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The device calendar: one calendar (id 7); keeps the last event inserted. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Volatile because the app may insert from a worker thread while the test thread polls
         * this field in waitUntil.
         */
        volatile ContentValues event;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever it asks for, gets one calendar row with id 7.
            MatrixCursor c = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
            c.addRow(new Object[] {7L});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only inserts under /events are kept, and a later event replaces an earlier one.
            // Every insert returns the URI with "/1" appended.
            if (uri.getPath().startsWith("/events")) {
                event = values;
            }
            return Uri.withAppendedPath(uri, "1");
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
