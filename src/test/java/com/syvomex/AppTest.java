package com.syvomex;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Base of the screen tests: one backend stand-in per test JVM, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;
    private static int users;

    @Before
    public void pointAppAtBackend() throws IOException {
        if (backend == null) backend = Backend.start(0);
        System.setProperty("syvomex.api.url", url(""));
    }

    protected static String url(String path) {
        return "http://127.0.0.1:" + backend.port() + "/" + path;
    }

    /** Idles the main looper until the condition holds; answers arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form POST straight to the backend (test setup); returns the JSON answer. */
    protected static JsonObject post(String path, String token, String... form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return new Gson().fromJson(bytes.toString(StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Registers a new user on the backend; returns its email (password "password1"). */
    protected static String register(String name) throws IOException {
        String email = name.toLowerCase().replace(' ', '.') + (++users) + "@mail.example";
        post("api/v1/register", null, "name", name, "email", email, "password", "password1",
                "zip_code", "10001", "account_categories[0]", "59a0c558071c53b43269d40b");
        return email;
    }

    /**
     * Logs a new user in and stores the answer as ActivityLogin does, so screens open signed in.
     * Returns the login answer (api_token, user).
     */
    protected static JsonObject signIn(String name) throws IOException {
        JsonObject login = post("api/v1/login", null, "email", register(name), "password", "password1");
        new Prefrences(RuntimeEnvironment.getApplication());
        Prefrences.saveValue(PrefConstant.UserData, login.toString());
        Prefrences.saveValue(PrefConstant.isLogin, true);
        Prefrences.saveValue(PrefConstant.Token, login.get("api_token").getAsString());
        return login;
    }

    protected static String token(JsonObject login) {
        return login.get("api_token").getAsString();
    }

    /** Waits for a toast with this text. */
    protected static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The device's GPS reports a fix at (lat, lng), now. */
    protected static void moveTo(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(l);
    }

    protected static String userId(JsonObject login) {
        return login.getAsJsonObject("user").get("_id").getAsString();
    }
}
