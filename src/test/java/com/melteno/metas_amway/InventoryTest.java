/*
 * Drives the inventory, own-sales and product-detail screens through a real MenuPrincipal activity
 * under Robolectric, against the backend server that AppTestBase starts for each test, and checks
 * each result twice: on screen and by asking the backend directly. Every test reaches its screen
 * through open(), which signs in once and then taps the Inventario tile and one entry of
 * MenuInventory. Data is prepared and read back with stockUp, storeSale, stock and pendingOf, all
 * sent with the token that signIn stored in the preferences. The shared menu field stays null
 * until signInAsLaura runs, so any helper that reads it must come after a sign-in. Waiting goes
 * through settle and waitFor, which push the main looper forward in 50 ms steps while the backend
 * answers on its own threads.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melteno.metas_amway.ui.inventory.MenuInventory;
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventory;
import com.melteno.metas_amway.ui.inventory.myinventory.MyInventoryAdapter;
import com.melteno.metas_amway.ui.inventory.newinventory.NewInventory;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import com.melteno.metas_amway.ui.product.ProductDetail;
import com.melteno.metas_amway.ui.sales.MySalesFilterActivity;
import com.melteno.metas_amway.ui.sales.MySalesFragment;
import com.melteno.metas_amway.utils.PreferencesHelper;
import com.melteno.metas_amway.utils.Scanacti;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J11-J14 and the barcode scan: inventory, own sales and product detail, from MenuPrincipal's Inventario tile. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends AppTestBase {
    /**
     * The one account used by every test; it is both the user signed in and the id placed in every
     * backend path of the helpers below.
     */
    private static final String IMC = "1000000002";
    /**
     * Built by signInAsLaura once the session is stored, then reused for the rest of the test;
     * activities that the screens start are read from its shadow.
     */
    private FragmentActivity menu;

    /** Android creates the manifest's providers as the app's process starts; Robolectric leaves it to the host. */
    @Test
    public void newInventoryAddsSearchedCatalogueProductsToTheStock() {
        // A one-letter query is expected to bring up the string_valid_search_product dialog rather
        // than a list.
        NewInventory screen = open(R.id.txv_Newinventory, NewInventory.class);
        View v = screen.requireView();
        search(v, R.id.atSearchCodeNewInventory, R.id.ibSearchNewInventory, "o");
        assertTrue(dialogTexts().contains(menu.getString(R.string.string_valid_search_product)));

        // "omega" must narrow the catalogue to a single row, which onlyRow waits for.
        search(v, R.id.atSearchCodeNewInventory, R.id.ibSearchNewInventory, "omega");
        RecyclerView list = v.findViewById(R.id.rvFragmentNewInventory);
        View row = onlyRow(list, "Omega 3 complejo");
        // Two taps put 2 units on the row, and the same 2 is checked twice afterwards: in the save
        // dialog's text and as the backend stock of 1003.
        row.findViewById(R.id.ibadd).performClick();
        row.findViewById(R.id.ibadd).performClick();
        v.findViewById(R.id.btConfirmNewInventory).performClick();
        // The confirm button only asks; the positive button of that question sends the save.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The save dialog's text repeats the unit count chosen on the row.
        waitFor("the save", () -> dialogTexts().contains("Se agregaron 2 unidades a tu inventario."));
        assertEquals(2, stock("1003"));
        // Once the save has gone through, the confirm button is expected to be hidden.
        assertEquals(View.GONE, v.findViewById(R.id.btConfirmNewInventory).getVisibility());
    }

    /**
     * Catalogue filter: the category and line spinners fill from the network, and the positive
     * button applies the chosen pair to the list.
     */
    @Test
    public void catalogueFilterShowsTheActiveProductsOfTheChosenCategoryAndLine() {
        NewInventory screen = open(R.id.txv_Newinventory, NewInventory.class);
        View v = screen.requireView();
        v.findViewById(R.id.ibFilterNewInventory).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        MaterialBetterSpinner category = filter.findViewById(R.id.msCategory);
        MaterialBetterSpinner line = filter.findViewById(R.id.msLine);
        // Both spinners are loaded from the network, with 3 categories and 5 lines before any
        // choice; waiting for both counts keeps pick from searching a list that is only half
        // filled.
        waitFor("categories and lines", () -> category.getAdapter().getCount() == 3 && line.getAdapter().getCount() == 5);
        pick(category, "HOGAR");
        // Choosing a category reloads the lines, and HOGAR has exactly one.
        waitFor("the lines of HOGAR", () -> line.getAdapter().getCount() == 1);
        pick(line, "Limpieza");
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = v.findViewById(R.id.rvFragmentNewInventory);
        // rows() gives -1 until every adapter item is laid out as a child, so this waits for two
        // drawn rows and not only for two items in the adapter.
        waitFor("filtered rows", () -> rows(list) == 2);
        // The line's third product is INACTIVO in the catalogue.
        assertTrue(texts(list).containsAll(List.of("Limpiador multiusos concentrado", "Detergente líquido para ropa")));
    }

    /**
     * Stock list of the signed-in user: search by name, raise a quantity and save it, then open
     * the product's detail from the row.
     */
    @Test
    public void myInventoryListsSearchesAndEditsTheStoredStock() {
        signInAsLaura();
        // Stores 2 units of 1003 and 5 of 2003 before the screen opens, so the list loads two
        // rows.
        stockUp(2, 5);
        MyInventory screen = open(R.id.txv_Myinventory, MyInventory.class);
        View v = screen.requireView();
        RecyclerView list = v.findViewById(R.id.rvFragmentmyInventory);
        waitFor("the stock", () -> rows(list) == 2);

        search(v, R.id.atSearchCodeMyInventory, R.id.ibSearchMyInventory, "champ");
        View row = onlyRow(list, "Champú reparador");
        // 5 is the 2003 quantity that stockUp stored above.
        assertEquals("5", ((EditText) row.findViewById(R.id.etCantMyInventory)).getText().toString());
        // One tap raises the cell from 5 to 6 before Edit, so both the backend stock and the
        // detail screen must show 6.
        row.findViewById(R.id.ibaddd).performClick();
        row.findViewById(R.id.btEdit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the edit", () -> dialogTexts().contains("Inventario actualizado."));
        assertEquals(6, stock("2003"));

        row.findViewById(R.id.ibProductDetailMyInventory).performClick();
        // The detail button starts ProductDetail through the menu activity; the test builds that
        // intent into a real activity so its texts can be read.
        Intent detail = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ProductDetail.class.getName(), detail.getComponent().getClassName());
        List<String> shown = texts(Robolectric.buildActivity(ProductDetail.class, detail).setup().get()
                .findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(List.of("Champú reparador", "6")));
        // The adapter still holds the product id of the row that was tapped.
        assertEquals("2003", ((MyInventoryAdapter) list.getAdapter()).getItems().get(0).getIdProduct());
    }

    /**
     * Product detail opened from a catalogue row of NewInventory rather than from the stored
     * stock.
     */
    @Test
    public void productDetailShowsTheCatalogueProductTappedInNewInventory() {
        NewInventory screen = open(R.id.txv_Newinventory, NewInventory.class);
        View v = screen.requireView();
        search(v, R.id.atSearchCodeNewInventory, R.id.ibSearchNewInventory, "champ");
        onlyRow(v.findViewById(R.id.rvFragmentNewInventory), "Champú reparador")
                .findViewById(R.id.ibProductDetail).performClick();

        Intent detail = Shadows.shadowOf(menu).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(ProductDetail.class, detail).setup().get();
        List<String> texts = texts(shown.findViewById(android.R.id.content));
        // These are the catalogue fields of 2003 as the detail screen formats them, price and unit
        // text included.
        assertTrue(texts.toString(), texts.containsAll(
                List.of("Champú reparador", "BELLEZA", "Satinique", "$ 46,000", "280 ml", "5.2", "164 / ml")));
        // Opened from the catalogue, the detail hides tvstock; opened from MyInventory, the stock
        // 6 was among its texts.
        assertEquals(View.GONE, shown.findViewById(R.id.tvstock).getVisibility());
        assertEquals(menu.getString(R.string.detail_product),
                ((androidx.appcompat.widget.Toolbar) shown.findViewById(R.id.toolbarprodct)).getTitle().toString());
    }

    /**
     * Barcode scan on both inventory screens: the scanned code fills the search field and the list
     * narrows to one product.
     */
    @Test
    public void aScannedCodeFillsTheSearchOfNewInventoryAndMyInventory() {
        NewInventory catalogue = open(R.id.txv_Newinventory, NewInventory.class);
        // Each scan is expected to narrow its list to the single product that onlyRow names next.
        scan(catalogue.requireView().findViewById(R.id.ibBarcodeNewInventory), "7701000000035");
        onlyRow(catalogue.requireView().findViewById(R.id.rvFragmentNewInventory), "Omega 3 complejo");

        // Stock is stored only now, so the MyInventory opened below loads it; the back press
        // leaves NewInventory before open() taps the Inventario tile again.
        stockUp(1, 5);
        menu.onBackPressed();
        MyInventory mine = open(R.id.txv_Myinventory, MyInventory.class);
        RecyclerView list = mine.requireView().findViewById(R.id.rvFragmentmyInventory);
        waitFor("the stock", () -> rows(list) == 2);
        scan(mine.requireView().findViewById(R.id.ibBarcodeMyInventory), "7702000000034");
        onlyRow(list, "Champú reparador");
    }

    /**
     * Own sales: a stored sale shown in the table, the filter screen of units still to buy, and an
     * edited pending quantity saved to the backend.
     */
    @Test
    public void mySalesShowsDeductedAndPendingUnitsFiltersWhatIsStillToBuyAndSavesAnEditedPending() {
        String sale = storeSale();
        MySalesFragment screen = open(R.id.txv_Mysale, MySalesFragment.class);
        TableLayout table = screen.requireView().findViewById(R.id.salestable);
        // Waits for three table children, the count expected once both lines of the stored sale
        // are drawn.
        waitFor("the sale rows", () -> table.getChildCount() == 3);
        ViewGroup omega = rowOf(table, "Omega 3 complejo");
        // The columns read sold, name, taken from stock, pending: 3 Omega sold with 1 in stock
        // gives 1 taken and 2 pending, while 1 champú with 4 in stock gives 1 taken and 0 pending.
        assertEquals(List.of("3", "Omega 3 complejo", "1", "2"), texts(omega).subList(0, 4));
        assertEquals(List.of("1", "Champú reparador", "1", "0"), texts(rowOf(table, "Champú reparador")).subList(0, 4));

        screen.requireView().findViewById(R.id.img_filtro).performClick();
        Intent filter = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(MySalesFilterActivity.class.getName(), filter.getComponent().getClassName());
        Activity toBuy = Robolectric.buildActivity(MySalesFilterActivity.class, filter).setup().get();
        // The filter screen lists only lines whose pending is above zero, so the champú line with
        // 0 is left out.
        assertEquals(List.of("Producto", "Pendiente", "Omega 3 complejo", "2"), texts(toBuy.findViewById(R.id.salestablefilter)));
        assertEquals(menu.getString(R.string.pending_buy),
                ((androidx.appcompat.widget.Toolbar) toBuy.findViewById(R.id.toolbar_mysales)).getTitle().toString());

        // 1 lies within 0 to 3, the sold quantity, so the backend accepts it.
        editPending(omega, "1");
        waitFor("the saved pending", () -> dialogTexts().contains("Pendiente por comprar de Omega 3 complejo actualizado a 1."));
        assertEquals("1", pendingOf(sale, "1003"));
    }

    /**
     * Late replies: every call is held while MySales opens and is then left, so the replies can
     * only arrive after the screen is gone.
     */
    @Test
    public void repliesArrivingAfterMySalesIsLeftDoNotReachIt() throws Exception {
        // storeSale has already signed in, so the signInAsLaura below keeps the same menu.
        storeSale();
        signInAsLaura();
        // From here on, every call the app makes waits at the gate until release is counted down,
        // so MySales opens without its data.
        CountDownLatch release = holdAnswers();
        MySalesFragment screen = open(R.id.txv_Mysale, MySalesFragment.class);
        TableLayout table = screen.requireView().findViewById(R.id.salestable);
        // Taken while all replies are held, so it counts only what the table holds before any data
        // arrives.
        int header = table.getChildCount();
        menu.onBackPressed();
        // Gives the back navigation time to replace the fragment before the check.
        settle();
        assertTrue(String.valueOf(shown()), !(shown() instanceof MySalesFragment));

        releaseAndSettle(release);
        // After the replies are let through, the table of the left screen must still hold only its
        // starting children.
        assertEquals(header, table.getChildCount());
    }

    /**
     * A pending quantity outside 0 to the sold quantity is refused, and both the cell and the
     * backend keep the old value.
     */
    @Test
    public void aPendingOutsideTheSoldQuantityIsRefusedAndTheCellGoesBack() {
        String sale = storeSale();
        MySalesFragment screen = open(R.id.txv_Mysale, MySalesFragment.class);
        TableLayout table = screen.requireView().findViewById(R.id.salestable);
        waitFor("the sale rows", () -> table.getChildCount() == 3);
        ViewGroup omega = rowOf(table, "Omega 3 complejo");

        // 9 is more than the 3 Omega sold, so the refusal names the range 0 to 3.
        editPending(omega, "9");
        waitFor("the refusal", () -> dialogTexts().contains("La cantidad pendiente debe estar entre 0 y 3."));
        // Child 3 of the row is the pending cell, which goes back to 2 after the refusal.
        assertEquals("2", ((EditText) omega.getChildAt(3)).getText().toString());
        assertEquals("2", pendingOf(sale, "1003"));
    }

    // ------------------------------------------------------------------ helpers

    private void signInAsLaura() {
        // The null check lets storeSale, open and the tests all call this without a second sign-in
        // or a second menu in one test.
        if (menu == null) {
            signIn(IMC, "TITULAR", "T", "clave123");
            menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        }
    }

    /** From MenuPrincipal's Inventario tile to MenuInventory, then one of its three entries. */
    private <T extends Fragment> T open(int entry, Class<T> type) {
        signInAsLaura();
        // Always starts from the menu's Inventario tile, so a caller that is already deeper must
        // go back first.
        menu.findViewById(R.id.tvMenuInventaario).performClick();
        settle();
        // MenuInventory must be showing before one of its entries is tapped.
        assertTrue(shown() instanceof MenuInventory);
        shown().requireView().findViewById(entry).performClick();
        settle();
        assertTrue(type.isInstance(shown()));
        return type.cast(shown());
    }

    private Fragment shown() {
        // The container in which MenuPrincipal places the screen currently shown.
        return menu.getSupportFragmentManager().findFragmentById(R.id.contenedor_principal);
    }

    private static void search(View screen, int field, int button, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
        // Only one settle follows the tap, so callers wait for the results themselves, through
        // onlyRow or waitFor.
        screen.findViewById(button).performClick();
        settle();
    }

    /** The stand-in answers on its own threads; the app's answers arrive on the main looper, frames with time. */
    private static void settle() {
        // Each call advances the main looper by 50 ms of time, enough for queued frames and posted
        // replies.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        // Settling inside every poll lets replies and layout move forward between checks, up to
        // waitUntil's 15-second limit.
        waitUntil(what, () -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    private static int rows(RecyclerView list) {
        // For example, 2 adapter items with 0 children laid out yet give -1, so a wait for a row
        // count never matches a list that is not yet drawn.
        return list.getAdapter().getItemCount() == list.getChildCount() ? list.getChildCount() : -1;
    }

    private static View onlyRow(RecyclerView list, String name) {
        // The wait needs exactly one laid-out row whose texts contain the name; that row is child
        // 0.
        waitFor(name, () -> rows(list) == 1 && texts(list.getChildAt(0)).contains(name));
        return list.getChildAt(0);
    }

    private static void pick(MaterialBetterSpinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // The case-blind match lets "HOGAR" match however the adapter spells it; the field's
            // text is set to the given name, and the listener is called directly with i as both
            // position and id.
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(name)) {
                spinner.setText(name);
                spinner.getOnItemClickListener().onItemClick(null, null, i, i);
                settle();
                return;
            }
        }
        // Fails when no item matches, so a spinner that never loaded shows up as an error here.
        throw new AssertionError(name + " not offered");
    }

    /** Taps the scan button, lets Scanacti report the code as its camera would, and hands its result back. */
    private void scan(View button, String code) {
        button.performClick();
        // The scan button must start Scanacti for a result from the menu activity.
        Intent request = Shadows.shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Scanacti.class.getName(), request.getComponent().getClassName());
        // The camera permission is granted before the scanner activity is created.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Scanacti scanner = Robolectric.buildActivity(Scanacti.class, request).create().get();
        // Hands the code over as an EAN_13 result, as a camera decode would; the scanner must then
        // be finishing.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
        assertTrue(scanner.isFinishing());
        // Passes the scanner's result code and intent back to the menu activity, the way the
        // system returns a result.
        Shadows.shadowOf(menu).receiveResult(request, Shadows.shadowOf(scanner).getResultCode(),
                Shadows.shadowOf(scanner).getResultIntent());
        settle();
    }

    private static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty list while no dialog is showing keeps any wait on a dialog's text false until
        // one appears.
        return d == null || !d.isShowing() ? List.of() : texts(d.getWindow().getDecorView());
    }

    private static ViewGroup rowOf(TableLayout table, String product) {
        for (int i = 0; i < table.getChildCount(); i++) {
            // Returns the first table row whose texts contain the product name.
            if (texts(table.getChildAt(i)).contains(product)) {
                return (ViewGroup) table.getChildAt(i);
            }
        }
        throw new AssertionError(product + " not in the table");
    }

    /** Editar, the new pending in the cell, Aceptar, then Aceptar in the confirmation. */
    private static void editPending(ViewGroup row, String pending) {
        // Child 4 of a row holds its buttons: child 0 is Edit, which must enable the pending cell
        // in child 3, and child 2 accepts the new value.
        ViewGroup buttons = (ViewGroup) row.getChildAt(4);
        buttons.getChildAt(0).performClick();
        EditText cell = (EditText) row.getChildAt(3);
        assertTrue(cell.isEnabled());
        cell.setText(pending);
        buttons.getChildAt(2).performClick();
        // Accepting opens a confirmation; button1 is its positive button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((Button) confirm.findViewById(android.R.id.button1)).performClick();
        settle();
    }

    /**
     * A customer and a sale of 3 Omega (1 in stock) and 1 champú (in stock), stored through the stand-in as
     * the app's customer and sale screens send them; returns the sale id.
     */
    private String storeSale() {
        signInAsLaura();
        // Stock of 1 Omega and 4 champú before the sale of 3 and 1, which gives the 1 taken and 2
        // pending on the Omega line that the tests check.
        stockUp(1, 4);
        String client = postJson("client/" + IMC + "/TITULAR", "{\"nombre\":\"Marta\",\"apellido\":\"Ruiz\","
                + "\"direccion\":\"Calle 1\",\"telefono\":\"3001234567\",\"correo\":\"marta@correo.example\",\"nota\":\"\"}")
                .getAsJsonObject("payload").get("id").getAsString();
        JsonObject answer = postJson("sale/" + IMC + "/TITULAR", "{\"clienteId\":\"" + client + "\",\"total\":\"421000\","
                + "\"descuento\":\"0\",\"totalPagar\":\"421000\",\"abona\":\"0\",\"detalleVenta\":["
                + "{\"catalogoId\":\"1003\",\"cantidad\":\"3\",\"nombreProducto\":\"Omega 3 complejo\",\"precio\":\"125000\","
                + "\"reCompra\":0,\"entregado\":false,\"puntos\":\"14.2\"},"
                + "{\"catalogoId\":\"2003\",\"cantidad\":\"1\",\"nombreProducto\":\"Champú reparador\",\"precio\":\"46000\","
                + "\"reCompra\":0,\"entregado\":false,\"puntos\":\"5.2\"}]}");
        // 1000 is the code the backend returns when it stores the sale.
        assertEquals(answer.toString(), 1000, answer.get("code").getAsInt());
        // payload.sale carries the new sale's id, which pendingOf looks for later.
        return answer.getAsJsonObject("payload").get("sale").getAsString();
    }

    /** Omega 3 (1003) and champú (2003) into the user's stock, as NewInventory saves them. */
    private void stockUp(int omega, int champu) {
        // The same listProductUserDTOs body that NewInventory saves, with 1003 and 2003 at their
        // catalogue prices.
        postJson("inventario/" + IMC + "/TITULAR", "{\"listProductUserDTOs\":[{\"catalogo\":\"1003\",\"cantidad\":" + omega
                + ",\"precio\":125000},{\"catalogo\":\"2003\",\"cantidad\":" + champu + ",\"precio\":46000}]}");
    }

    private int stock(String product) {
        JsonArray rows = getJson("inventario/" + IMC + "/TITULAR?valor=" + product)
                .getAsJsonObject("payload").getAsJsonArray("Inventario");
        // Searches the stock by product id and returns the first row's quantity, or 0 when no row
        // is found.
        return rows.size() == 0 ? 0 : rows.get(0).getAsJsonObject().get("cantidad").getAsInt();
    }

    private String pendingOf(String sale, String product) {
        // Goes through every sale of the user to the one with the given id, then to its line for
        // the product; fails if either is missing.
        for (JsonElement s : getJson("sale/" + IMC + "/TITULAR").getAsJsonObject("payload").getAsJsonArray("listSale")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(sale)) {
                for (JsonElement l : s.getAsJsonObject().getAsJsonArray("detalleVenta")) {
                    if (l.getAsJsonObject().get("catalogoId").getAsString().equals(product)) {
                        return l.getAsJsonObject().get("agregadoPendienteCompra").getAsString();
                    }
                }
            }
        }
        throw new AssertionError("no line " + product + " in sale " + sale);
    }

    private JsonObject getJson(String path) {
        return call("GET", path, null);
    }

    private JsonObject postJson(String path, String json) {
        return call("POST", path, json);
    }

    /** A call with the signed-in user's token, as the app makes it. */
    private JsonObject call(String method, String path, String json) {
        // The token comes from the preferences on each call, so it is the one signIn stored.
        return call(method, path, new PreferencesHelper(RuntimeEnvironment.getApplication()).getDeviceToken(), json);
    }
}
