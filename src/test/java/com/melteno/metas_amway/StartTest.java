/*
 * Checks the launch path when no token has been stored: after its delay the splash screen starts
 * the registration activity and finishes, and that activity shows the validation-code fragment,
 * resumed, in its container.
 */
package com.melteno.metas_amway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.melteno.metas_amway.ui.BaseRegistroActivity;
import com.melteno.metas_amway.ui.splash.SplashScreen;
import com.melteno.metas_amway.ui.ui.validationcode.ValidationCodeFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J1: the app starts from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    @Test
    public void withoutStoredTokenTheSplashLeadsToTheValidationCodeScreen() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Advances the main looper three seconds so that the splash's delayed navigation runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(BaseRegistroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The registration activity is built from the splash's own intent, so it gets whatever
        // extras the splash set.
        FragmentActivity registro = Robolectric.buildActivity(BaseRegistroActivity.class, next).setup().get();
        Fragment shown = registro.getSupportFragmentManager().findFragmentById(R.id.contenedor_registro);
        assertTrue(shown instanceof ValidationCodeFragment);
        assertTrue(shown.isResumed());
    }
}
