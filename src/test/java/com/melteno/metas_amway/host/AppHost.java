/*
 * Runs the app once outside a test suite and prints where it ends up. main starts the photo blob
 * storage, then the backend on a port it reads back, and publishes the backend's address in the
 * metas.api.url system property. It then runs the nested Start test with JUnitCore and exits with
 * 0 or 1 by its result. Start follows the chain of launched activities from the launcher intent
 * until one starts no further activity, then prints that last activity, its fragments and its
 * on-screen texts.
 */
package com.melteno.metas_amway.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.melteno.metas_amway.AppTestBase;
import com.melteno.metas_amway.backend.BackendServer;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part, and no more: starts the profile photos' blob storage and the backend stand-in, launches the manifest's launcher activity in Robolectric,
 * lets the splash delay pass, and prints the activity and fragment it reaches and the texts on screen.
 */
public class AppHost {
    public static void main(String[] args) {
        BlobServer blobs = BlobServer.start(); // the profile photos' storage, before the stand-in that writes to it
        // Port 0 is passed, and the port actually used is read back through port() to build the
        // URL.
        BackendServer backend = BackendServer.start(0);
        System.setProperty("metas.api.url", "http://127.0.0.1:" + backend.port() + "/");
        Result result = JUnitCore.runClasses(Start.class);
        // runClasses attaches no output listener, so failure traces reach the console only through
        // this loop.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The servers stop in the reverse of their start order, before the exit code is set.
        backend.stop();
        blobs.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // Clears the recorded installer for the app's package before asking for its launch
            // intent.
            Shadows.shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), null, null);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            while (intent != null) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, intent).setup().get();
                // Three seconds of main-looper time let a timed transition, such as the splash's,
                // start its next activity.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                // A null here ends the loop and leaves activity as the last one reached.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Activity: " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("Fragment: " + f.getClass().getName());
                }
            }
            System.out.println("Texts on screen:");
            // Texts are collected from the whole decor view, so every text in the window is
            // listed.
            for (String text : AppTestBase.texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
    }
}
