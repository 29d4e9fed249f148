/*
 * Tests the profile screens reached from MenuPrincipal's drawer: photo upload, profile edit, zone
 * change, personal consumption and notifications, plus input rules and replies that arrive late.
 * Each test signs in first, so that MenuPrincipal starts with a stored session, opens its screen
 * with openFromDrawer and fills spinner fields with choose. Results are checked on screen and then
 * by direct calls to the backend. The override of call makes any answer that carries a code fail
 * the test when that code is 2000 or more. The static helpers are package-visible, so other tests
 * can reuse them.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melteno.metas_amway.host.BlobServer;
import com.melteno.metas_amway.ui.changezone.ChangeZoneFragment;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import com.melteno.metas_amway.ui.profile.ProfileFragment;
import com.melteno.metas_amway.ui.profile.editprofile.EditProfileActivity;
import com.melteno.metas_amway.ui.profile.notification.NotificationActivity;
import com.melteno.metas_amway.ui.profile.notification.ProfileNotificationAdapter;
import com.melteno.metas_amway.ui.profile.personalconsumption.PersonalConsumptionActivity;
import com.melteno.metas_amway.ui.profile.personalconsumption.PersonalConsumptionAdapter;
import com.melteno.metas_amway.ui.profile.typenotification.TypeNotificationActivity;
import com.melteno.metas_amway.utils.ImageProfileUtil;
import com.melteno.metas_amway.utils.PreferencesHelper;
import com.melteno.metas_amway.utils.Scanacti;
import com.melteno.metas_amway.utils.Util;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** J26-J28, J32, J33: the profile screens, reached from the drawer of MenuPrincipal with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {
    /**
     * Every backend path below is built from IMC and ROLE, and so is the blob name of the profile
     * photo.
     */
    static final String IMC = "1000000002";
    static final String ROLE = "TITULAR";

    private BlobServer blobs;

    /** The system starts the manifest's providers with the process; Robolectric on first use (Picasso's gives it its context). */

    @After
    public void stopBlobServer() {
        if (blobs != null) {
            blobs.stop();
        }
    }

    @Test
    public void j26_cameraPhotoIsUploadedToTheBlobStorageAndShownFromItAtTheNextStart() throws Exception {
        // Only the photo test needs blob storage for the upload and for the read at the next
        // start.
        blobs = BlobServer.start();
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the camera and storage permissions, then registers an activity that accepts
        // ACTION_IMAGE_CAPTURE in the DEFAULT category, so the app's capture intent finds an
        // activity to start.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Capture");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capturing);

        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ProfileFragment profile = openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        // The profile has loaded once the user's name appears among its texts.
        waitUntil("the profile", () -> texts(profile.requireView()).contains("Laura Gómez"));
        assertTrue(texts(profile.requireView()).contains(IMC));

        profile.requireView().findViewById(R.id.buttonUpdateImageProfile).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id 1 in the chooser pick its camera entry.
        chooser.getListView().performItemClick(null, 1, 1); // "camera"
        ShadowLooper.idleMainLooper();
        Intent capture = Shadows.shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI must come from the app's FileProvider, so the picture file lands inside
        // the app's own files.
        assertEquals("com.melteno.metas_amway.android.fileprovider", output.getAuthority());
        // The camera app writes the picture to the file behind that URI (FileProvider "pictures" = Pictures/ of the app's external files).
        BufferedImage red = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        // A plain red 400 x 300 picture, so the 300-wide result later proves the app scaled it.
        Graphics2D g = red.createGraphics();
        g.setColor(java.awt.Color.RED);
        g.fillRect(0, 0, 400, 300);
        ImageIO.write(red, "jpg", new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // The result carries no data: the app must read the picture from the URI it handed to the
        // camera.
        Shadows.shadowOf(menu).receiveResult(capture, Activity.RESULT_OK, null);
        waitForDialog("Foto de perfil actualizada.");
        ImageView header = ((NavigationView) menu.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.imageView);
        // Both the profile and the drawer header must show the new picture.
        ImageView shown = profile.requireView().findViewById(R.id.imageProfile);
        // The photo as the camera left it, scaled to 300 x 300 by the app, in the profile and the drawer header.
        waitUntil("the new photo in the profile and the drawer", () -> picassoDelivers() && width(shown) == 300 && width(header) == 300);

        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        // Reads the uploaded file back from the blob storage under the name the app gives it:
        // foto_perfil_ + IMC + _ + ROLE + .jpg.
        ImageProfileUtil.Companion.getImage("foto_perfil_" + IMC + "_" + ROLE + ".jpg", blob, 0L);
        BufferedImage stored = ImageIO.read(new java.io.ByteArrayInputStream(blob.toByteArray()));
        assertEquals(300, stored.getWidth());
        // The mask keeps the high 4 bits of each channel, since JPEG shifts colours slightly; for
        // example 0xFE0102 & 0xF0F0F0 = 0xF00000, the same as pure red 0xFF0000 masked.
        assertEquals(java.awt.Color.RED.getRGB() & 0xF0F0F0, stored.getRGB(150, 150) & 0xF0F0F0);
        // The backend must also answer 200 for the user's photo.
        assertEquals(200, status("GET", "users/profile/photo/" + IMC + "/" + ROLE, token, null));

        // The next start reads the photo from the blob storage (and widens it to 512); without it, the 96 x 96 default shows.
        MenuPrincipal again = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ImageView header2 = ((NavigationView) again.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.imageView);
        waitUntil("the stored photo in the drawer header", () -> picassoDelivers() && width(header2) == 512);
    }

    @Test
    public void j27_editedProfileIsStoredAndTheNewPasswordIsTheOneTheSignInChecks() {
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ProfileFragment profile = openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        waitUntil("the profile", () -> texts(profile.requireView()).contains("Laura Gómez"));
        profile.requireView().findViewById(R.id.cvModifyProfile).performClick();
        // cvModifyProfile starts EditProfileActivity, and the test builds it from the intent sent
        // to the menu.
        Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        // The form opens filled with the stored name and city.
        assertEquals("Laura Gómez", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        assertEquals("Medellín", ((AutoCompleteTextView) edit.findViewById(R.id.msCity)).getText().toString());

        ((EditText) edit.findViewById(R.id.etName)).setText("Laura Gómez Ruiz");
        ((EditText) edit.findViewById(R.id.etEmail)).setText("laura.ruiz@correo.example");
        // The department is chosen before the city, whose drop-down is picked from next.
        choose(edit.findViewById(R.id.msState), "Cundinamarca");
        choose(edit.findViewById(R.id.msCity), "Chía");
        ((EditText) edit.findViewById(R.id.etBirthday)).setText("20/04/1986");
        ((EditText) edit.findViewById(R.id.etPassword)).setText("nueva456");
        ((EditText) edit.findViewById(R.id.etConfirmPassword)).setText("nueva456");
        // The terms box is ticked before saving, in this test and in the rules test alike.
        edit.findViewById(R.id.cbTerms).performClick();
        edit.findViewById(R.id.btSaveChanges).performClick();
        waitForDialog("Perfil actualizado");
        // Accepting the success dialog must close the edit screen.
        clickPositive();
        assertTrue(dialogTexts().toString(), edit.isFinishing());

        JsonObject user = call("GET", "users/profile/" + IMC + "/" + ROLE, token, null)
                .getAsJsonObject("payload").getAsJsonObject("user");
        assertEquals("Laura Gómez Ruiz", user.get("nombres").getAsString());
        assertEquals("laura.ruiz@correo.example", user.get("email").getAsString());
        // The stored location is compared with the value the backend keeps for the chosen
        // department and city.
        assertEquals("10202", user.get("ubicacion").getAsString());
        assertEquals("20/04/1986", user.get("fechaNacimiento").getAsString());
        // After the save, the old password must be refused with 401 and the new one accepted with
        // 200.
        assertEquals(401, signInStatus("clave123"));
        assertEquals(200, signInStatus("nueva456"));
    }

    /**
     * Zone change: country, department and city are chosen in turn, each list loading after the
     * choice before it, and the new zone shows in the flag, the currency symbol and the stored
     * location.
     */
    @Test
    public void j28_changedZoneIsStoredWithItsFlagAndCurrency() {
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ChangeZoneFragment zone = openFromDrawer(menu, R.id.nav_change_zone, ChangeZoneFragment.class);
        AutoCompleteTextView country = zone.requireView().findViewById(R.id.msCountry);
        // Each list fills from the network after the choice before it: 4 countries, then 2
        // departments, then 2 cities.
        waitUntil("the countries", () -> country.getAdapter().getCount() == 4);
        choose(country, "Costa Rica");
        AutoCompleteTextView state = zone.requireView().findViewById(R.id.msState);
        waitUntil("the departments", () -> state.getAdapter().getCount() == 2);
        choose(state, "San José");
        AutoCompleteTextView city = zone.requireView().findViewById(R.id.msCity);
        waitUntil("the cities", () -> city.getAdapter().getCount() == 2);
        choose(city, "Desamparados");
        zone.requireView().findViewById(R.id.btChangeZone).performClick();
        // The country stored in the preferences changes only after the save, so the wait ends once
        // the zone is saved.
        waitUntil("the new zone", () -> "Costa Rica".equals(new PreferencesHelper(menu).getDeviceCountry()));

        assertTrue(dialogTexts().toString(), dialogTexts().contains("Tu zona ahora es Desamparados, San José (Costa Rica)."));
        int costaRicaBlue = Color.parseColor("#002B7F"); // ic_flag_costa_rica
        // The flag must change both in the menu and in the drawer header.
        assertEquals(costaRicaBlue, flagColor(menu.findViewById(R.id.image_flag_country)));
        assertEquals(costaRicaBlue, flagColor(((NavigationView) menu.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.imageView_flag)));
        // symbolWeights turns the stored country into its currency symbol, and Costa Rica gives ¢.
        assertEquals("¢", Util.Companion.symbolWeights(new PreferencesHelper(menu).getDeviceCountry()));
        assertEquals("20102", call("GET", "users/profile/" + IMC + "/" + ROLE, token, null)
                .getAsJsonObject("payload").getAsJsonObject("user").get("ubicacion").getAsString());
    }

    /**
     * Personal consumption: units taken from the stored stock lower that stock and count as
     * personal points.
     */
    @Test
    public void j32_personalConsumptionDrawsTheStockDownAndCountsAsPersonalPoints() {
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        // 5 units of 1001 and 2 of 2001 are stored before the screen opens, so the list loads 2
        // rows.
        call("POST", "inventario/" + IMC + "/" + ROLE, token, "{\"listProductUserDTOs\":["
                + "{\"catalogo\":\"1001\",\"cantidad\":5,\"precio\":189000},"
                + "{\"catalogo\":\"2001\",\"cantidad\":2,\"precio\":142000}]}");
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ProfileFragment profile = openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        profile.requireView().findViewById(R.id.cvMyPurchases).performClick();
        PersonalConsumptionActivity pc = Robolectric.buildActivity(PersonalConsumptionActivity.class,
                Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView rows = pc.findViewById(R.id.rvListPersonalConsumption);
        waitUntil("my stock", () -> rows.getAdapter().getItemCount() == 2);

        // Filter by category: only the Belleza product stays.
        pc.findViewById(R.id.ib_FilterPersonalConsumption).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        AutoCompleteTextView category = filter.findViewById(R.id.msCategory);
        waitUntil("the categories", () -> category.getAdapter().getCount() == 3);
        // Of the two stored products, only one is in Belleza.
        choose(category, "Belleza");
        clickPositive(filter);
        waitUntil("the filtered stock", () -> rows.getAdapter().getItemCount() == 1
                && texts(rows).contains("Crema hidratante de día"));

        // Scan a bar code, search it, take two units and confirm.
        pc.findViewById(R.id.ib_ImPersonalConsumption).performClick();
        ShadowActivity.IntentForResult scan = Shadows.shadowOf(pc).getNextStartedActivityForResult();
        assertEquals(Scanacti.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned code comes back in the "result" extra, and the search button then looks it
        // up.
        Shadows.shadowOf(pc).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "7701000000011"));
        pc.findViewById(R.id.imPersonalConsumption).performClick();
        waitUntil("the scanned product", () -> rows.getAdapter().getItemCount() == 1
                && texts(rows).contains("Proteína vegetal en polvo"));
        View row = rows.getChildAt(0);
        row.findViewById(R.id.ibProductDetailpersonal).performClick(); // the row keeps its product id
        assertEquals("1001", ((PersonalConsumptionAdapter) rows.getAdapter()).getItems().get(0).getIdProduct());
        // Two taps take 2 of the 5 units in stock, so the row shows 3 left and the backend stock
        // must be 3.
        row.findViewById(R.id.ibmasPersonal).performClick();
        row.findViewById(R.id.ibmasPersonal).performClick();
        assertTrue(texts(row).contains("3")); // stock left on the row
        pc.findViewById(R.id.btPersonalConsumption).performClick();
        clickPositive();
        // The points for the 2 units taken are reported in the dialog and must match the personal
        // total in the performance data.
        waitForDialog("Consumo personal registrado: 45 puntos.");

        JsonArray stock = call("GET", "inventario/" + IMC + "/" + ROLE + "?valor=7701000000011&size=20&page=0", token, null)
                .getAsJsonObject("payload").getAsJsonArray("Inventario");
        assertEquals(3, stock.get(0).getAsJsonObject().get("cantidad").getAsInt());
        JsonObject box = call("GET", "myPerformance/" + IMC + "/" + ROLE, token, null).getAsJsonObject("payload")
                .getAsJsonObject("dataPersonalPerformance").getAsJsonObject("boxAndEnvelopeDTO");
        // Compared as a double, with 0.01 of tolerance.
        assertEquals(45.0, box.get("totalPuntos").getAsDouble(), 0.01);
    }

    /**
     * Notifications: two are built from stored data, one is opened and marked read, and the other
     * is deleted from the inbox.
     */
    @Test
    public void j33_notificationsFromEventsAreListedOpenedReadAndDeleted() {
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        // 50000 paid on 2 × 98000 leaves 146000 owed; with the appointment stored next, the inbox
        // expects 2 notifications.
        String client = customerWithPendingSale(token);
        call("PUT", "appointment/" + IMC + "/" + ROLE, token, "{\"fechaCita\":\"20/12/2026\",\"hora\":\"10:00\","
                + "\"tipo\":\"SEGUIMIENTO_PAGOS\",\"clienteId\":\"" + client + "\"}");

        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ProfileFragment profile = openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        profile.requireView().findViewById(R.id.cvNotifications).performClick();
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class,
                Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvlistprocesInventory);
        waitUntil("the inbox", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The two rows may come in either order, so the index of the pending-balance row is found
        // by its title.
        int pending = texts(list.getChildAt(0)).contains("Ventas con saldo pendiente") ? 0 : 1;

        // Opening the pending-balance notification shows its detail and marks it read.
        List<?> items = ((ProfileNotificationAdapter) list.getAdapter()).getItems();
        // Kept so that a later wait can tell when the inbox has loaded its list again.
        Object firstLoad = items.get(0);
        list.getChildAt(pending).findViewById(R.id.cvNotificationDetail).performClick();
        TypeNotificationActivity detail = Robolectric.buildActivity(TypeNotificationActivity.class,
                Shadows.shadowOf(inbox).getNextStartedActivity()).setup().get();
        RecyclerView people = detail.findViewById(R.id.rvlistDetailNotification);
        waitUntil("the detail", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        List<String> shown = texts(people);
        assertTrue(shown.toString(), shown.contains("Marta Ruiz"));
        // The read flag is polled from the backend until it becomes true.
        waitUntil("the notification read", () -> summaries(token).get(pending).getAsJsonObject().get("read").getAsBoolean());

        // The trash icon deletes the other one.
        waitUntil("the reloaded inbox", () -> items.get(0) != firstLoad && list.getChildCount() == 2);
        // 1 - pending is the index of the other row.
        list.getChildAt(1 - pending).findViewById(R.id.btaDeleteNotification).performClick();
        waitUntil("the deletion", () -> summaries(token).size() == 1);
        waitUntil("the inbox without it", () -> list.getAdapter().getItemCount() == 1);
        // Only the pending-balance notification remains.
        assertEquals("Ventas con saldo pendiente", summaries(token).get(0).getAsJsonObject().get("title").getAsString());
    }

    /**
     * Late replies: the zone screen and the inbox are both left while every call is held, and
     * neither may take the replies that arrive afterwards.
     */
    @Test
    public void repliesArrivingAfterTheZoneScreenOrTheInboxIsLeftReachNeither() throws Exception {
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        customerWithPendingSale(token);
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        // Calls are held only after the menu is built, so the menu's own start-up calls are
        // answered; the calls from the zone screen and the inbox wait.
        CountDownLatch release = holdAnswers();
        ChangeZoneFragment zone = openFromDrawer(menu, R.id.nav_change_zone, ChangeZoneFragment.class);
        AutoCompleteTextView country = zone.requireView().findViewById(R.id.msCountry);
        // Opening the profile replaces the zone screen before its countries arrive; the inbox is
        // then created and destroyed in the same held state.
        openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        ActivityController<NotificationActivity> inbox = Robolectric.buildActivity(NotificationActivity.class).setup();
        RecyclerView list = inbox.get().findViewById(R.id.rvlistprocesInventory);
        inbox.pause().stop().destroy();

        releaseAndSettle(release);
        // The country list stays empty, since its reply came only after the screen had gone.
        assertEquals(0, country.getAdapter().getCount());
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    /**
     * Edit-profile rules and the empty inbox: an impossible birthday and unequal passwords stop
     * the save, and an inbox with no notifications says so in a dialog.
     */
    @Test
    public void rules_editProfileRefusesAnImpossibleBirthdayAndUnequalPasswordsAndAnEmptyInboxSaysSo() {
        String token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ProfileFragment profile = openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        waitUntil("the profile", () -> texts(profile.requireView()).contains("Laura Gómez"));
        profile.requireView().findViewById(R.id.cvModifyProfile).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
        EditText birthday = edit.findViewById(R.id.etBirthday);
        EditText password = edit.findViewById(R.id.etPassword);
        // 31/02 does not exist; the passwords also differ, yet the birthday error comes first, and
        // only after the birthday is fixed does the password error show.
        birthday.setText("31/02/1990");
        password.setText("nueva456");
        ((EditText) edit.findViewById(R.id.etConfirmPassword)).setText("nueva457");
        edit.findViewById(R.id.cbTerms).performClick();
        edit.findViewById(R.id.btSaveChanges).performClick();
        assertEquals(edit.getString(R.string.date_birthday_invalid), String.valueOf(birthday.getError()));
        birthday.setText("28/02/1990");
        edit.findViewById(R.id.btSaveChanges).performClick();
        assertEquals(edit.getString(R.string.password_not_match), String.valueOf(password.getError()));
        // A second of looper time gives any save a chance to arrive before the backend is checked
        // for the old birthday and the old password.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("14/03/1985", call("GET", "users/profile/" + IMC + "/" + ROLE, token, null)
                .getAsJsonObject("payload").getAsJsonObject("user").get("fechaNacimiento").getAsString());
        assertEquals(200, signInStatus("clave123"));

        profile.requireView().findViewById(R.id.cvNotifications).performClick();
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class,
                Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
        // No notifications exist for this user, so the inbox shows the notificationlouse message,
        // and accepting it closes the inbox.
        waitForDialog(inbox.getString(R.string.notificationlouse));
        clickPositive();
        assertTrue(inbox.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Stores the customer Marta Ruiz with a sale she still owes on; her id. */
    private String customerWithPendingSale(String token) {
        // Stores a customer and a sale of 2 units at 98000 with 50000 paid, so a balance remains.
        String client = call("POST", "client/" + IMC + "/" + ROLE, token,
                "{\"nombre\":\"Marta\",\"apellido\":\"Ruiz\",\"telefono\":\"3001234567\"}")
                .getAsJsonObject("payload").get("id").getAsString();
        call("POST", "sale/" + IMC + "/" + ROLE, token, "{\"clienteId\":\"" + client + "\",\"abona\":\"50000\","
                + "\"detalleVenta\":[{\"catalogoId\":\"1002\",\"cantidad\":2,\"precio\":\"98000\"}]}");
        return client;
    }

    /** Picks a drawer entry of MenuPrincipal and returns the fragment it shows. */
    static <T extends Fragment> T openFromDrawer(MenuPrincipal menu, int item, Class<T> type) {
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Lets the fragment transaction started by the drawer run before the container is read.
        ShadowLooper.idleMainLooper();
        Fragment shown = menu.getSupportFragmentManager().findFragmentById(R.id.contenedor_principal);
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        return type.cast(shown);
    }

    /** Taps a spinner field (MaterialBetterSpinner) and taps the entry shown as text in its drop-down. */
    static void choose(AutoCompleteTextView field, String text) {
        // A synthetic touch down and up at (1,1) opens the drop-down, as a tap on the field would.
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        int[] at = {-1};
        // Waits until the text is among the adapter's items and the popup is showing, and keeps
        // the item's index for the click.
        waitUntil(text + " offered", () -> {
            ListAdapter adapter = field.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (String.valueOf(adapter.getItem(i)).equals(text)) {
                    at[0] = i;
                    return field.isPopupShowing();
                }
            }
            return false;
        });
        // mPopup is the private drop-down of AutoCompleteTextView, read by reflection.
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        ListView list = popup.getListView(); // laid out as the drop-down is drawn, so the tapped row is a view
        // Measures the list 1000 wide and up to 4000 high and then lays it out, so the row to
        // click exists as a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        popup.performItemClick(at[0]);
        ShadowLooper.idleMainLooper();
        // The field must now hold the chosen text.
        assertEquals(text, field.getText().toString());
    }

    /** Waits for a dialog showing the text (a network answer's); on time-out, says what the last dialog shows. */
    static void waitForDialog(String text) {
        try {
            waitUntil(text, () -> dialogTexts().contains(text));
        } catch (AssertionError e) {
            // Adds the last dialog's texts to the time-out message.
            throw new AssertionError(e.getMessage() + "; last dialog: " + dialogTexts());
        }
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Unlike InventoryTest's version, this one does not check isShowing, so the texts of a
        // dismissed last dialog still count.
        return d == null ? List.of() : texts(d.getWindow().getDecorView());
    }

    /** The colour of a flag's first band. */
    private static int flagColor(ImageView flag) {
        LayerDrawable layers = (LayerDrawable) flag.getDrawable();
        // Reads the first layer of the flag's LayerDrawable, which must be a GradientDrawable.
        return ((GradientDrawable) layers.getDrawable(0)).getColor().getDefaultColor();
    }

    /** Lets time pass for Picasso, which hands its finished pictures to the screen in batches 200 ms apart. */
    private static boolean picassoDelivers() {
        // Always returns true; it only advances 50 ms of looper time on each poll of the condition
        // it is part of.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The width of the picture an ImageView shows, -1 when it shows none. */
    private static int width(ImageView view) {
        Drawable d = view.getDrawable();
        // Gives -1 when there is no drawable or it is not a BitmapDrawable.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }

    private JsonArray summaries(String token) {
        // First page of up to 20 notification summaries.
        return call("GET", "notification/notificationsummary/" + IMC + "/" + ROLE + "?size=20&page=0", token, null)
                .getAsJsonObject("payload").getAsJsonArray("listNotificationSummary");
    }

    private int signInStatus(String password) {
        try {
            // post fails when getInputStream throws; HttpURLConnection's exception text then
            // carries the status, so 401 is read from it, and any other failure gives -1.
            post("oauth/token", "username=T" + IMC + "&password=" + password + "&grant_type=password");
            return 200;
        } catch (AssertionError e) {
            return e.getCause() != null && String.valueOf(e.getCause()).contains("401") ? 401 : -1;
        }
    }

    @Override
    protected JsonObject call(String method, String path, String token, String json) {
        // Every call in this class goes through accepted, so an error code fails the test at the
        // call itself.
        return accepted(path, super.call(method, path, token, json));
    }

    /** A call to the stand-in with the session's token, from another test; the answer's JSON, checked as here. */
    static JsonObject call(AppTestBase test, String method, String path, String token, String json) {
        // For other test classes, which can reach AppTestBase's call through their own instance.
        return accepted(path, test.call(method, path, token, json));
    }

    private static JsonObject accepted(String path, JsonObject answer) {
        // Answers without a code pass unchecked; a code below 2000, such as 1000, passes, and any
        // higher one fails with the path and the answer.
        if (answer.has("code")) {
            assertTrue(path + ": " + answer, answer.get("code").getAsInt() < 2000);
        }
        return answer;
    }
}
