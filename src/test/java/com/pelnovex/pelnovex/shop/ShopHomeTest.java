/*
 * Checks a shop's home screen reached from a goods detail against a fresh server: the header,
 * coupons and categories, the goods list, follow and unfollow confirmed on the server, the chat
 * intent, and opening a category. A second test checks that the goods fragment is added once after
 * recreation. followed returns the member.favorite.shop.list data as JSON text for the follow
 * checks, and shows looks for a text among Host.texts of the window's decor view.
 */
package com.pelnovex.pelnovex.shop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

/** A shop's home from a goods detail: its data, goods, coupons and categories; following the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {
    @Test
    public void shows_the_shop_its_goods_and_categories_and_follows_it() {
        // The server is stopped in the finally block, so it stops even when an assertion fails and
        // the follows made here go with it.
        ShopServer server = Host.freshServer();
        try {
            // Following a shop and opening its chat need a signed-in user, so sign-in comes before
            // any screen.
            Host.signIn();
            MainActivity main = Host.main();
            GoodsDetailActivity.Companion.start(main, "1");
            Activity detail = Host.next(main);
            // The result of this wait is not asserted; it only holds the tap until the detail
            // shows its shop.
            Host.until(() -> shows(detail, "佩诺自营旗舰店"));
            Host.click(detail, "进店逛逛");
            Activity shop = Host.next(detail);
            RecyclerView goods = shop.findViewById(R.id.hrv_two);
            assertTrue("the shop, its coupons and categories", Host.until(() -> shows(shop, "佩诺自营旗舰店")
                    && shows(shop, "正品行货，自营配送，售后无忧") && shows(shop, "20") && shows(shop, "100")
                    && shows(shop, "热卖推荐") && shows(shop, "数码家电")));
            assertTrue("its goods on sale, best sellers first", Host.until(() -> goods.getAdapter().getItemCount() == 8
                    && shows(shop, "编织快充数据线 1米")));

            Host.click(shop, "关注");
            assertTrue(Host.until(() -> shows(shop, "已关注")));
            // The trailing comma in "\"shop_id\":1," keeps ids such as 10 or 12 from matching shop
            // 1.
            assertTrue("kept on the server", followed().contains("\"shop_id\":1,"));
            Host.click(shop, "已关注");
            // Unfollowing must both restore the 关注 label and remove shop 1 from the server's list.
            assertTrue(Host.until(() -> shows(shop, "关注") && !followed().contains("\"shop_id\":1,")));

            Host.click(shop, "客服");
            // getNextStartedActivity hands back the intent that the 客服 tap started, so its
            // conv_title extra can be read.
            Intent chat = shadowOf(shop).getNextStartedActivity();
            assertEquals("the chat is titled with the shop's name", "佩诺自营旗舰店", chat.getStringExtra("conv_title"));

            Host.click(shop, "数码家电");
            Activity cat = Host.next(shop);
            RecyclerView found = cat.findViewById(R.id.hrv_two);
            // The category 数码家电 lists its own goods together with its children's, 4 in all.
            assertTrue("the shop category and its children", Host.until(() -> found.getAdapter().getItemCount() == 4
                    && shows(cat, "星河 X1 5G智能手机")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void a_shop_recreated_on_rotation_keeps_one_goods_list() {
        Host.server();
        MainActivity main = Host.main();
        ShopHomeActivity.Companion.start(main, "1");
        FragmentActivity shop = (FragmentActivity) Host.turned(main);
        // One fragment in fl_goods after Host.turned means the recreated activity did not add a
        // second goods list.
        assertEquals(1, shop.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_goods).count());
        RecyclerView goods = shop.findViewById(R.id.hrv_two);
        assertTrue(Host.until(() -> goods.getAdapter().getItemCount() == 8));
    }

    private static String followed() {
        JsonElement data = Host.api("member.favorite.shop.list").get("data");
        return data.toString();
    }

    private static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }
}
