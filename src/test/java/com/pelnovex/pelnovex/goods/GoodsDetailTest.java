/*
 * Exercises the goods detail screen against the seeded backend. The first test goes from the
 * category tab to a phone and drives the spec dialog, the favourite toggle, add to cart and buy
 * now, confirming each effect on the server through Host.api. The second opens goods "23.0"
 * directly to check how spec values without a matching SKU are coloured and ignored. The third
 * opens the detail pages and the comment tabs. Dialog views are located by label with find, tapped
 * with tap and read with text and colour, while ids gathers every integer under one key from a
 * backend answer.
 */
package com.pelnovex.pelnovex.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity;
import com.pelnovex.pelnovex.order.check.OrderCheckActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** Goods detail with its spec dialog, favourite, add to cart and buy now; the detail pages and comments. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @Test
    public void chooses_a_spec_favourites_adds_to_cart_and_buys_now() {
        // freshServer is paired with stop in the finally block, so this test's favourite, cart and
        // purchase writes end with the test even when an assertion fails.
        ShopServer server = Host.freshServer();
        try {
            Host.signIn();
            MainActivity main = Host.main();
            Host.click(main, "分类");
            Host.until(() -> shows(main, "手机"));
            Host.click(main, "手机");
            Activity list = Host.next(main);
            Host.until(() -> shows(list, "星河 X1 5G智能手机"));
            Host.click(list, "星河 X1 5G智能手机");
            Activity detail = Host.next(list);
            assertTrue("the goods, its shop and the first SKU", Host.until(() -> shows(detail, "￥1999.00")
                    && shows(detail, "佩诺自营旗舰店") && shows(detail, "颜色：曜石黑 存储：8GB+128GB")));

            Host.click(detail, "选择规格");
            // The latest dialog is the spec dialog opened by the click above; add to cart and buy
            // now later show this same Dialog object again, which is why spec is tapped without
            // being fetched again.
            Dialog spec = ShadowDialog.getLatestDialog();
            assertTrue(spec.isShowing());
            tap(spec, "珍珠白");
            assertEquals("颜色：珍珠白 存储：8GB+128GB", text(spec, R.id.tv_select));
            tap(spec, "8GB+256GB");
            assertEquals("¥2299.00", text(spec, R.id.tv_price));
            spec.findViewById(R.id.iv_close).performClick();
            assertFalse("closed", spec.isShowing());
            // Closing the dialog carries the chosen SKU back to the page: the spec line and the
            // price, which the page writes with a different currency sign than the dialog.
            assertTrue(shows(detail, "颜色：珍珠白 存储：8GB+256GB") && shows(detail, "￥2299.00"));

            Host.click(detail, "收藏");
            assertTrue(shows(detail, "已收藏"));
            // The favourite is checked on the server by reading member.favorite.item.list; ids
            // searches the whole data tree, so how deeply the list is nested does not matter.
            assertTrue("kept on the server", Host.until(() -> ids("member.favorite.item.list", "item_id").contains(1)));
            Host.click(detail, "已收藏");
            assertTrue(Host.until(() -> !ids("member.favorite.item.list", "item_id").contains(1)));

            Host.click(detail, "加入购物车");
            assertTrue(spec.isShowing());
            tap(spec, "曜石黑");
            tap(spec, "确定");
            // Confirming after picking the other colour must put SKU 102 into the normal cart.
            assertTrue("cart.add in mode cart", Host.until(() -> ids("cart.get", "sku_id").contains(102)));

            Host.click(detail, "立即购买");
            tap(spec, "确定");
            Intent[] next = new Intent[1];
            // The lambda stores the started intent in a one-element array because a lambda can
            // only capture effectively final locals.
            assertTrue(Host.until(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null));
            assertEquals(OrderCheckActivity.class.getName(), next[0].getComponent().getClassName());
            // Buy now adds to the cart in fastbuy mode, which is queried separately from the
            // normal cart; its JSON text must name SKU 102.
            assertTrue("cart.add in mode fastbuy", Host.api("cart.get", "mode", "fastbuy").toString().contains("\"sku_id\":102"));

            Host.click(detail, "立即购买");
            tap(spec, "珍珠白");
            tap(spec, "确定");
            // Switching back to the other colour selects a SKU that cannot be bought, so
            // confirming shows this toast instead of starting checkout.
            assertTrue("a SKU out of stock is refused", Host.until(() -> "库存不足，最多可购买0件".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            server.stop();
        }
    }

    @Test
    public void spec_values_without_a_sku_are_greyed_and_not_chosen() {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        GoodsDetailActivity.Companion.start(main, "23.0");
        Activity detail = Host.next(main);
        assertTrue(Host.until(() -> shows(detail, "口味：原味 重量：500g")));
        Host.click(detail, "选择规格");
        Dialog spec = ShadowDialog.getLatestDialog();
        // Each colour is read from the value's GradientDrawable background. The assertion messages
        // label the three cases: the selected value, a value that forms a SKU with the current
        // choice, and one that does not.
        assertEquals("selected", 0xFF49C263, colour(spec, "原味"));
        assertEquals("a SKU exists with 原味", 0xFFFFFFFF, colour(spec, "1kg"));

        tap(spec, "椒盐");
        assertEquals("口味：椒盐 重量：500g", text(spec, R.id.tv_select));
        assertEquals("no SKU 椒盐 + 1kg", 0xFFEEEEEE, colour(spec, "1kg"));
        // Tapping a value that forms no SKU with the current choice changes nothing; both the
        // dialog and the page keep the last complete SKU.
        tap(spec, "1kg");
        assertEquals("the last whole SKU stays", "口味：椒盐 重量：500g", text(spec, R.id.tv_select));
        assertTrue(shows(detail, "口味：椒盐 重量：500g"));

        tap(spec, "原味");
        // Choosing the other flavour yields the flavour and 1kg SKU, and its price shows both in
        // the dialog and on the page.
        assertEquals("口味：原味 重量：1kg", text(spec, R.id.tv_select));
        assertEquals("¥158.00", text(spec, R.id.tv_price));
        assertTrue(shows(detail, "￥158.00"));

        Host.click(detail, "立即购买");
        tap(spec, "确定");
        assertTrue(Host.next(detail) instanceof OrderCheckActivity);
        Host.click(detail, "选择规格");
        View reduce = spec.findViewById(R.id.tv_reduce);
        ViewGroup counter = (ViewGroup) reduce.getParent();
        // The quantity view is taken as the sibling right after the reduce button in the same
        // parent.
        TextView count = (TextView) counter.getChildAt(counter.indexOfChild(reduce) + 1);
        assertEquals("goods not in the cart count 1 after buying now", "1", count.getText().toString());
    }

    @Test
    public void shows_the_detail_pages_and_the_comments_by_type() {
        Host.server();
        MainActivity main = Host.main();
        GoodsDetailActivity.Companion.start(main, "1");
        Activity detail = Host.next(main);
        Host.until(() -> shows(detail, "星河 X1 5G智能手机"));

        Host.click(detail, "商品详情");
        Activity pages = Host.next(detail);
        // The last label contains a newline and must match a single TextView's whole text.
        assertTrue(Host.until(() -> shows(pages, "图文详情") && shows(pages, "规格参数") && shows(pages, "6.7英寸\n2400×1080")));

        Host.click(detail, "商品评价");
        Activity comments = Host.next(detail);
        assertTrue("all, with the anonymous name hidden", Host.until(() -> shows(comments, "手机很流畅，电池很耐用。")
                && shows(comments, "匿名用户") && shows(comments, "收到时包装有破损。")));
        Host.click(comments, "差评");
        assertEquals(3, ((ViewPager) comments.findViewById(R.id.vp_detail)).getCurrentItem());
        // The page fragment is looked up by the tag FragmentPagerAdapter gives its pages, built
        // from the pager id and the position; Member.page builds the same tag.
        View bad = ((FragmentActivity) comments).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_detail + ":3").getView();
        assertTrue("the bad ones only", Host.until(() -> Host.texts(bad).contains("收到时包装有破损。")
                && !Host.texts(bad).contains("整体还行，就是有点重。") && !Host.texts(bad).contains("手机很流畅，电池很耐用。")));
    }

    private static List<Integer> ids(String method, String key) {
        List<Integer> out = new ArrayList<>();
        collect(Host.api(method).get("data"), key, out);
        return out;
    }

    /**
     * Walks arrays and objects depth first. An object holding the key contributes that value as an
     * int, and its other fields are searched further, but the value under the key is not descended
     * into. Example: {"list":[{"item_id":1},{"item_id":2}]} yields [1, 2].
     */
    private static void collect(JsonElement e, String key, List<Integer> out) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) collect(c, key, out);
        if (!e.isJsonObject()) return;
        if (e.getAsJsonObject().has(key)) out.add(e.getAsJsonObject().get(key).getAsInt());
        for (String k : e.getAsJsonObject().keySet()) if (!k.equals(key)) collect(e.getAsJsonObject().get(k), key, out);
    }

    private static int colour(Dialog d, String label) {
        return ((GradientDrawable) find(d.getWindow().getDecorView(), label).getBackground()).getColor().getDefaultColor();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void tap(Dialog d, String label) {
        find(d.getWindow().getDecorView(), label).performClick();
        // Each tap is followed by Host.run(50) before the caller reads the dialog again.
        Host.run(50);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the label exactly, or
     * null; colour and tap use the result directly without checking for null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }
}
