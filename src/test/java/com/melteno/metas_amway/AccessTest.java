/*
 * Drives the app's access screens under Robolectric against the fresh backend that AppTestBase
 * starts for each test. A test builds an activity, types into its views and clicks, then lets
 * waitUntil run the main looper until the expected fragment, dialog, toast or started activity
 * appears. Assertions check the screen, the session PreferencesHelper stored, and often the
 * backend itself through post or status. The helpers at the end chain as validate, then await for
 * the fragment in contenedor_registro, then logInClick and awaitStarted; a helper that only clicks
 * leaves the waiting to its caller.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melteno.metas_amway.firebase.MyFirebaseMessagingService;
import com.melteno.metas_amway.ui.BaseRegistroActivity;
import com.melteno.metas_amway.ui.login.LogInFragment;
import com.melteno.metas_amway.ui.login.changepassword.ChangePassword;
import com.melteno.metas_amway.ui.menustart.MenuPrincipal;
import com.melteno.metas_amway.ui.profile.notification.NotificationActivity;
import com.melteno.metas_amway.ui.register.RegisterInfo;
import com.melteno.metas_amway.utils.PreferencesHelper;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Validate the code, register, log in, passwords, session start and end, update check, push. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest extends AppTestBase {

    // ------------------------------------------------------------------ jobs

    @Test
    public void j2_theCodeOpensLogInOrRegisterWithTheRolesOfTheCode() {
        // Code 1000000002 is expected to lead to LogInFragment with Titular as the only role and a
        // button to register as Cotitular, while 1000000001 leads to RegisterInfo offering both
        // roles.
        BaseRegistroActivity a = validate("1000000002");
        LogInFragment login = await(a, LogInFragment.class);
        assertEquals(List.of("Titular"), items((MaterialBetterSpinner) login.requireView().findViewById(R.id.msRole2)));
        assertEquals("Registrarse como Cotitular", text(login.requireView(), R.id.btRegister));

        BaseRegistroActivity b = validate("1000000001");
        RegisterInfo register = await(b, RegisterInfo.class);
        assertEquals(List.of("Titular", "Cotitular"), items((MaterialBetterSpinner) register.requireView().findViewById(R.id.msRole)));
        // No sign-in has happened, so the code validation alone is expected to have stored the
        // country.
        assertEquals("Colombia", prefs().getDeviceCountry());
    }

    @Test
    public void j6_registerStoresTheUserAndOpensLogInWithTheRole() {
        BaseRegistroActivity a = validate("1000000001");
        android.view.View v = await(a, RegisterInfo.class).requireView();
        type(v, R.id.tEName, "Sofía Díaz");
        // Position 0 of the register role list is Titular, as the list checked in j2 shows.
        pick(v.findViewById(R.id.msRole), 0);
        type(v, R.id.tePassword, "secreta1");
        type(v, R.id.teConfirmPassword, "secreta1");
        type(v, R.id.teBirthday, "10/05/1990");
        type(v, R.id.teEmail, "sofia@correo.example");
        pick(v.findViewById(R.id.msAño), 0);
        MaterialBetterSpinner departments = v.findViewById(R.id.msState);
        // Departments arrive from the backend after the screen opens, so the adapter is awaited
        // before picking; the city list is awaited only after the department pick for the same
        // reason.
        waitUntil("departments", () -> departments.getAdapter().getCount() > 0);
        pick(departments, 0);
        MaterialBetterSpinner cities = v.findViewById(R.id.msCity);
        waitUntil("cities", () -> cities.getAdapter().getCount() > 0);
        pick(cities, 0);
        ((android.widget.CheckBox) v.findViewById(R.id.cbTerms)).setChecked(true);
        v.findViewById(R.id.btRegister).performClick();

        // Tapping the success dialog's positive button is expected to bring the same activity back
        // to LogInFragment, with the same roles as j2's 1000000002 case.
        AlertDialog done = (AlertDialog) awaitDialog("Registro exitoso. Ya puedes iniciar sesión.");
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LogInFragment login = await(a, LogInFragment.class);
        assertEquals(List.of("Titular"), items((MaterialBetterSpinner) login.requireView().findViewById(R.id.msRole2)));
        assertEquals("Registrarse como Cotitular", text(login.requireView(), R.id.btRegister));
        // The username is the role initial T before the code, as in AppTestBase.signIn; reading
        // nombres back through a sign-in shows the backend stored the registration.
        JsonObject user = post("oauth/token", "username=T1000000001&password=secreta1&grant_type=password")
                .getAsJsonObject("payload").getAsJsonObject("user");
        assertEquals("Sofía Díaz", user.get("nombres").getAsString());
    }

    @Test
    public void j3_logInStoresTheSessionAndOpensTheMenu() {
        BaseRegistroActivity a = validate("1000000002");
        Intent next = logIn(a, "Titular", "clave123");
        assertEquals(MenuPrincipal.class.getName(), next.getComponent().getClassName());
        // The login activity is expected to finish as the menu starts.
        assertTrue(a.isFinishing());
        PreferencesHelper prefs = prefs();
        assertFalse(prefs.getDeviceToken().isEmpty());
        assertEquals("1000000002", prefs.getDeviceImc());
        // The role is stored upper-case, TITULAR, although the spinner showed Titular.
        assertEquals("TITULAR", prefs.getDeviceRole());

        // The menu is built from the intent the login started, so its drawer header reads the
        // session just stored.
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class, next).setup().get();
        android.view.View header = ((NavigationView) menu.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Laura Gómez", text(header, R.id.tvNameLogin));
        assertEquals("laura.gomez@correo.example", text(header, R.id.tvEmailLogin));
        // texts collects every visible TextView in the window, so this checks only that the three
        // entries are shown, not their order.
        assertTrue(texts(menu.getWindow().getDecorView()).containsAll(List.of("Metas", "Inventario", "Clientes")));
        menu.onBackPressed(); // nothing to pop on the start menu: back leaves the app
        assertTrue(menu.isFinishing());
    }

    @Test
    public void j4_forgotPasswordShowsTheAnswerOfTheStandIn() {
        LogInFragment login = await(validate("1000000002"), LogInFragment.class);
        login.requireView().findViewById(R.id.btForgotPass).performClick();
        // The forgot-password button opens a platform AlertDialog with its own role spinner; its
        // first role is picked before confirming.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.msRoleModal), 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast comes only after the backend answers, so it is polled for; its text carries
        // the masked address the backend returns.
        waitUntil("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Te enviamos un correo a l***@correo.example con los pasos para restablecer tu contraseña.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j5_aPasswordRestartAsksForANewPasswordThatThenSignsIn() {
        BaseRegistroActivity a = validate("1000000004");
        // Code 1000000004 signs in with a temporary password, so logInClick is used alone:
        // ChangePassword is expected in the same container instead of a started menu.
        logInClick(a, "Titular", "temporal1");
        android.view.View v = await(a, ChangePassword.class).requireView();
        type(v, R.id.tePasswordChange, "nueva123");
        type(v, R.id.teConfirmPasswordChange, "nueva123");
        v.findViewById(R.id.btChangePassword).performClick();
        Intent next = awaitStarted(a);
        // After the change the app starts BaseRegistroActivity again, not the menu; signing in
        // with the new password and reading estado ACTIVE shows the backend took it.
        assertEquals(BaseRegistroActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = post("oauth/token", "username=T1000000004&password=nueva123&grant_type=password")
                .getAsJsonObject("payload").getAsJsonObject("user");
        assertEquals("ACTIVE", user.get("estado").getAsString());
    }

    @Test
    public void j1_aStoredTokenOpensTheMenuDirectly() {
        // signIn writes the session straight to preferences, so the start activity is expected to
        // jump to the menu on setup and place no fragment in contenedor_registro.
        signIn("1000000002", "TITULAR", "T", "clave123");
        BaseRegistroActivity a = Robolectric.buildActivity(BaseRegistroActivity.class).setup().get();
        assertEquals(MenuPrincipal.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.contenedor_registro));
    }

    @Test
    public void j39_logOutClearsTheSessionAndTheStandInDropsTheToken() {
        String token = signIn("1000000002", "TITULAR", "T", "clave123").get("access_token").getAsString();
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertEquals(BaseRegistroActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // Token and code are expected as empty strings, not null.
        assertEquals("", prefs().getDeviceToken());
        assertEquals("", prefs().getDeviceImc());
        // The backend drops the token only once the app's logout call arrives, so the profile
        // endpoint is polled with the old token until it answers 401.
        waitUntil("the token dropped", () -> status("GET", "users/profile/1000000002/TITULAR", token, null) == 401);
    }

    @Test
    public void j40_a401AnswerSignsTheUserOut() {
        String token = signIn("1000000002", "TITULAR", "T", "clave123").get("access_token").getAsString();
        // Ending the session on the server first leaves the app with a token the backend rejects,
        // so the next app request gets a 401.
        assertEquals(200, status("GET", "users/logout", token, null)); // the session ends on the server's side
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        menu.findViewById(R.id.tvMenugoals).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The sign-out starts the next activity from the application context, which is why the
        // application's shadow is polled and not the menu's.
        waitUntil("sign-out", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseRegistroActivity.class.getName(), next.getComponent().getClassName());
        // The mask test requires FLAG_ACTIVITY_CLEAR_TASK and ignores any other flags set with it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", prefs().getDeviceToken());
        assertEquals("", prefs().getDeviceMail());
    }

    @Test
    public void j41_theUpdateCheckDoesNothingWhenNoUpdateIsOffered() {
        // Marks the install as from the Play Store package, where AppTestBase's setup marks it as
        // from elsewhere.
        installedBy("com.android.vending");
        BaseRegistroActivity a = Robolectric.buildActivity(BaseRegistroActivity.class).setup().get();
        signIn("1000000002", "TITULAR", "T", "clave123");
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        // Five seconds of looper time let any delayed update work run before checking that nothing
        // started and both screens stayed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.contenedor_registro).isResumed());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void j34_aPushMessagePostsANotificationThatOpensNotifications() {
        signIn("1000000002", "TITULAR", "T", "clave123");
        Notification n = push();
        assertNotNull(n);
        assertEquals("Saldo pendiente", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Laura, Juan te debe 20.000", n.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void shortOrUnknownCodesAndMessagesWithoutSessionAreRefused() {
        // A nine-digit code is refused on the screen itself through the field's error, so no
        // dialog is awaited.
        BaseRegistroActivity a = validate("123456789");
        EditText code = a.findViewById(R.id.otp_view);
        assertEquals("Ingresa un código válido de al menos 10 dígitos", String.valueOf(code.getError()));

        validate("1999999999");
        awaitDialog("El código 1999999999 no corresponde a ningún empresario registrado.");

        BaseRegistroActivity ending = validate("1000000006"); // a code whose app version is ending
        awaitDialog("Esta versión de la aplicación dejará de funcionar próximamente. Descarga la nueva versión desde la tienda de aplicaciones.");
        // Three seconds of looper time after the warning, the login screen is expected anyway.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(ending.getSupportFragmentManager().findFragmentById(R.id.contenedor_registro) instanceof LogInFragment);

        assertNull(push()); // no session stored
    }

    // ------------------------------------------------------------------ helpers

    /** The app's start without a session (the code screen), with a code typed and sent. */
    private static BaseRegistroActivity validate(String code) {
        // setup takes the activity through create, start and resume; the helper returns right
        // after the click.
        BaseRegistroActivity a = Robolectric.buildActivity(BaseRegistroActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.otp_view)).setText(code);
        a.findViewById(R.id.btValidatecode).performClick();
        return a;
    }

    private static Intent logIn(BaseRegistroActivity a, String role, String password) {
        logInClick(a, role, password);
        return awaitStarted(a);
    }

    private static void logInClick(BaseRegistroActivity a, String role, String password) {
        android.view.View v = await(a, LogInFragment.class).requireView();
        ShadowLooper.idleMainLooper(); // the messaging token arrives
        type(v, R.id.tePassLogin, password);
        ((MaterialBetterSpinner) v.findViewById(R.id.msRole2)).setText(role);
        v.findViewById(R.id.btLogin).performClick();
    }

    private static <T extends Fragment> T await(FragmentActivity a, Class<T> type) {
        // After the type matches, one more idle lets work the fragment posted while starting run
        // before its view is read.
        waitUntil(type.getSimpleName(), () -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.contenedor_registro)));
        ShadowLooper.idleMainLooper();
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.contenedor_registro));
    }

    private static Intent awaitStarted(Activity a) {
        // peek leaves the intent queued while polling; get then consumes it, so a later call sees
        // the next started activity.
        waitUntil("an activity started", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A user's pick in a MaterialBetterSpinner: the item's text, then the spinner's item listener. */
    private static void pick(MaterialBetterSpinner spinner, int position) {
        spinner.setText(String.valueOf(spinner.getAdapter().getItem(position)));
        // The listener gets null parent and view and the position as id, so a listener reading
        // either would fail here; pick with 0 on the register roles sets Titular.
        spinner.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    private static List<String> items(MaterialBetterSpinner spinner) {
        ListAdapter adapter = spinner.getAdapter();
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }

    private static void type(android.view.View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static PreferencesHelper prefs() {
        // A new helper over the application on each call, so reads return whatever was last
        // stored, including the app's own writes.
        return new PreferencesHelper(RuntimeEnvironment.getApplication());
    }

    /** Hands the messaging service a message with a notification in its data; returns what was posted. */
    private static Notification push() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message carries only data, with the notification as a JSON string under the
        // notification key.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("notification",
                "{\"icon\":\"\",\"title\":\"Saldo pendiente\",\"body\":\"Laura, Juan te debe 20.000\",\"click_action\":\"\"}")));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 1000; null means nothing was posted under that id.
        return shadowOf(nm).getNotification(1000);
    }
}
