/*
 * Robolectric tests that drive a customer's account screen, the sale and quote detail screens, and
 * the flows for making a sale or a quote. Each flow ends by checking the screens and then the
 * backend state. The @Before method signs in and creates Ana Pérez, and every helper's request
 * body or query uses her id held in ana. Each test seeds data through api POSTs (sell, quote,
 * stock). It then builds each next activity from the intent the previous screen started, so the
 * steps must run in their written order. It reads the result back through sales(), quotes() and
 * stockOf().
 */
package com.melteno.metas_amway;

import static com.melteno.metas_amway.CustomersTest.ME;
import static com.melteno.metas_amway.CustomersTest.addCustomer;
import static com.melteno.metas_amway.CustomersTest.api;
import static com.melteno.metas_amway.CustomersTest.customer;
import static com.melteno.metas_amway.CustomersTest.layout;
import static com.melteno.metas_amway.CustomersTest.openList;
import static com.melteno.metas_amway.CustomersTest.rowWithText;
import static com.melteno.metas_amway.CustomersTest.rows;
import static com.melteno.metas_amway.CustomersTest.shown;
import static com.melteno.metas_amway.CustomersTest.tapCustomer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melteno.metas_amway.ui.customers.NewMenuCustomer.MenuCustomerActivity;
import com.melteno.metas_amway.ui.customers.createQuote.QuoteProcessActivity;
import com.melteno.metas_amway.ui.customers.createQuote.SelectQuoteFragment;
import com.melteno.metas_amway.ui.customers.customerdetail.CustomerDetailActivity;
import com.melteno.metas_amway.ui.customers.customersFragment;
import com.melteno.metas_amway.ui.customers.finalezesale.FinalezeSalesActivity;
import com.melteno.metas_amway.ui.customers.finalizeQuote.FinalizeQuoteActivity;
import com.melteno.metas_amway.ui.customers.newclient.AddClients;
import com.melteno.metas_amway.ui.customers.processInvoice.ProcessInvoiceActivity;
import com.melteno.metas_amway.ui.customers.processales.ProcessSales;
import com.melteno.metas_amway.ui.customers.processales.ProcessSalesAdapter;
import com.melteno.metas_amway.ui.product.ProductDetail;
import com.melteno.metas_amway.ui.sales.QuoteDetail.QuoteDetailActivity;
import com.melteno.metas_amway.ui.sales.salecustomer.SaleByCustomerAdapter;
import com.melteno.metas_amway.ui.sales.salesdetail.SalesDetailActivity;
import com.melteno.metas_amway.utils.Scanacti;
import com.melteno.metas_amway.utils.Variables;
import java.io.File;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.nio.file.Files;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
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

/** J19-J24: a customer's account, sale and quote details, making a sale and quotes. */
@RunWith(RobolectricTestRunner.class)
public class SalesQuotesTest extends AppTestBase {
    /**
     * The value addCustomer returns for Ana Pérez; j23 shows it is what the backend stores as a
     * quote's clienteId, and sell, quote and sales() all send it.
     */
    private String ana;

    @Before
    public void signInLauraWithACustomer() {
        // Companion setters hold static state that outlives a single test, so the flag is set
        // again before every test to keep results independent of test order.
        Variables.Companion.setListClientsMustBeUpdate(true);
        // Clears the express value a previous test may have left, so every quote flow starts from
        // the same setting.
        FinalizeQuoteActivity.Companion.setExpress("");
        // Sign-in comes before addCustomer, which posts the new customer through the API.
        signIn("1000000002", "TITULAR", "T", "clave123");
        ana = addCustomer(this, "Ana", "Pérez");
    }

