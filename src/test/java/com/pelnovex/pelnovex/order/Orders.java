package com.pelnovex.pelnovex.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

/** Steps the order tests share: the order screens reached from the My tab, their rows and buttons. */
final class Orders {
    private Orders() {}

    static final List<String> BUTTONS = Arrays.asList("查看取消详情", "取消订单", "立即支付", "确认收货", "查看物流", "评价");

    /** The order list opened from the My tab's entry (全部订单 >, 待付款, 待发货, 待收货, 待评价). */
    static FragmentActivity open(MainActivity main, String entry) {
        Host.click(main, entry);
        return (FragmentActivity) Host.next(main);
    }

    /** The tab's page once its list has loaded. */
    static View page(FragmentActivity orders, int tab) {
        View[] p = new View[1];
        assertTrue(Host.until(() -> (p[0] = Member.page(orders, R.id.vp_content, tab)) != null && !rows(p[0]).isEmpty()));
        return p[0];
    }

    /** The order rows a list shows. */
    static List<View> rows(View list) {
        ViewGroup rv = list.findViewById(R.id.hrv_content);
        List<View> out = new ArrayList<>();
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) if (rv.getChildAt(i).findViewById(R.id.rv_goods) != null) out.add(rv.getChildAt(i));
        return out;
    }

    /** The row showing all these texts, or null. */
    static View row(View list, String... texts) {
        for (View r : rows(list)) if (Host.texts(r).containsAll(Arrays.asList(texts))) return r;
        return null;
    }

    /** The row showing these texts, once loaded, scrolling down the list to it. */
    static View waitRow(View list, String... texts) {
        View[] r = new View[1];
        assertTrue(Arrays.toString(texts), Host.until(() -> {
            if ((r[0] = row(list, texts)) == null) list.findViewById(R.id.hrv_content).scrollBy(0, 200);
            return r[0] != null;
        }));
        return r[0];
    }

    /** The order buttons shown under a view, in layout order. */
    static List<String> buttons(View v) {
        List<String> out = new ArrayList<>(Host.texts(v));
        out.retainAll(BUTTONS);
        return out;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the text and waits for the screen to close after its call. */
    static void submit(Activity a, String text) {
        Host.click(a, text);
        assertTrue(toast(), Host.until(a::isFinishing));
    }
}
