/*
 * Checks the lists behind the My tab's entries. byState drives coupons, vouchers and red packets,
 * each with three state tabs. It compares the names each tab shows with the backend's first page
 * for that state, then swipes until the END marker appears. The points test pages through the
 * history and checks a deduction row, and the review test counts rating labels against
 * member.rate.list.
 */
package com.pelnovex.pelnovex.my;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.point.PointEntity;
import com.raldaro.comonbase.adapter.DataBindingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons, vouchers and red packets by state, points with their history, my reviews. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    /**
     * Tab labels in pager order; index i lines up with states[i] and seeded[i] in byState.
     */
    private static final String[] TABS = {"未使用", "已使用", "已过期"};
    private static final String END = "我可是有底线的";

    @Test
    public void coupons_by_state() {
        byState("优惠券", "member.coupon.list", "is_valid", new String[]{"1", "0", "2"}, "coupon_name",
                "自营满199减20", "数码满999减100", "零食满99减10");
    }

    @Test
    public void vouchers_by_state() {
        byState("代金券", "member.voucher.list", "is_valid", new String[]{"1", "0", "2"}, "voucher_name",
                "平台通用满100减10", "平台通用满100减10", "新人专享满50减5");
    }

    @Test
    public void red_packets_by_state() {
        byState("红包", "promotion.hongbao.list", "status", new String[]{"active", "used", "expired"}, "name",
                "新年红包", "签到红包", "周年庆红包");
    }

    /** Each tab shows the user's rows in its state (a seeded one among them), and its end after an empty next page. */
    private static void byState(String entry, String method, String key, String[] states, String field, String... seeded) {
        MainActivity main = Member.myTab();
        Host.click(main, entry);
        FragmentActivity a = (FragmentActivity) Host.next(main);
        for (int i = 0; i < 3; i++) {
            Host.click(a, TABS[i]);
            List<String> want = new ArrayList<>();
            for (JsonElement e : Member.call(method, key, states[i], "page_no", "1").getAsJsonArray("list"))
                want.add(e.getAsJsonObject().get(field).getAsString());
            // page is an effectively final copy of i for the lambdas below.
            int page = i;
            // The wait also requires want to be non-empty, so a state with no rows fails instead
            // of matching an empty page.
            assertTrue(TABS[i], Host.until(() -> names(a, page, want).equals(want) && !want.isEmpty()));
            assertTrue(want.contains(seeded[i]));
            View list = Member.page(a, R.id.vp_content, i).findViewById(R.id.hrv_content);
            // Each round swipes once more; the end marker is expected only after the list asks for
            // a page that comes back empty.
            assertTrue(Host.until(() -> {
                Member.swipeUp(list);
                return Host.texts(list).contains(END);
            }));
            // Once past the end, the names must still equal the first page, so the extra request
            // added no rows.
            assertEquals(want, names(a, page, want));
        }
    }

    /** The wanted names in the order the page shows them (one entry per row shown). */
    private static List<String> names(FragmentActivity a, int page, List<String> wanted) {
        List<String> out = new ArrayList<>();
        View v = Member.page(a, R.id.vp_content, page);
        // Only texts that are wanted names are kept, in screen order, so a name shown on two rows
        // appears twice and is compared as such; a page not created yet yields an empty list.
        if (v != null) for (String t : Host.texts(v)) if (wanted.contains(t)) out.add(t);
        return out;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void points_total_and_history_over_two_pages() {
        MainActivity main = Member.myTab();
        String total = Member.call("member.index").get("point").getAsString();
        Host.click(main, "积分");
        Activity a = Host.next(main);
        RecyclerView list = a.findViewById(R.id.rv_content);
        // The points total must be the second text on the screen, and more than three texts in the
        // list mean rows have loaded.
        assertTrue(Host.until(() -> total.equals(Member.texts(a).get(1)) && Host.texts(list).size() > 3));
        assertTrue(Host.until(() -> {
            Member.swipeUp(list);
            return Host.texts(list).contains(END);
        }));
        // Rows are read from the adapter's mDatas rather than from the screen, because a
        // RecyclerView only binds the rows in view.
        List<PointEntity> rows = ((DataBindingAdapter<PointEntity>) list.getAdapter()).mDatas;
        Set<Integer> ids = new HashSet<>();
        for (PointEntity p : rows) ids.add(p.getPointlog_id());
        // More than 20 rows with all-distinct pointlog ids show that a later page was appended
        // without repeating earlier rows.
        assertTrue(rows.size() > 20 && ids.size() == rows.size());
        // Scrolls to one past each deduction row so that the row gets bound; its amount is
        // expected two texts after the behaviour label.
        for (PointEntity p : rows) if (p.getBehavior().equals("积分抵扣")) list.scrollToPosition(rows.indexOf(p) + 1);
        assertTrue(Host.until(() -> Host.texts(list).contains("积分抵扣")));
        List<String> seen = Host.texts(list);
        assertEquals(seen.toString(), "-50", seen.get(seen.indexOf("积分抵扣") + 2));
    }

    @Test
    public void my_reviews_listed() {
        MainActivity main = Member.myTab();
        Host.click(main, "我的评价");
        Activity a = Host.next(main);
        assertTrue(Host.until(() -> Member.texts(a).contains("降噪效果很好，佩戴舒适。")));
        List<String> seen = Member.texts(a);
        assertNotEquals(seen.toString(), -1, Collections.indexOfSubList(seen, Arrays.asList("星河 X1 5G智能手机", "好评")));
        // The number of rating labels on screen must equal the size of member.rate.list's first
        // page.
        assertEquals(Member.call("member.rate.list", "page_no", "1").getAsJsonArray("list").size(), Collections.frequency(seen, "好评")
                + Collections.frequency(seen, "中评") + Collections.frequency(seen, "差评"));
    }
}
