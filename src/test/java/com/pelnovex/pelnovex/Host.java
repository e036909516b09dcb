package com.pelnovex.pelnovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldaro.commonbusiness.config.AppConfig;
import com.raldaro.commonbusiness.provider.UserProvider;
import com.raldaro.commonbusiness.util.PreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ShopServer;

/** Runs the app as its host would: the stand-in backend on 127.0.0.1, activities started from intents. */
public final class Host {
    private static ShopServer server;

    private Host() {}

    /** The backend (started once per test JVM), with the app pointed at it and logged out. */
    public static synchronized ShopServer server() {
        if (server == null) server = ShopServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        UserProvider.INSTANCE.logOut();
        return server;
    }

    /** The seeded user's account and password (stubs/server/seed.json). */
    public static final String USER = "13800138000", PASSWORD = "test1234";

    /** The launcher on a later start (the guide already seen): the main screen once the splash is over. */
    public static MainActivity main() {
        PreferencesUtils.get().putBoolean("is_first", false);
        return (MainActivity) next(launch());
    }

    /** Signs the seeded user in as a finished LoginActivity leaves it: user.login, then the token kept. */
    public static void signIn() {
        com.google.gson.JsonObject data = api("user.login", "account", USER, "password", PASSWORD).getAsJsonObject("data");
        UserProvider.INSTANCE.login(data.get("accessToken").getAsString(), data.get("user_id").getAsString());
    }

    /**
     * A backend of the test's own, fresh from the seed (for tests that use up seeded state such as stock or coupons),
     * with the app pointed at it and logged out; stop() it at the end.
     */
    public static ShopServer freshServer() {
        ShopServer s = ShopServer.start(0);
        AppConfig.setBaseUrl(s.baseUrl());
        UserProvider.INSTANCE.logOut();
        return s;
    }

    /** Calls the backend as the signed-in user with form fields given as name, value pairs; the whole answer. */
    public static com.google.gson.JsonObject api(String method, String... fields) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder().add("accessToken", UserProvider.INSTANCE.getToken());
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppConfig.getBaseUrl() + "topapi?method=" + method).post(form.build()).build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock keeping pace with real time (frames, timers), while background threads and
     * HTTP calls go on, until done or 15 s have passed.
     */
    public static boolean until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            step();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** Runs the main looper for ms milliseconds of real time. */
    public static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) step();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity the manifest names, started and resumed. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, as the system would, and resumes it. */
    public static Activity start(Intent intent) {
        Activity a = setUp(intent).get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> setUp(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity that `from` (or the application) starts, then starts it. */
    public static Activity next(Activity from) {
        Intent[] found = new Intent[1];
        if (!until(() -> (found[0] = nextIntent(from)) != null)) throw new AssertionError("no activity was started");
        return start(found[0]);
    }

    /** The activity `from` (or the application) has just started, started in turn and then recreated as on rotation. */
    public static Activity turned(Activity from) {
        return setUp(nextIntent(from)).recreate().get();
    }

    /** The activity `from` (or the application) has started, started in turn, or null if none. */
    public static Activity nextOrNull(Activity from) {
        Intent i = nextIntent(from);
        return i == null ? null : start(i);
    }

    private static Intent nextIntent(Activity from) {
        Intent i = from == null ? null : shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the shown view with this text (or its nearest clickable parent), as a finger would. */
    public static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text under root (a dialog's window, say), or its nearest clickable parent. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no shown view with text " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The texts a user sees under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Draws the activity's window into target/screenshots/NAME.png (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File("target/screenshots/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
