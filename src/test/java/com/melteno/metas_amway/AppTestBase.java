package com.melteno.metas_amway;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.melteno.metas_amway.backend.BackendServer;
import com.melteno.metas_amway.utils.PreferencesHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each test gets its own backend stand-in, with fresh data, and the app pointed at it; the app counts as installed
 * from outside the Play Store, as the host would have it.
 */
public abstract class AppTestBase {
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("metas.api.url", baseUrl());
        installedBy(null);
        // Robolectric keeps the app's static state between tests; FileProvider's cached roots name the last test's folders.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
        // The system starts the manifest's providers with the process, Robolectric only on first use: PicassoProvider
        // hands Picasso.get() its context (product images, profile photo).
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.melteno.metas_amway.com.squareup.picasso").close();
    }

    protected static void installedBy(String installer) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), installer, installer);
    }

    @After
    public void stopBackend() {
        if (gate != null) {
            gate.stop(0);
        }
        backend.stop();
    }

    private com.sun.net.httpserver.HttpServer gate;
    /** Answers that the gate has passed on (or tried to, once the app had hung up). */
    private final java.util.concurrent.atomic.AtomicInteger passedOn = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger held = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Points the app at a gate in front of the backend stand-in that holds every call until the returned latch is
     * counted down: a reply still on its way while the user leaves the screen.
     */
    protected java.util.concurrent.CountDownLatch holdAnswers() throws IOException {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        gate = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        gate.createContext("/", exchange -> {
            held.incrementAndGet();
            try {
                release.await();
                HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + exchange.getRequestURI().toString().substring(1)).openConnection();
                c.setRequestMethod(exchange.getRequestMethod());
                exchange.getRequestHeaders().forEach((k, v) -> {
                    if (!k.equalsIgnoreCase("Accept-Encoding")) {
                        c.setRequestProperty(k, String.join(",", v));
                    }
                });
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (body.length > 0) {
                    c.setDoOutput(true);
                    c.getOutputStream().write(body);
                }
                int code = c.getResponseCode();
                byte[] out = (code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
                exchange.getResponseHeaders().set("Content-Type", c.getContentType());
                exchange.sendResponseHeaders(code, out.length);
                exchange.getResponseBody().write(out);
            } catch (InterruptedException | IOException e) {
                // the app hung up
            } finally {
                exchange.close();
                passedOn.incrementAndGet();
            }
        });
        gate.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        gate.start();
        System.setProperty("metas.api.url", "http://127.0.0.1:" + gate.getAddress().getPort() + "/");
        return release;
    }

    /**
     * Lets the held calls through and gives their replies a second to reach the app, which must not take them: a reply
     * that reaches a screen already gone may fail there, which RxJava reports as a crash.
     */
    protected void releaseAndSettle(java.util.concurrent.CountDownLatch release) {
        List<Throwable> crashes = new ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            release.countDown();
            waitUntil("the held calls passed on", () -> passedOn.get() == held.get());
            long end = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue("a late reply crashed the app: " + crashes, crashes.isEmpty());
    }

    protected String baseUrl() {
        return "http://127.0.0.1:" + backend.port() + "/";
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through the stand-in's token endpoint and stores the session as LogInFragment does. */
    protected JsonObject signIn(String imc, String role, String rolInitial, String password) {
        JsonObject answer = post("oauth/token", "username=" + rolInitial + imc + "&password=" + password
                + "&grant_type=password&applianceId=test&operativeSystem=ANDROID");
        JsonObject user = answer.getAsJsonObject("payload").getAsJsonObject("user");
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setDeviceMail(user.get("email").getAsString());
        prefs.setDeviceNames(user.get("nombres").getAsString());
        prefs.setDeviceImc(imc);
        prefs.setDeviceRole(role);
        prefs.setDeviceIdUser(user.get("id").getAsString());
        prefs.setDeviceToken(answer.get("access_token").getAsString());
        prefs.setDeviceCountry(user.get("nombreZona").getAsString());
        return answer;
    }

    protected JsonObject post(String path, String form) {
        return answer(open("POST", path, "Basic " + Base64.getEncoder().encodeToString("app:secret".getBytes(StandardCharsets.UTF_8)),
                "application/x-www-form-urlencoded", form));
    }

    /** A call to the stand-in with a bearer token, and a JSON body when json != null; the answer's JSON. */
    protected JsonObject call(String method, String path, String token, String json) {
        return answer(open(method, path, "Bearer " + token, "application/json; charset=UTF-8", json));
    }

    /** The HTTP status of such a call. */
    protected int status(String method, String path, String token, String json) {
        HttpURLConnection c = open(method, path, "Bearer " + token, "application/json; charset=UTF-8", json);
        try {
            return c.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        } finally {
            c.disconnect();
        }
    }

    private HttpURLConnection open(String method, String path, String authorization, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", authorization);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return c;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject answer(HttpURLConnection c) {
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a shown dialog whose texts hold the message. */
    protected static Dialog awaitDialog(String message) {
        Dialog[] found = new Dialog[1];
        waitUntil("dialog: " + message, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(message)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the positive button of the dialog shown last (platform or AppCompat). */
    protected static void clickPositive() {
        clickPositive(ShadowDialog.getLatestDialog());
    }

    protected static void clickPositive(Dialog d) {
        (d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