    @Test
    public void j19_theAccountListsSalesAndQuotesAndASaleCanBeRemoved() {
        // Seeds two sales and one quote. Product 1003 costs 125,000 (j20: 2 units less 50,000 paid
        // leaves 200,000), so the first sale's row reads "$ 125,000".
        sell("1003", 1, 0);
        sell("1002", 2, 50000);
        quote("2001", 1);
        CustomerDetailActivity account = account();
        RecyclerView sales = account.findViewById(R.id.rvlistsaleclient);
        // The sales and the quotes arrive separately, and account() waits for the quotes.
        waitUntil("the sales", () -> sales.getAdapter().getItemCount() == 2);
        // Lays the list out so its rows exist as child views before their text is read.
        layout(sales);
        assertTrue(texts(sales).contains("$ 125,000"));

        // Removes the 1002 sale, the row not priced $125,000, then confirms the deletion dialog;
        // only the 1003 sale should remain.
        rowWithText(sales, "$ 196,000").findViewById(R.id.ibdelite).performClick();
        clickPositive();
        waitUntil("the sale removed", () -> sales.getAdapter().getItemCount() == 1);
        JsonArray left = sales();
        assertEquals(1, left.size());
        assertEquals("1003", left.get(0).getAsJsonObject().getAsJsonArray("detalleVenta").get(0).getAsJsonObject()
                .get("catalogoId").getAsString());
        // The adapter's remaining item carries the backend's id, so the list was rebuilt from the
        // server's data.
        assertEquals(left.get(0).getAsJsonObject().get("id").getAsString(),
                ((SaleByCustomerAdapter) sales.getAdapter()).getItems().get(0).getId());
    }

    @Test
    public void repliesArrivingAfterTheAccountIsLeftDoNotReachIt() throws Exception {
        sell("1003", 1, 0);
        Intent open = accountIntent();
        // Answers are held before the activity is built, so its load requests are still pending
        // when it is destroyed.
        CountDownLatch release = holdAnswers();
        ActivityController<CustomerDetailActivity> account = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup();
        RecyclerView sales = account.get().findViewById(R.id.rvlistsaleclient);
        account.pause().stop().destroy();

        // The held replies now arrive after destroy; the assertion accepts either no adapter at
        // all or an empty one.
        releaseAndSettle(release);
        assertTrue(sales.getAdapter() == null || sales.getAdapter().getItemCount() == 0);
    }

