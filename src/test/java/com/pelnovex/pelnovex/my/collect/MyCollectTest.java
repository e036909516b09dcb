/*
 * Marks goods 14 and shop 3 as favourites from their own detail screens and confirms each on the
 * server through the favourite list calls. It then opens the favourites screen and checks its two
 * pager pages, goods on page 0 and shops on page 1, and that tapping a row opens the matching
 * detail screen. The finally block removes both favourites again, so the seeded favourites are all
 * that remain.
 */
package com.pelnovex.pelnovex.my.collect;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.shop.ShopHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goods and a shop made favourites on their own screens are listed under My favourites. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {
    @Test
    public void favourites_made_on_goods_and_shop_screens_are_listed() {
        MainActivity main = Member.myTab();
        try {
            GoodsDetailActivity.Companion.start(main, "14");
            Activity goods = Host.next(main);
            assertTrue(Host.until(() -> Member.texts(goods).contains("山野 每日坚果 750g")));
            goods.findViewById(R.id.ll_collect).performClick();
            // Each favourite is confirmed on the server before moving on, so the favourites screen
            // later loads both.
            assertTrue(Host.until(() -> kept("item", "item_id").contains(14)));
            ShopHomeActivity.Companion.start(main, "3");
            Activity shop = Host.next(main);
            assertTrue(Host.until(() -> Member.texts(shop).contains("山野食品店")));
            shop.findViewById(R.id.tv_collect).performClick();
            assertTrue(Host.until(() -> kept("shop", "shop_id").contains(3)));

            Host.click(main, "我的收藏");
            FragmentActivity collect = (FragmentActivity) Host.next(main);
            // The new goods must come before 素衣 法式碎花连衣裙, which this test doesn't add, and page 1
            // must hold both the new shop and 素衣服饰专营店; the whole condition is checked again until
            // both pages have loaded.
            assertTrue(Host.until(() -> shown(collect, 0).indexOf("山野 每日坚果 750g") >= 0
                    && shown(collect, 0).indexOf("山野 每日坚果 750g") < shown(collect, 0).indexOf("素衣 法式碎花连衣裙")
                    && shown(collect, 1).containsAll(Arrays.asList("山野食品店", "素衣服饰专营店"))));
            assertTrue(shown(collect, 0).containsAll(Arrays.asList("￥89.90", "素衣 法式碎花连衣裙", "声浪 真无线蓝牙耳机")));
            Host.click(collect, "山野 每日坚果 750g");
            assertEquals(GoodsDetailActivity.class, Host.next(collect).getClass());
            // The shop tab has to be selected before its row can be tapped.
            Host.click(collect, "店铺");
            Host.click(collect, "山野食品店");
            assertEquals(ShopHomeActivity.class, Host.next(collect).getClass());
        } finally {
            // Removal runs even if an assert above failed.
            Member.call("member.favorite.item.remove", "item_id", "14");
            Member.call("member.favorite.shop.remove", "shop_id", "3");
        }
    }

    private static List<String> shown(FragmentActivity a, int page) {
        // A page that has no view yet gives an empty list, so the wait above keeps trying instead
        // of failing on null.
        View v = Member.page(a, R.id.vp_content, page);
        return v == null ? new ArrayList<>() : Host.texts(v);
    }

    /**
     * Collects the key id from page 1 of the kind's favourite list, item or shop; later pages are
     * not read.
     */
    private static List<Integer> kept(String kind, String key) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : Member.call("member.favorite." + kind + ".list", "page_no", "1").getAsJsonArray("list"))
            ids.add(e.getAsJsonObject().get(key).getAsInt());
        return ids;
    }
}
