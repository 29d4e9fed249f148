/*
 * Robolectric tests for monthly goals. Each test signs in and may seed targets and advances
 * through direct API calls. It then drives the home menu, the goals wizard, the category screens
 * and the history activity, and compares what they show with what the goals API returns for the
 * current period. signInAs fills the token, user id and account code fields that saveTargets,
 * logTrainingToday, currentTypes and call need, so it must run first in each test. TYPES fixes the
 * 11 category names in the order that the wizard fields, the saveTargets values and the expected
 * map strings follow.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melteno.metas_amway.ui.goals.MenuGoalsFragment;
import com.melteno.metas_amway.ui.goals.history.HistoricalGoalSelection.HistoricalGoalSelectionActivity;
import com.melteno.metas_amway.ui.goals.lecture.LectureFragment;
import com.melteno.metas_amway.ui.goals.menuevents.MenuEventsFragment;
import com.melteno.metas_amway.ui.goals.menuevents.events.EventsFragment;
import com.melteno.metas_amway.ui.goals.menuevents.guests.GuestsFragment;
import com.melteno.metas_amway.ui.goals.training.TrainingFragment;
import com.melteno.metas_amway.ui.goals.wizardslide.WizarFromActivity;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J7-J10: monthly goals, their dashboard, logging advances and the goals history. */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest extends AppTestBase {
    /**
     * The order matters: index i pairs with the i-th wizard field and the i-th value in
     * saveTargets. Index 6, "training", is the row the history test reads.
     */
    private static final String[] TYPES = {"personal_points", "group_volume", "lines_to_9", "lines_to_21", "plans",
        "auspices", "training", "book", "audio", "event", "guest"};
    /**
     * These fields are set by signInAs and are null until it runs.
     */
    private String token;
    private String idUser;
    private String imc;

    /** J7: no goals yet, so the Metas tile opens the wizard; its 11 targets are stored and open the goals screen. */
    @Test
    public void withoutGoalsTheWizardSavesElevenTargets() {
        // This account starts with no goals, so the Metas tile leads to the wizard instead of the
        // goals screen.
        signInAs("1000000002");
        MenuPrincipal menu = menu();
        menu.findViewById(R.id.imMenugoals).performClick();
        // The wizard is started after an asynchronous check, so the test polls before taking the
        // intent.
        waitUntil("the wizard", () -> Shadows.shadowOf(menu).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(WizarFromActivity.class.getName(), next.getComponent().getClassName());

        WizarFromActivity wizard = Robolectric.buildActivity(WizarFromActivity.class, next).setup().get();
        int[] fields = {R.id.etCantPuntosPersonales, R.id.etCantPuntosGrupales, R.id.etCantPuntoslineaNueve,
            R.id.etCantPuntosPlatas, R.id.etCantPuntosPlanes, R.id.etCantPuntosAuspicios, R.id.etCantPuntosEntrenamiento,
            R.id.etCantPuntosLectura, R.id.etCantPuntosAudio, R.id.etCantPuntosEvento, R.id.etCantPuntosInvitados};
        // Field i gets i + 1, so each stored target equals its 1-based position, from
        // personal_points=1 to guest=11.
        for (int i = 0; i < fields.length; i++) {
            ((TextView) wizard.findViewById(fields[i])).setText(String.valueOf(i + 1));
        }
        wizard.findViewById(R.id.btSaveMetas).performClick();
        AlertDialog saved = (AlertDialog) waitForDialog("Tus metas del mes quedaron guardadas.");
        assertEquals("{personal_points=1, group_volume=2, lines_to_9=3, lines_to_21=4, plans=5, auspices=6, training=7,"
            + " book=8, audio=9, event=10, guest=11}", targets().toString());

        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK on the saved dialog starts the home menu again, and the test builds it from
        // that intent.
        Intent home = Shadows.shadowOf(wizard).getNextStartedActivity();
        MenuPrincipal again = Robolectric.buildActivity(MenuPrincipal.class, home).setup().get();
        // Training is the seventh field, so its target is 7 and no advance exists yet.
        assertTrue(texts(openGoals(again).requireView()).contains("Capacitaciones 0 de 7"));
    }

    /** J7: last month's goals only: "Si" carries all 11 over (guest too) and the goals screen opens on them. */
    @Test
    public void carryingLastMonthOverOpensTheGoalsScreenWithEveryCategory() {
        // This account is expected to hold only last month's goals, so the tile asks whether to
        // carry them over instead of opening the wizard.
        signInAs("1000000003");
        MenuPrincipal menu = menu();
        menu.findViewById(R.id.tvMenugoals).performClick();
        AlertDialog ask = (AlertDialog) waitForDialog(menu.getString(R.string.dialog_ingreso_metas));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the goals screen", () -> shown(menu) instanceof MenuGoalsFragment && shown(menu).isResumed());
        assertEquals("{personal_points=100, group_volume=500, lines_to_9=3, lines_to_21=1, plans=4, auspices=2,"
            + " training=2, book=120, audio=10, event=1, guest=5}", targets().toString());

        View goals = shown(menu).requireView();
        assertTrue(texts(goals).contains("Capacitaciones 0 de 2"));
        goals.findViewById(R.id.cvMenuEvents).performClick();
        // The expected text keeps two spaces before the number, exactly as the screen formats the
        // guest line.
        assertTrue(texts(shown(menu).requireView()).contains("Invitados 0 de  5"));
    }

    /** J8: progress (sum of advances / target) and days left; the pencil stores a new target; the events cards open. */
    @Test
    public void theDashboardShowsProgressAndThePencilChangesATarget() {
        signInAs("1000000002");
        saveTargets();
        // One training advance dated today against the target 4 from saveTargets gives "1 de 4".
        logTrainingToday();
        MenuPrincipal menu = menu();
        View goals = openGoals(menu).requireView();
        Calendar c = Calendar.getInstance();
        // Days left is the month's length minus today's day; on day 10 of a 30-day month that is
        // 20.
        int left = c.getActualMaximum(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH);
        assertTrue(texts(goals).containsAll(List.of("Días restantes del mes: " + left, "Capacitaciones 1 de 4")));

        goals.findViewById(R.id.edit_entrenamiento).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.txt_goal)).setText("6");
        // The new value goes to the API first and the dashboard line then shows it, so both the
        // stored target and the text are checked.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("Meta de capacitaciones actualizada a 6.");
        assertEquals(Integer.valueOf(6), targets().get("training"));
        assertTrue(texts(goals).contains("Capacitaciones 1 de 6"));

        goals.findViewById(R.id.cvMenuEvents).performClick();
        assertTrue(shown(menu) instanceof MenuEventsFragment);
        assertEquals(menu.getString(R.string.slide_title_events), ((Toolbar) menu.findViewById(R.id.toolbar)).getTitle());
        View cards = shown(menu).requireView();
        cards.findViewById(R.id.cvSMenueventos).performClick();
        cards.findViewById(R.id.cvMenuinvitados).performClick();  // a second tap before the screen changes
        assertTrue(shown(menu) instanceof GuestsFragment);
        menu.onBackPressed();
        // Back returns to the events list, so the first card's screen stays underneath the guests
        // screen.
        assertTrue(shown(menu) instanceof EventsFragment);
    }

    /** J9: advances added, edited and deleted on a category's screen reach the stand-in and the dashboard. */
    @Test
    public void advancesLoggedOnTheirScreenReachTheStandInAndTheDashboard() {
        signInAs("1000000002");
        saveTargets();
        MenuPrincipal menu = menu();
        openGoals(menu).requireView().findViewById(R.id.cvMenutraining).performClick();
        View screen = ((TrainingFragment) shown(menu)).requireView();
        TextView description = screen.findViewById(R.id.tiFragmentTrainningDescription);
        for (String name : new String[] {"Taller de ventas", "Seminario"}) {
            description.setText(name);
            screen.findViewById(R.id.fbSaveTraining).performClick();
            waitForDialog("Avance registrado.");
        }
        RecyclerView rows = screen.findViewById(R.id.rvTraining);
        // Tapping a row loads it into the description field, so the next save updates that advance
        // instead of adding one.
        row(rows, 0).performClick();
        description.setText("Seminario de liderazgo");
        screen.findViewById(R.id.fbSaveTraining).performClick();
        waitForDialog("Avance actualizado.");
        // Row 1 is deleted after confirming. Only the edited advance remains, which the size and
        // name checks prove.
        row(rows, 1).findViewById(R.id.ivDeleteAdvance).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("Avance eliminado.");

        JsonArray stored = advances("training");
        assertEquals(1, stored.size());
        assertEquals("Seminario de liderazgo", stored.get(0).getAsJsonObject().get("nombre").getAsString());
        menu.onBackPressed();
        assertTrue(texts(shown(menu).requireView()).contains("Capacitaciones 1 de 4"));
    }

    /** J9, the book: the advance is the page range read, and the next reading starts on the following page. */
    @Test
    public void theBookLogsThePagesReadAsItsAdvance() {
        signInAs("1000000002");
        saveTargets();
        MenuPrincipal menu = menu();
        openGoals(menu).requireView().findViewById(R.id.cvMenuLecture).performClick();
        View screen = ((LectureFragment) shown(menu)).requireView();
        TextView from = screen.findViewById(R.id.tiFragmentLectureFrom);
        // With no reading logged yet, the start page defaults to 1.
        assertEquals("1", from.getText().toString());
        ((TextView) screen.findViewById(R.id.tiFragmentLectureTo)).setText("20");
        screen.findViewById(R.id.fbAcceptLecture).performClick();
        waitForDialog("Avance registrado.");

        JsonObject advance = advances("book").get(0).getAsJsonObject();
        // Pages 1 to 20 inclusive count as 20 - 1 + 1 = 20, and "hasta" keeps the last page.
        assertEquals(20, advance.get("avance").getAsInt());
        assertEquals(20, advance.get("hasta").getAsInt());
        // The next reading starts one page after the stored "hasta": 20 + 1 = 21.
        assertEquals("21", from.getText().toString());
        menu.onBackPressed();
        assertTrue(texts(shown(menu).requireView()).contains("Páginas 20 de 120"));
    }

    /** J10: drawer "history" → pick a year and month → that period's goals, or the "empty" dialog. */
    @Test
    public void theHistoryShowsAPeriodsGoalsOrSaysThereAreNone() {
        signInAs("1000000002");
        saveTargets();
        logTrainingToday();
        MenuPrincipal menu = menu();
        openGoals(menu);
        MenuItem entry = ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_history_metas);
        assertTrue(entry.isVisible());
        menu.onNavigationItemSelected(entry);
        Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
        HistoricalGoalSelectionActivity history =
            Robolectric.buildActivity(HistoricalGoalSelectionActivity.class, next).setup().get();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based; the spinner uses the 1-based number, padded to two digits
        // below.
        int month = c.get(Calendar.MONTH) + 1;
        pick(history, R.id.msAño, String.valueOf(c.get(Calendar.YEAR)));
        pick(history, R.id.msMes, String.format("%02d", month));
        history.findViewById(R.id.bthistoricalgoal).performClick();
        ListView list = history.findViewById(R.id.listViewHistorical);
        waitUntil("the period's goals", () -> list.getAdapter() != null);
        // One history entry per category, 11 in all.
        assertEquals(11, list.getAdapter().getCount());
        // Entry 6 is training, as in TYPES. Its view is built straight from the adapter, and its
        // texts are joined with "|".
        String training = String.join("|", texts(list.getAdapter().getView(6, null, list)));
        // The pattern allows a missing space and extra spaces, since the history layout formats
        // the progress differently from the dashboard.
        assertTrue(training, training.matches("Capacitaciones\\|.*\\|Capacitaciones ?1 de +4 *"));

        // Picks January, or February when the current month is January, so a different month of
        // the same year is asked for. The test expects no goals stored for it.
        pick(history, R.id.msMes, month == 1 ? "02" : "01");
        history.findViewById(R.id.bthistoricalgoal).performClick();
        waitForDialog(history.getString(R.string.msj_goal));
        // The empty answer must also clear the list adapter set by the previous search.
        assertNull(list.getAdapter());
    }

    // ------------------------------------------------------------------ helpers

    private void signInAs(String code) {
        // Keeps the access token and user id from the sign-in answer for the direct calls the
        // helpers make.
        JsonObject answer = signIn(code, "TITULAR", "T", "clave123");
        imc = code;
        token = answer.get("access_token").getAsString();
        idUser = answer.getAsJsonObject("payload").getAsJsonObject("user").get("id").getAsString();
    }

    private static MenuPrincipal menu() {
        return Robolectric.buildActivity(MenuPrincipal.class).setup().get();
    }

    private static MenuGoalsFragment openGoals(MenuPrincipal menu) {
        menu.findViewById(R.id.tvMenugoals).performClick();
        // The goals fragment is only used once it has resumed, so its views and data are in place.
        waitUntil("the goals screen", () -> shown(menu) instanceof MenuGoalsFragment && shown(menu).isResumed());
        return (MenuGoalsFragment) shown(menu);
    }

    private static Fragment shown(FragmentActivity activity) {
        // Runs queued main-looper work first, so a pending fragment transaction is applied before
        // the container is read. This container differs from the one the customer screens use.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor_principal);
    }

    private static Dialog waitForDialog(String text) {
        waitUntil("a dialog saying " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog counts only while showing and when some text in its window equals the
            // wanted text.
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    private static View row(RecyclerView rows, int position) {
        // Gives the list a 1080x1920 exact size so view holders exist.
        // findViewHolderForAdapterPosition returns null for a row not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an entry of a MaterialBetterSpinner (an AutoCompleteTextView) as a tap in its drop-down does. */
    private static void pick(FragmentActivity activity, int spinnerId, String value) {
        AutoCompleteTextView spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            // Matches the item's text or, for Months items, its month value, so "03" can select a
            // month whatever name it shows.
            if (item.toString().equals(value) || value.equals(monthValue(item))) {
                // Calls the item listener directly with the position, the way a drop-down tap
                // does, without opening the popup.
                spinner.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + value + " in the spinner");
    }

    private static String monthValue(Object item) {
        return item instanceof com.melteno.metas_amway.api.models.Months
            ? ((com.melteno.metas_amway.api.models.Months) item).getMonthValue() : null;
    }

    /** Stores this month's 11 targets through the stand-in, as the wizard does. */
    private void saveTargets() {
        // Values line up with TYPES. Training is 4 and the book is 120, which the dashboard checks
        // rely on.
        int[] values = {100, 500, 3, 1, 4, 2, 4, 120, 10, 2, 3};
        StringBuilder body = new StringBuilder("{\"listWizard\":[");
        for (int i = 0; i < TYPES.length; i++) {
            body.append(i == 0 ? "" : ",").append("{\"tipometa\":\"").append(TYPES[i]).append("\",\"avance\":")
                .append(values[i]).append('}');
        }
        // 1000 is the success code checked in the answer; any other code fails the test here.
        assertEquals(1000, call("POST", "goal/" + idUser, body + "]}").get("code").getAsInt());
    }

    private void logTrainingToday() {
        // The date is sent as dd/MM/yyyy text, built with Locale.US.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date());
        call("PUT", "goal/USERPROGRES/training/" + idUser, "{\"nombre\":\"Taller\",\"fecha_registro\":\"" + today
            + "\",\"avance\":1}");
    }

    /** This month's goals as the stand-in answers them. */
    private JsonArray currentTypes() {
        JsonObject payload = call("GET", "goal/" + imc + "/TITULAR", null).getAsJsonObject("payload");
        Calendar c = Calendar.getInstance();
        // Guards that the answer is for the current period, encoded as year times 100 plus the
        // 1-based month.
        assertEquals(c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1, payload.get("periodo").getAsInt());
        return payload.getAsJsonArray("tipos");
    }

    private Map<String, Integer> targets() {
        // A LinkedHashMap keeps the API's order, which the toString comparisons in the tests
        // depend on.
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonElement e : currentTypes()) {
            out.put(e.getAsJsonObject().get("nombre").getAsString(), e.getAsJsonObject().get("cantidad").getAsInt());
        }
        return out;
    }

    /**
     * Returns the listGoals array of one category, and fails if the category is absent.
     */
    private JsonArray advances(String type) {
        for (JsonElement e : currentTypes()) {
            if (e.getAsJsonObject().get("nombre").getAsString().equals(type)) {
                return e.getAsJsonObject().getAsJsonArray("listGoals");
            }
        }
        throw new AssertionError("no " + type);
    }

    private JsonObject call(String method, String path, String json) {
        // Adds the token saved by signInAs, so every direct call runs as the signed-in user.
        return call(method, path, token, json);
    }
}
