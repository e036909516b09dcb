package com.pelnovex.pelnovex.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;

import java.util.List;

/** Steps the My-tab tests share: the signed-in tab, a look at the backend with the app's token, taps and swipes. */
public final class Member {
    private Member() {}

    /** The main screen on the My tab with the seeded user signed in and the summary loaded. */
    public static MainActivity myTab() {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        Host.click(main, "我的");
        assertTrue(Host.until(() -> texts(main).contains("积分") && !texts(main).contains("请登录")));
        return main;
    }

    /** What the backend answers to a call made with the signed-in user's token: the data part. */
    public static JsonObject call(String method, String... kv) {
        return Host.api(method, kv).getAsJsonObject("data");
    }

    public static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    /** Taps the shown view with this text under root (a dialog's window, say), or its clickable parent. */
    public static void tap(View root, String text) {
        Host.click(root, text);
    }

    /** Types into the shown field with this hint, as a keyboard would. */
    public static void type(Activity a, String hint, String text) {
        EditText e = field(a.getWindow().getDecorView(), hint);
        if (e == null) throw new AssertionError("no field " + hint);
        e.setText(text);
    }

    private static EditText field(View v, String hint) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText f = field(((ViewGroup) v).getChildAt(i), hint);
            if (f != null) return f;
        }
        return null;
    }

    /** The view of a ViewPager page (FragmentPagerAdapter) of an activity. */
    public static View page(FragmentActivity a, int pagerId, int position) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return f == null ? null : f.getView();
    }

    /** A finger drawn upwards over the view (a list asks for its next page when its end is shown). */
    public static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
