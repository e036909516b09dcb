package com.pelnovex.pelnovex.order.check;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;

import java.util.List;

/** Steps the checkout and pay tests share: reaching checkout from the cart tab, finding and tapping texts, the new order. */
public final class Checkout {
    private Checkout() {}

    /** The checkout screen, reached from the cart tab with the goods of that sku in the cart. */
    public static Activity open(String skuId) {
        Host.api("cart.add", "sku_id", skuId, "mode", "cart");
        MainActivity main = Host.main();
        Host.click(main, "购物车");
        assertTrue(Host.until(() -> Host.texts(main.getWindow().getDecorView()).contains("取消全选")));
        Host.click(main, "结算");
        return Host.next(main);
    }

    /** The order just made (trade.list answers the newest first), as trade.get answers it. */
    public static JsonObject newestOrder() {
        JsonObject list = Host.api("trade.list", "status", "", "page_no", "1", "page_size", "1").getAsJsonObject("data");
        return Host.api("trade.get", "tid", list.getAsJsonArray("list").get(0).getAsJsonObject().get("tid").getAsString()).getAsJsonObject("data");
    }

    /** Waits until the screen shows texts containing each part; the screen. */
    public static Activity waitFor(Activity a, String... parts) {
        boolean ok = Host.until(() -> {
            for (String p : parts) if (find(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(p)) == null) return false;
            return true;
        });
        assertTrue(a.getClass().getSimpleName() + " shows " + texts(a) + ", not all of " + String.join(", ", parts), ok);
        return a;
    }

    /** Taps the first shown text containing part (or its nearest clickable parent), scrolling the list to find it. */
    public static void tap(Activity a, String part) {
        java.util.function.Predicate<View> test = x -> x instanceof TextView && ((TextView) x).getText().toString().contains(part);
        View v = find(a.getWindow().getDecorView(), test);
        RecyclerView list = a.findViewById(R.id.rv_content);
        for (int dy : new int[]{100_000, -200_000}) {
            if (v != null || list == null) break;
            list.scrollBy(0, dy);
            Host.run(50);
            v = find(a.getWindow().getDecorView(), test);
        }
        assertNotNull("no " + part + " in " + texts(a), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Host.run(50);
    }

    public static EditText edit(Activity a, String hint) {
        return (EditText) find(a.getWindow().getDecorView(), v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    private static View find(View v, java.util.function.Predicate<View> test) {
        if (!v.isShown()) return null;
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), test);
            if (f != null) return f;
        }
        return null;
    }

    static List<String> texts(Activity a) { return Host.texts(a.getWindow().getDecorView()); }
}
