/*
 * Checks the community screens under Robolectric with the two titular accounts LAURA and PEDRO on
 * the per-test backend. Each test first sets up follows, requests or goals by calling the backend
 * directly with tokens from the password grant, then opens CommunityActivity through the menu's
 * drawer and finds fragments and list rows by polling. Results are checked on screen and by asking
 * the backend again; the overridden call fails the test on any change the backend answers with a
 * code of 2000 or more.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melteno.metas_amway.ui.community.CommunityActivity;
import com.melteno.metas_amway.ui.community.auspiciados.AuspiciadosFragment;
import com.melteno.metas_amway.ui.community.mycommunity.MyCommunity;
import com.melteno.metas_amway.ui.community.requestfrinds.RequestFriendsFragment;
import com.melteno.metas_amway.ui.community.seegoals.SeeGoalsActivity;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The community (members and their goals, friend requests, sponsored people). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTestBase {

    // Laura Gómez (user 1) and Pedro Ríos (user 6), both titular, password clave123
    private static final String LAURA = "1000000002";
    private static final String PEDRO = "1000000006";

    @Test
    public void j35_myCommunityShowsTheGoalsAMemberLogged() {
        // PEDRO's token is kept because it posts the goals below; goal/6 and the progress paths
        // use PEDRO's user id 6.
        String pedro = token(PEDRO);
        befriend(token(LAURA), pedro);               // Laura follows Pedro, Pedro accepts
        StringBuilder goals = new StringBuilder();         // the wizard's 11 targets, audio's being 10
        for (String type : new String[] {"personal_points", "group_volume", "lines_to_9", "lines_to_21", "plans",
                "auspices", "training", "book", "audio", "event", "guest"}) {
            goals.append(goals.length() == 0 ? "" : ",").append("{\"tipometa\":\"").append(type)
                    .append("\",\"avance\":").append(type.equals("audio") ? 10 : 1).append('}');
        }
        // listWizard sets one value per goal type; the audio entry's 10 is the target the screen
        // later shows as de 10.
        call("POST", "goal/6", pedro, "{\"listWizard\":[" + goals + "]}");
        // Two audio progress entries, 3 and 4, are expected to add up to the 7 in Audios 7 de 10.
        call("PUT", "goal/USERPROGRES/audio/6", pedro, "{\"nombre\":\"Audio 1\",\"avance\":3}");
        call("PUT", "goal/USERPROGRES/audio/6", pedro, "{\"nombre\":\"Audio 2\",\"avance\":4}");

        CommunityActivity c = openCommunity(LAURA);
        assertEquals("Comunidad", ((Toolbar) c.findViewById(R.id.toolbarcomunidad)).getTitle().toString());
        View row = awaitRow(fragment(c, MyCommunity.class).requireView().findViewById(R.id.rvFragmentMyCommunity), "Pedro Ríos");
        // The see-goals button starts SeeGoalsActivity, which is built from that intent so it
        // opens on PEDRO's goals.
        row.findViewById(R.id.btn_see_goals).performClick();
        Intent seeGoals = shadowOf(c).getNextStartedActivity();
        assertEquals(SeeGoalsActivity.class.getName(), seeGoals.getComponent().getClassName());
        SeeGoalsActivity s = Robolectric.buildActivity(SeeGoalsActivity.class, seeGoals).setup().get();
        TextView audios = s.findViewById(R.id.txCommunityAudios);
        // The goals load after setup, so the text is polled until it shows the summed progress.
        waitUntil("Pedro's goals", () -> audios.getText().toString().equals("Audios 7 de 10"));
        assertEquals("Pedro Ríos", ((TextView) s.findViewById(R.id.txv_name_auspiciado)).getText().toString());
    }

    @Test
    public void j35_stopSharingMyGoalsHidesThemFromThatMember() {
        String laura = token(LAURA);
        // After befriend, PEDRO's community lists LAURA with the option to stop sharing.
        befriend(laura, token(PEDRO));               // Pedro shares his goals with Laura
        CommunityActivity c = openCommunity(PEDRO);
        View row = awaitRow(fragment(c, MyCommunity.class).requireView().findViewById(R.id.rvFragmentMyCommunity), "Laura Gómez");
        // The close button asks for confirmation in a platform AlertDialog; its positive button
        // sends the change.
        row.findViewById(R.id.btn_close).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitDialog("Dejaste de compartir tus metas con Laura Gómez.").dismiss();
        // get(0) takes the first member of LAURA's list, which here holds only PEDRO.
        JsonObject pedroForLaura = call("GET", "comunidad/" + LAURA + "/TITULAR?value=", laura, null)
                .getAsJsonObject("payload").getAsJsonArray("Usuario").get(0).getAsJsonObject();
        assertEquals(false, pedroForLaura.get("compartirMeta").getAsBoolean());
        // The goals endpoint for user 6 is now expected to answer code 2001; call lets GET answers
        // through whatever their code, so the value reaches this check.
        assertEquals(2001, call("GET", "comunidad/listarmetas/6/true", laura, null).get("code").getAsInt());
    }

    @Test
    public void j36_acceptingARequestMakesBothMembers() {
        String pedro = token(PEDRO);
        // PEDRO's token sends a request naming solicitante 1, LAURA's user id, so LAURA opens the
        // community with one pending request.
        call("PUT", "comunidad/solicitud/" + PEDRO + "/TITULAR", pedro, "{\"solicitante\":\"1\",\"efectuado\":false}");
        CommunityActivity c = openCommunity(LAURA);
        TabLayout tabs = c.findViewById(R.id.tabs);
        // The requests tab's icon turning into a BitmapDrawable is taken as the sign that the
        // pending count was drawn.
        waitUntil("the count on the requests tab", () -> tabs.getTabAt(1).getIcon() instanceof BitmapDrawable);
        View row = awaitRow(fragment(c, RequestFriendsFragment.class).requireView().findViewById(R.id.rvFragmentrequest), "Pedro Ríos");
        row.findViewById(R.id.btn_accept_request).performClick();
        awaitDialog("Pedro Ríos ahora es parte de tu comunidad.").dismiss();
        // Accepting is expected to put each user in the other's member list on the backend.
        assertEquals(List.of("Pedro Ríos"), members(LAURA, token(LAURA)));
        assertEquals(List.of("Laura Gómez"), members(PEDRO, pedro));
    }

    @Test
    public void j37_aSearchedPersonGetsTheRequest() {
        CommunityActivity c = openCommunity(LAURA);
        ((ViewPager) c.findViewById(R.id.container)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View v = fragment(c, AuspiciadosFragment.class).requireView();
        ((AutoCompleteTextView) v.findViewById(R.id.atSearchCodeauspiciados)).setText("ped");
        v.findViewById(R.id.ibSearchAuspaciados).performClick();
        View row = awaitRow(v.findViewById(R.id.rvFragmentAuspiciados), "Pedro Ríos");
        row.findViewById(R.id.btn_segir).performClick();
        awaitDialog("Solicitud enviada a Pedro Ríos.").dismiss();
        // PEDRO's pending requests are read with PEDRO's own token; the first is expected from
        // LAURA.
        JsonArray requests = call("GET", "comunidad/listar/solicitud/" + PEDRO + "/TITULAR", token(PEDRO), null)
                .getAsJsonObject("payload").getAsJsonArray("Usuario");
        assertEquals("Laura Gómez", requests.get(0).getAsJsonObject().get("nombres").getAsString());

        // a search with no match empties the list
        ((AutoCompleteTextView) v.findViewById(R.id.atSearchCodeauspiciados)).setText("zzzz");
        v.findViewById(R.id.ibSearchAuspaciados).performClick();
        awaitDialog("No se encontraron personas con \"zzzz\".").dismiss();
        RecyclerView list = v.findViewById(R.id.rvFragmentAuspiciados);
        // The list is laid out before counting, since a RecyclerView not laid out has no children
        // and would pass this check whatever its adapter held.
        layOut(list);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void shortSearchesAreRefusedAndARejectedRequestMakesNoMembers() {
        String pedro = token(PEDRO);
        call("PUT", "comunidad/solicitud/" + PEDRO + "/TITULAR", pedro, "{\"solicitante\":\"1\",\"efectuado\":false}");
        CommunityActivity c = openCommunity(LAURA);
        View mine = fragment(c, MyCommunity.class).requireView();
        // LAURA has no members yet, so this dialog is expected as soon as MyCommunity opens.
        awaitDialog("Aún no tienes personas en tu comunidad.").dismiss();
        ((AutoCompleteTextView) mine.findViewById(R.id.atSearchCodeMyCommunity)).setText("pe");
        mine.findViewById(R.id.ibSearchMyCommunity).performClick();
        awaitDialog("Escribe más caracteres para buscar.").dismiss();

        View row = awaitRow(fragment(c, RequestFriendsFragment.class).requireView().findViewById(R.id.rvFragmentrequest), "Pedro Ríos");
        row.findViewById(R.id.btn_torefuse).performClick();
        awaitDialog("Rechazaste la solicitud de Pedro Ríos.").dismiss();
        // After the refusal PEDRO's member list stays empty on the backend.
        assertEquals(List.of(), members(PEDRO, pedro));
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in and goes from the menu's drawer to the community. */
    private CommunityActivity openCommunity(String imc) {
        // The session is stored directly, so the menu opens without the login screens; the
        // drawer's community entry must start CommunityActivity, built from that intent.
        signIn(imc, "TITULAR", "T", "clave123");
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_Community, 0);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), next.getComponent().getClassName());
        CommunityActivity c = Robolectric.buildActivity(CommunityActivity.class, next).setup().get();
        // One idle lets the fragments and their first requests be posted before the test looks
        // them up.
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static <T extends Fragment> T fragment(CommunityActivity c, Class<T> type) {
        // Returns the first attached fragment of the type; if none is attached yet the test fails
        // at once, without waiting.
        for (Fragment f : c.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for a list row showing the name, laid out as on screen. */
    private static View awaitRow(RecyclerView list, String name) {
        View[] found = new View[1];
        waitUntil("row " + name, () -> {
            // Each poll lays the list out again so rows for newly arrived data exist as children;
            // only rows fitting in the 1920-pixel height are searched.
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(name)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Lays the list out at a phone's size, so its children are the rows on screen. */
    private static void layOut(RecyclerView list) {
        // EXACTLY specs of 1080 by 1920 fix the list's size whatever its layout params say.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private String token(String imc) {
        // Every account here uses clave123; this goes through post, so the answer's code is not
        // checked.
        return post("oauth/token", "username=T" + imc + "&password=clave123&grant_type=password").get("access_token").getAsString();
    }

    /** Laura asks to follow Pedro and Pedro accepts, through the stand-in. */
    private void befriend(String laura, String pedro) {
        // LAURA's request to follow user 6 must exist before PEDRO resolves the request from user
        // 1 with efectuado true.
        call("PUT", "comunidad/solicitud/" + LAURA + "/TITULAR", laura, "{\"solicitante\":\"6\",\"efectuado\":false}");
        call("PUT", "comunidad/resolver/solicitud/" + PEDRO + "/TITULAR", pedro, "{\"solicitante\":\"1\",\"efectuado\":true}");
    }

    private List<String> members(String imc, String token) {
        List<String> names = new ArrayList<>();
        // The empty value parameter lists the whole community; names come back in the backend's
        // order.
        for (JsonElement e : call("GET", "comunidad/" + imc + "/TITULAR?value=", token, null)
                .getAsJsonObject("payload").getAsJsonArray("Usuario")) {
            names.add(e.getAsJsonObject().get("nombres").getAsString());
        }
        return names;
    }

    /** As AppTestBase's, checking that every change was accepted. */
    @Override
    protected JsonObject call(String method, String path, String token, String json) {
        JsonObject answer = super.call(method, path, token, json);
        // A change answered with code 2000 or more fails with the whole answer as message; for
        // example a PUT answered 2001 fails, while a GET answered 2001 is returned.
        assertTrue(answer.toString(), answer.get("code").getAsInt() < 2000 || method.equals("GET"));
        return answer;
    }
}
