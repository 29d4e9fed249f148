/*
 * Drives the performance screens end to end under Robolectric, against data each test stores
 * first. Every test calls seed() to sign in and post stock, a client sale and a second sale, then
 * openMyPerformance() to reach NavigationActivity through the main menu drawer and the profile
 * card. follow() takes the activity Robolectric recorded as started after a click, and shown()
 * finds fragments inside a host. The asserted figures come from the seeded amounts: one client
 * sale of 2 × 200,000 = 400,000 with 100,000 paid, and one sale of 1 × 189,000.
 */
package com.melteno.metas_amway;

import static com.melteno.metas_amway.ProfileTest.IMC;
import static com.melteno.metas_amway.ProfileTest.ROLE;
import static com.melteno.metas_amway.ProfileTest.choose;
import static com.melteno.metas_amway.ProfileTest.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.PieChart;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import com.melteno.metas_amway.ui.profile.ProfileFragment;
import com.melteno.metas_amway.ui.profile.navigationTabs.NavigationActivity;
import com.melteno.metas_amway.ui.profile.navigationTabs.behaviors.BehaviorsFragment;
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.PerformanceFragment;
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.Sale.HistorySalesActivity;
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.customers.CustomersProfileActivity;
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.inventory.InventoryProfileActivity;
import com.melteno.metas_amway.ui.profile.navigationTabs.performance.myBox.MyBoxActivity;
import com.melteno.metas_amway.ui.profile.navigationTabs.reports.ReportsFragment;
import com.melteno.metas_amway.ui.profile.navigationTabs.reports.detail.DetailReportActivity;
import com.melteno.metas_amway.utils.SaveReportUtil;
import java.io.File;
import java.util.Calendar;
import java.util.List;
import com.melteno.metas_amway.host.ShadowPdfDocument;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J29-J31: "My performance" (ProfileFragment cvMyPerfomance -> NavigationActivity) and the reports. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest extends AppTestBase {
    /**
     * Bearer token from sign-in, set by seed() and passed to each later backend call there.
     */
    private String token;

    /** Laura's stored business: stock, a customer, a sale with a balance and a personal consumption. */
    private void seed() {
        // Signing in comes first because each following POST needs the access token read from the
        // sign-in reply.
        token = signIn(IMC, ROLE, "T", "clave123").get("access_token").getAsString();
        // Stocks 5 units of catalog item 1001 at 189,000, the item both sales below draw from.
        ProfileTest.call(this, "POST", "inventario/" + IMC + "/" + ROLE, token,
                "{\"listProductUserDTOs\":[{\"catalogo\":\"1001\",\"cantidad\":5,\"precio\":189000}]}");
        // The new client's id is read from payload.id of the reply and ties the next sale to that
        // client.
        String client = ProfileTest.call(this, "POST", "client/" + IMC + "/" + ROLE, token,
                "{\"nombre\":\"Marta\",\"apellido\":\"Ruiz\"}").getAsJsonObject("payload").get("id").getAsString();
        // Client sale of 2 × 200,000 = 400,000 with 100,000 paid, which gives the 25% collected
        // and the 300,000 still to collect asserted in j29.
        ProfileTest.call(this, "POST", "sale/" + IMC + "/" + ROLE, token, "{\"clienteId\":\"" + client + "\",\"abona\":\"100000\","
                + "\"detalleVenta\":[{\"catalogoId\":\"1001\",\"cantidad\":2,\"precio\":\"200000\"}]}");
        // Sale with client id "1" and no abona field, 1 × 189,000; the 22.5 personal points
        // checked in j30 are expected from it.
        ProfileTest.call(this, "POST", "sale/" + IMC + "/" + ROLE, token, "{\"clienteId\":\"1\","
                + "\"detalleVenta\":[{\"catalogoId\":\"1001\",\"cantidad\":1,\"precio\":\"189000\"}]}");
    }

    /** Log in -> drawer "Mi perfil" -> "Mi desempeño". */
    private NavigationActivity openMyPerformance() {
        // setup() takes the menu through create, start and resume, so its drawer can be used at
        // once.
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ProfileFragment profile = ProfileTest.openFromDrawer(menu, R.id.nav_perfil, ProfileFragment.class);
        profile.requireView().findViewById(R.id.cvMyPerfomance).performClick();
        // The card click starts the activity through the menu, so the recorded intent is read from
        // the menu's shadow and used to build NavigationActivity.
        return Robolectric.buildActivity(NavigationActivity.class, Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the first fragment of the given type among the host's support fragments, and fails
     * with the type's name instead of returning null when none is attached.
     */
    private static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * Takes the intent of the next activity that from started, checks that it targets type, and
     * builds and sets up that activity from it. getNextStartedActivity removes the intent from
     * Robolectric's queue, so a call after each click reads that click's intent. When nothing was
     * started, next is null and getComponent throws.
     */
    private static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void j29_myPerformanceChartsAndCardsShowTheStoredBusiness() {
        seed();
        NavigationActivity nav = openMyPerformance();
        assertEquals("Mi desempeño", ((androidx.appcompat.widget.Toolbar) nav.findViewById(R.id.toolbar_invoice)).getTitle());
        PerformanceFragment perf = shown(nav, PerformanceFragment.class);
        PieChart sales = perf.requireView().findViewById(R.id.pieChartMySales);
        // The chart data arrive from the backend asynchronously, so the centre texts are read only
        // once data are set.
        waitUntil("the figures", () -> sales.getData() != null);
        assertEquals("25%", sales.getCenterText().toString()); // 100,000 of 400,000 collected
        assertEquals("100%", ((PieChart) perf.requireView().findViewById(R.id.pieChartMyBox)).getCenterText().toString());

        perf.requireView().findViewById(R.id.cvMyStock).performClick();
        InventoryProfileActivity stock = follow(nav, InventoryProfileActivity.class);
        RecyclerView inventory = stock.findViewById(R.id.rvMyInventory);
        // The list's texts are passed as the message, so a missing product line shows what the
        // rows held instead.
        assertTrue(AppTestBase.texts(inventory).toString(), AppTestBase.texts(inventory).contains("NUTRICIÓN"));

        perf.requireView().findViewById(R.id.cvMyBox).performClick();
        MyBoxActivity box = follow(nav, MyBoxActivity.class);
        // 67.5 points: the 45 from the client sale plus the 22.5 personal ones counted in j30.
        // Sales stay at the client sale's 400,000.
        assertEquals("67.5", ((TextView) box.findViewById(R.id.txv_points)).getText().toString());
        assertEquals("400,000", ((TextView) box.findViewById(R.id.txv_sales_of)).getText().toString());

        perf.requireView().findViewById(R.id.cvMyCustomers).performClick();
        CustomersProfileActivity customers = follow(nav, CustomersProfileActivity.class);
        // seed() created a single client.
        assertEquals("1", ((TextView) customers.findViewById(R.id.tvValue)).getText().toString());

        perf.requireView().findViewById(R.id.cvSales).performClick();
        HistorySalesActivity history = follow(nav, HistorySalesActivity.class);
        assertTrue(texts(history.findViewById(R.id.rvlistsales_ventas)).contains("Nutrilite"));
        assertEquals("25%", ((PieChart) history.findViewById(R.id.pieChartMySales)).getCenterText().toString());
        Calendar now = Calendar.getInstance();
        // Picking the current year and month selects the period the seeded sales are expected in.
        choose(history.findViewById(R.id.spinner_ano), String.valueOf(now.get(Calendar.YEAR)));
        AutoCompleteTextView month = history.findViewById(R.id.spinner_mes);
        // The month adapter is indexed by Calendar.MONTH, which counts from 0, so January is item
        // 0 and December item 11.
        choose(month, String.valueOf(month.getAdapter().getItem(now.get(Calendar.MONTH))));
        RecyclerView rows = history.findViewById(R.id.rvlistsaledetail);
        // Only the client sale is expected as a row for this month, hence a count of exactly 1.
        waitUntil("the month's sales", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).contains("Marta Ruiz"));
        assertEquals("$ 400,000", ((TextView) history.findViewById(R.id.txv_saleMonth)).getText().toString());
        // Still to collect: 400,000 sold minus the 100,000 paid.
        assertEquals("$ 300,000", ((TextView) history.findViewById(R.id.txv_collect)).getText().toString());
    }

    @Test
    public void j30_healthyBehavioursTabShowsTheStoredFiguresAndSeeMore() {
        seed();
        NavigationActivity nav = openMyPerformance();
        ((ViewPager) nav.findViewById(R.id.container)).setCurrentItem(1);
        // Lets the pager switch pages and attach the second tab's fragment before it is looked up.
        ShadowLooper.idleMainLooper();
        BehaviorsFragment behaviors = shown(nav, BehaviorsFragment.class);
        RecyclerView list = behaviors.requireView().findViewById(R.id.rvhealthyBehavior);
        // Five rows are expected; the wait keeps the list from being read before the backend
        // answer fills the adapter.
        waitUntil("the behaviours", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertTrue(texts(list).contains("Clientes leales"));
        // The first row's see-more button opens a dialog, whose text dialogTexts reads once the
        // looper has run.
        list.getChildAt(0).findViewById(R.id.btn_seeMore).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialogTexts().toString(), dialogTexts().get(0).startsWith("Cuenta los clientes distintos"));
        list.scrollToPosition(2); // 300 points a month: 45 from the sale, 22.5 personal
        ShadowLooper.idleMainLooper();
        // 300 − (45 + 22.5) = 232.5 points missing, which the row is expected to show as 233.
        assertTrue(texts(list).toString(), texts(list).contains("Te faltan 233 puntos para llegar a 300."));
    }

    /**
     * ReportsFragment is not reached from any screen (the pager has two tabs and no card names it),
     * so it is started in NavigationActivity, its closest host.
     */
    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void j31_reportIsGeneratedShownAndSavedAsPdf() throws Exception {
        seed();
        // The permission and the mounted state are set so that saving the PDF finds writable
        // external storage.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public Download folder lies in the external storage (FileProvider's "downloads" root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        NavigationActivity nav = openMyPerformance();
        ReportsFragment reports = new ReportsFragment();
        // commitNow attaches the fragment immediately, so requireView works right after it.
        nav.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reports).commitNow();
        AutoCompleteTextView section = reports.requireView().findViewById(R.id.msSection);
        // Three sections are expected once they have loaded.
        waitUntil("the sections", () -> section.getAdapter().getCount() == 3);
        AutoCompleteTextView year = reports.requireView().findViewById(R.id.msFiscalYear);
        // Item 0 of the year list is used, whatever year it holds; the same text is searched for
        // later in the detail screen and in the PDF.
        choose(year, String.valueOf(year.getAdapter().getItem(0)));
        choose(reports.requireView().findViewById(R.id.msMonth), "Diciembre");
        choose(section, "Cobros");
        AutoCompleteTextView report = reports.requireView().findViewById(R.id.msReport);
        // Choosing the section fills the report field by itself, and this report must be there
        // before generating.
        waitUntil("the reports of the section", () -> "Saldos pendientes".equals(report.getText().toString()));
        reports.requireView().findViewById(R.id.btGenerateReport).performClick();
        // peek leaves the intent in the queue for follow to take.
        waitUntil("the report", () -> Shadows.shadowOf(nav).peekNextStartedActivity() != null);
        DetailReportActivity detail = follow(nav, DetailReportActivity.class);
        assertEquals("Detalle del reporte", ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        List<String> shown = texts(detail.findViewById(R.id.content));
        // The detail screen must name the report, the month and the chosen year.
        assertTrue(shown.toString(), shown.contains("Saldos pendientes") && shown.contains("Diciembre")
                && shown.contains(year.getText().toString()));

        detail.findViewById(R.id.btDownloadPdf).performClick();
        // The path of the written file is read from SaveReportUtil's companion after the download
        // click.
        File pdf = new File(SaveReportUtil.Companion.getFilename());
        // PDFBox parses the saved file and extracts its text, so the check covers the file's real
        // contents. try-with-resources closes the document.
        try (PDDocument saved = PDDocument.load(pdf)) {
            String text = new PDFTextStripper().getText(saved);
            assertTrue(text, text.contains("Saldos pendientes") && text.contains(year.getText().toString()));
        }
        // The download also starts a chooser, whose EXTRA_INTENT wraps the view intent that opens
        // the PDF.
        Intent chooser = Shadows.shadowOf(detail).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void rules_aMonthWithoutSalesShowsZerosAndAReportNeedsItsMonth() {
        seed();
        NavigationActivity nav = openMyPerformance();
        PerformanceFragment perf = shown(nav, PerformanceFragment.class);
        waitUntil("the figures", () -> ((PieChart) perf.requireView().findViewById(R.id.pieChartMySales)).getData() != null);
        perf.requireView().findViewById(R.id.cvSales).performClick();
        HistorySalesActivity history = follow(nav, HistorySalesActivity.class);
        Calendar now = Calendar.getInstance();
        choose(history.findViewById(R.id.spinner_ano), String.valueOf(now.get(Calendar.YEAR)));
        AutoCompleteTextView month = history.findViewById(R.id.spinner_mes);
        // (month + 6) % 12 picks the month six away from now, e.g. index 2 (March) gives 8
        // (September). It never equals the current month, so no seeded sale is expected in it.
        choose(month, String.valueOf(month.getAdapter().getItem((now.get(Calendar.MONTH) + 6) % 12)));
        RecyclerView rows = history.findViewById(R.id.rvlistsaledetail);
        // Only the adapter being set is awaited, because the expected row count here is zero.
        waitUntil("the month's answer", () -> rows.getAdapter() != null);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("0", ((TextView) history.findViewById(R.id.txv_transactions)).getText().toString());
        assertEquals("$ 400,000", ((TextView) history.findViewById(R.id.txv_saleApp)).getText().toString()); // all sales

        ReportsFragment reports = new ReportsFragment();
        nav.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reports).commitNow();
        AutoCompleteTextView year = reports.requireView().findViewById(R.id.msFiscalYear);
        choose(year, String.valueOf(year.getAdapter().getItem(0)));
        // No month is chosen, so generating must stop at the month field's error.
        reports.requireView().findViewById(R.id.btGenerateReport).performClick();
        assertEquals(nav.getString(R.string.error_month_required),
                String.valueOf(((TextView) reports.requireView().findViewById(R.id.msMonth)).getError()));
        // Runs the looper one more second so that any delayed start would be recorded before
        // checking that none happened.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, Shadows.shadowOf(nav).peekNextStartedActivity());
    }
}