    @Test
    public void j20_aPaymentLowersTheBalanceAndDeliveredItemsAreKept() {
        // 2 units of 1003 at 125,000 = 250,000, less 50,000 paid leaves the 200,000 balance
        // asserted below.
        sell("1003", 2, 50000);
        ActivityController<CustomerDetailActivity> account = Robolectric.buildActivity(CustomerDetailActivity.class, accountIntent()).setup();
        // The view is looked up inside the lambda so each poll reads the list's current adapter.
        waitUntil("the sales", () -> ((RecyclerView) account.get().findViewById(R.id.rvlistsaleclient)).getAdapter().getItemCount() == 1);
        RecyclerView sales = account.get().findViewById(R.id.rvlistsaleclient);
        layout(sales);
        // The row's detail button starts SalesDetailActivity, and the test builds that screen from
        // the captured intent.
        sales.getChildAt(0).findViewById(R.id.ibProductDetail).performClick();
        Intent open = Shadows.shadowOf(account.get()).getNextStartedActivity();
        assertEquals(SalesDetailActivity.class.getName(), open.getComponent().getClassName());

        SalesDetailActivity detail = Robolectric.buildActivity(SalesDetailActivity.class, open).setup().get();
        assertEquals(detail.getString(R.string.detail_proces_sail), ((Toolbar) detail.findViewById(R.id.toolbarsalesDetail)).getTitle());
        assertEquals("200,000", ((TextView) detail.findViewById(R.id.tv_pendientePago)).getText().toString());
        // Edit mode is entered before the payment button is pressed, following the screen's order
        // of steps.
        detail.findViewById(R.id.btn_editsale).performClick();
        detail.findViewById(R.id.bt_abono).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tvAbonoCreate)).setText("80000");
        // Confirms an 80,000 payment: 200,000 − 80,000 = 120,000, the balance checked on the
        // backend.
        clickPositive();
        RecyclerView lines = detail.findViewById(R.id.rvlistsaledetail);
        layout(lines);
        lines.getChildAt(0).findViewById(R.id.ibProductDetail).performClick(); // "delivered"
        detail.findViewById(R.id.btn_aceptarsale).performClick();
        clickPositive();
        // The closing dialog's text is searched for the balance message, which shows the save has
        // answered.
        waitUntil("the answer", () -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Saldo pendiente"));

        JsonObject sale = sales().get(0).getAsJsonObject();
        assertEquals("120000", sale.get("pendientePago").getAsString());
        // Two payment entries: the 50,000 paid when the sale was made plus the 80,000 added here.
        assertEquals(2, sale.getAsJsonArray("detalleAbonos").size());
        assertTrue(sale.getAsJsonArray("detalleVenta").get(0).getAsJsonObject().get("entregado").getAsBoolean());

        clickPositive(); // the detail closes and the account reloads its sales
        assertTrue(detail.isFinishing());
        // Taking the account through stop and restart makes it load its sales again on resume.
        account.pause().stop().restart().start().resume();
        // The sales view captured earlier still belongs to the same activity, so its adapter shows
        // the reloaded balance.
        waitUntil("the new balance", () -> "120000".equals(
                ((SaleByCustomerAdapter) sales.getAdapter()).getItems().get(0).getPendientePago()));
    }

    @Test
    public void j21_aQuoteOpensItsDetail() {
        // Two units of 2001, "Crema hidratante de día", which costs 142,000.
        quote("2001", 2);
        CustomerDetailActivity account = account();
        RecyclerView quotes = account.findViewById(R.id.rvlistQuoteclient);
        // The quote list is ready once it has an adapter; account() already waits for the same
        // condition.
        waitUntil("the quotes", () -> quotes.getAdapter() != null);
        layout(quotes);
        quotes.getChildAt(0).findViewById(R.id.ibProductDetail).performClick();
        Intent open = Shadows.shadowOf(account).getNextStartedActivity();

        QuoteDetailActivity detail = Robolectric.buildActivity(QuoteDetailActivity.class, open).setup().get();
        assertEquals(detail.getString(R.string.detail_proces_quote), ((Toolbar) detail.findViewById(R.id.toolbarquoteDetail)).getTitle());
        assertEquals("Ana", ((TextView) detail.findViewById(R.id.tv_nombre)).getText().toString());
        // The posted quote carried total "0", yet the detail shows 2 × 142,000 = 284,000, a total
        // derived from the product's price.
        assertEquals("284,000", ((TextView) detail.findViewById(R.id.tv_total)).getText().toString());
        RecyclerView lines = detail.findViewById(R.id.rvlistsaledetail);
        layout(lines);
        assertTrue(texts(lines).contains("Crema hidratante de día"));
    }

    @Test
    public void j22_aSaleFromMyStockIsSavedAndItsPdfShared() {
        // Two products in stock, so the sale screen's list starts with 2 rows.
        stock("1003", 3);
        stock("1002", 4);
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        Intent open = tapCustomer(customers, openList(customers, R.id.textViewVenta), "Ana Pérez");
        ProcessSales products = Robolectric.buildActivity(ProcessSales.class, open).setup().get();
        RecyclerView list = products.findViewById(R.id.rvFragmentprocesssales);
        waitUntil("my stock", () -> list.getAdapter().getItemCount() == 2);

        products.findViewById(R.id.ib_Barcodeprocesssale).performClick();
        Intent scan = Shadows.shadowOf(products).getNextStartedActivityForResult().intent;
        assertEquals(Scanacti.class.getName(), scan.getComponent().getClassName());
        // Feeds back the barcode the way the scanner returns it, in the "result" extra; the list
        // then narrows to the single matching product.
        Shadows.shadowOf(products).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "7701000000035"));
        waitUntil("the scanned product", () -> list.getAdapter().getItemCount() == 1);
        layout(list);
        View omega = rowWithText(list, "Omega 3 complejo");
        // Tapping detail starts ProductDetail; the next assertion checks the row still maps to
        // product 1003.
        omega.findViewById(R.id.ibProductDetail).performClick(); // the row keeps its product id
        assertEquals(ProductDetail.class.getName(), Shadows.shadowOf(products).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1003", ((ProcessSalesAdapter) list.getAdapter()).getItems().get(0).getIdProduct());
        omega.findViewById(R.id.ibmas).performClick();
        omega.findViewById(R.id.ibmas).performClick();
        ((EditText) omega.findViewById(R.id.txDate)).setText("15/03/2030"); // repurchase reminder
        omega.findViewById(R.id.btaprocesoagragar).performClick();
        // After two "+" taps and adding to the cart, the counter reads 2.
        assertEquals("2", ((TextView) products.findViewById(R.id.txv_contador)).getText().toString());
        products.findViewById(R.id.btrealizarventa).performClick();

        FinalezeSalesActivity cart = Robolectric.buildActivity(FinalezeSalesActivity.class,
                Shadows.shadowOf(products).getNextStartedActivity()).setup().get();
        cart.findViewById(R.id.btEdit).performClick();
        ProcessInvoiceActivity invoice = Robolectric.buildActivity(ProcessInvoiceActivity.class,
                Shadows.shadowOf(cart).getNextStartedActivity()).setup().get();
        // 2 × 125,000 = 250,000; a 5,000 discount gives 245,000 to pay, and 100,000 paid up front
        // leaves 145,000 pending.
        assertEquals("250,000", text(invoice, R.id.txv_total));
        ((EditText) invoice.findViewById(R.id.txv_discount)).setText("5000");
        ((EditText) invoice.findViewById(R.id.txv_compost)).setText("100000");
        assertEquals("245,000", text(invoice, R.id.txv_totalPay));
        assertEquals("145,000", text(invoice, R.id.txv_pendingPayment));
        // Storage is granted before accepting, so the PDF is written without the permission
        // request that j23 exercises.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invoice.findViewById(R.id.btn_accept_invoice).performClick();
        Intent send = sharePdf(invoice);

        JsonObject sale = sales().get(0).getAsJsonObject();
        assertEquals("245000", sale.get("totalPagar").getAsString());
        assertEquals("145000", sale.get("pendientePago").getAsString());
        assertEquals(2, sale.getAsJsonArray("detalleVenta").get(0).getAsJsonObject().get("cantidad").getAsInt());
        Calendar reminder = Calendar.getInstance();
        reminder.setTimeInMillis(sale.getAsJsonArray("detalleVenta").get(0).getAsJsonObject().get("reCompra").getAsLong());
        assertEquals(Calendar.MARCH, reminder.get(Calendar.MONTH));
        // Stock of 1003 was 3; selling 2 leaves 1.
        assertEquals(1, stockOf("1003"));
        String pdf = pdfText(invoice, "nota_venta.pdf", send);
        assertTrue(pdf, pdf.contains("Omega 3 complejo") && pdf.contains("145,000.00"));

        // Completes the share chooser that sharePdf only peeked at; the screen then returns to the
        // customer menu.
        Shadows.shadowOf(invoice).receiveResult(Shadows.shadowOf(invoice).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        assertEquals(MenuCustomerActivity.class.getName(),
                Shadows.shadowOf(invoice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j23_aQuoteForACustomerIsSavedAndItsPdfSharedOnceStorageIsAllowed() {
        stock("2001", 5);
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        // The quote option shows SelectQuoteFragment; idling the looper lets the fragment
        // transaction run.
        customers.findViewById(R.id.textViewCotizacion).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(customers) instanceof SelectQuoteFragment);
        shown(customers).getView().findViewById(R.id.textViewRegistrado).performClick();
        ShadowLooper.idleMainLooper();
        customersFragment list = (customersFragment) shown(customers);
        // Customers load asynchronously, so the rows are awaited before tapping Ana Pérez.
        waitUntil("the customer list", () -> !rows(list).isEmpty());
        FinalizeQuoteActivity finish = quoteOf(Robolectric.buildActivity(QuoteProcessActivity.class,
                tapCustomer(customers, list, "Ana Pérez")).setup().get());
        // Only the first name is shown on the finalize screen.
        assertEquals("Ana", text(finish, R.id.textView_name));

        finish.findViewById(R.id.btn_accept_invoice).performClick(); // no storage permission yet
        // With no storage permission, accepting asks for it rather than saving.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Shadows.shadowOf(finish).getLastRequestedPermission().requestedPermissions[0]);
        ShadowLooper.idleMainLooper();
        // After the looper idles, still no quote exists, so saving waits for the permission.
        assertEquals(0, quotes().size());
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        finish.findViewById(R.id.btn_accept_invoice).performClick();
        Intent send = sharePdf(finish);

        JsonObject quote = quotes().get(0).getAsJsonObject();
        // The quote is tied to the registered customer, unlike the express quote in j24, which has
        // an empty clienteId.
        assertEquals(ana, quote.get("clienteId").getAsString());
        assertEquals(1, quote.getAsJsonArray("detalleCotizacion").size());
        // Same 2 × 142,000 total as j21.
        assertEquals("284000", quote.get("total").getAsString());
        assertTrue(pdfText(finish, "nota_cotización.pdf", send).contains("Ana Pérez"));
        Shadows.shadowOf(finish).receiveResult(Shadows.shadowOf(finish).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        assertEquals(MenuCustomerActivity.class.getName(),
                Shadows.shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j24_anExpressQuoteIsSharedAndItsCustomerMayThenBeRegistered() {
        stock("2001", 5);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        customers.findViewById(R.id.textViewCotizacion).performClick();
        ShadowLooper.idleMainLooper();
        shown(customers).getView().findViewById(R.id.textViewCotizacionExpress).performClick();
        QuoteProcessActivity process = Robolectric.buildActivity(QuoteProcessActivity.class,
                Shadows.shadowOf(customers).getNextStartedActivity()).setup().get();
        // An express quote hides the customer name section.
        assertEquals(View.GONE, process.findViewById(R.id.layoutNombre).getVisibility());
        FinalizeQuoteActivity finish = quoteOf(process);

        finish.findViewById(R.id.btn_accept_invoice).performClick();
        // The save answers with an appcompat AlertDialog, which this test confirms directly rather
        // than through sharePdf's custom dialog.
        waitUntil("the quote's pdf", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        clickPositive(); // "Continuar"
        Intent chooser = Shadows.shadowOf(finish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        JsonObject quote = quotes().get(0).getAsJsonObject();
        // An express quote is saved with an empty clienteId, which quotes() still returns because
        // it does not filter by customer.
        assertEquals("", quote.get("clienteId").getAsString());

        Shadows.shadowOf(finish).receiveResult(chooser, Activity.RESULT_OK, null);
        clickPositive(); // "register the customer?" -> yes
        // After the user agrees to register, the AddClients form is placed in the activity's
        // container, where the test fills in the name.
        AddClients form = (AddClients) finish.getSupportFragmentManager().findFragmentById(R.id.finaliceCotizacionActivity);
        ((EditText) form.getView().findViewById(R.id.tvnombre)).setText("Rosa");
        form.getView().findViewById(R.id.btAgregar).performClick();
        clickPositive();
        waitUntil("the new customer", () -> finish.isFinishing());
        assertNotNull(customer(this, "Rosa"));
        Intent back = Shadows.shadowOf(finish).getNextStartedActivity();
        assertEquals(MenuCustomerActivity.class.getName(), back.getComponent().getClassName());
        // The return to the menu carries the "Express" extra.
        assertEquals("Express", back.getStringExtra("express"));
    }

    // ------------------------------------------------------------------ helpers

    /** Ana's account (CustomerDetailActivity), opened from "Ver clientes", with its lists loaded. */
    private CustomerDetailActivity account() {
        // Each call builds a new account screen from a freshly captured intent.
        CustomerDetailActivity account = Robolectric.buildActivity(CustomerDetailActivity.class, accountIntent()).setup().get();
        // Ready means the loading dialog is gone and the quote list has an adapter; the sales list
        // may still be empty, so j19 waits for it separately.
        waitUntil("the account", () -> !ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) account.findViewById(R.id.rvlistQuoteclient)).getAdapter() != null);
        layout(account.findViewById(R.id.rvlistsaleclient));
        return account;
    }

    /**
     * Opens the customer menu, goes to "Ver clientes", taps Ana Pérez and returns the intent that
     * tap started, checking it targets the account screen.
     */
    private Intent accountIntent() {
        MenuCustomerActivity customers = Robolectric.buildActivity(MenuCustomerActivity.class).setup().get();
        Intent open = tapCustomer(customers, openList(customers, R.id.textViewVerClientes), "Ana Pérez");
        assertEquals(CustomerDetailActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** Puts two units of the first listed product in the quote and opens FinalizeQuoteActivity. */
    private FinalizeQuoteActivity quoteOf(QuoteProcessActivity process) {
        RecyclerView list = process.findViewById(R.id.rvFragmentprocesssales);
        // Products load asynchronously; any row is enough before searching for the cream by its
        // text.
        waitUntil("the products", () -> list.getAdapter().getItemCount() > 0);
        layout(list);
        View row = rowWithText(list, "Crema hidratante de día");
        // Two "+" taps give 2 units, which produces the 284,000 total checked in j21 and j23.
        row.findViewById(R.id.ibmas).performClick();
        row.findViewById(R.id.ibmas).performClick();
        row.findViewById(R.id.btaprocesoagragar).performClick();
        process.findViewById(R.id.btrealizarCotizacion).performClick();
        return Robolectric.buildActivity(FinalizeQuoteActivity.class,
                Shadows.shadowOf(process).getNextStartedActivity()).setup().get();
    }

    /** Waits for the "send the note?" dialog, says yes, and returns the ACTION_SEND in the chooser. */
    private Intent sharePdf(AppCompatActivity screen) {
        // Waits for the custom question dialog, recognised by its "yes" view, because other
        // dialogs such as progress ones may come first.
        waitUntil("the pdf dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.textView_si) != null;
        });
        // Every earlier dialog must be dismissed by now, so exactly one is still showing.
        assertEquals("only the question is left on screen", 1,
                ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_si).performClick();
        // peek leaves the chooser queued, so a test can later take it with
        // getNextStartedActivityForResult and send back a result.
        Intent chooser = Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        return send;
    }

    /** The text of the PDF saved under Documents, checking the shared URI points at it. */
    private static String pdfText(Activity screen, String name, Intent send) {
        // Checks the shared URI only by authority and file name, then reads the file straight from
        // the app's Documents folder.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.melteno.metas_amway.android.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("/" + name));
        File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name);
        // PDFBox extracts the text; an IOException becomes an AssertionError, so callers need no
        // throws clause.
        try (PDDocument doc = PDDocument.load(Files.readAllBytes(file.toPath()))) {
            return new PDFTextStripper().getText(doc);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Grants the permission on the shadow application, so the screens find it granted when they
     * check.
     */
    private static void grant(String permission) {
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /**
     * Records a sale for Ana. The amount paid and the unit count are sent as JSON strings, and the
     * request body is built by concatenation.
     */
    private void sell(String product, int units, int paid) {
        api(this, "POST", "sale/" + ME, "{\"clienteId\":\"" + ana + "\",\"abona\":\"" + paid
                + "\",\"detalleVenta\":[{\"catalogoId\":\"" + product + "\",\"cantidad\":\"" + units + "\"}]}");
    }

    /**
     * total is posted as "0"; j21 shows the screens derive the total from the product's price.
     */
    private void quote(String product, int units) {
        api(this, "POST", "quot/" + ME + "/", "{\"clienteId\":\"" + ana
                + "\",\"total\":\"0\",\"detalleCotizacion\":[{\"catalogoId\":\"" + product + "\",\"cantidad\":\"" + units + "\"}]}");
    }

    /**
     * Adds stock at price 0, with cantidad sent as a JSON number rather than a string.
     */
    private void stock(String product, int units) {
        api(this, "POST", "inventario/" + ME, "{\"listProductUserDTOs\":[{\"catalogo\":\"" + product
                + "\",\"cantidad\":" + units + ",\"precio\":0}]}");
    }

    /**
     * The inventory is filtered by product through the valor parameter; the first entry's quantity
     * is returned, or 0 when none matches.
     */
    private int stockOf(String product) {
        for (com.google.gson.JsonElement e : api(this, "GET", "inventario/" + ME + "?valor=" + product, null)
                .getAsJsonObject("payload").getAsJsonArray("Inventario")) {
            return e.getAsJsonObject().get("cantidad").getAsInt();
        }
        return 0;
    }

    /**
     * Only Ana's sales are fetched, through the clientId query.
     */
    private JsonArray sales() {
        return api(this, "GET", "sale/" + ME + "?clientId=" + ana, null).getAsJsonObject("payload").getAsJsonArray("listSale");
    }

    /**
     * Fetches all quotes for the account from the paged content array, not only Ana's, so express
     * quotes without a customer are included too.
     */
    private JsonArray quotes() {
        return api(this, "GET", "quot/" + ME, null).getAsJsonObject("payload").getAsJsonObject("listQuot").getAsJsonArray("content");
    }
}
