/*
 * Drives the search flow against the test server in Robolectric: the search screen with its hot
 * words and history, the result list's price sort and filter drawer, entry into a shop category,
 * and recreation of the results screen. The three tests share three helpers. openFilter taps the
 * filter icon and steps the drawer until it reports open. titles reads the goods titles straight
 * from the result list's adapter data. shows looks for a text among Host.texts of the window's
 * decor view. Each test starts the server and then the main activity through Host before it
 * touches any screen.
 */
package com.pelnovex.pelnovex.search;

import static org.junit.Assert.*;

import android.app.Activity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import android.widget.EditText;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.GoodsEntity;
import com.raldaro.comonbase.adapter.DataBindingAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search by keyword from history / hot words, with the sort and the filter drawer. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searches_a_keyword_then_sorts_and_filters_the_results() {
        Host.server();
        MainActivity main = Host.main();
        Host.click(main, "搜索商品");
        Activity search = Host.next(main);
        // The hot words are awaited first, so the search screen has loaded before the first tap.
        assertTrue("hot words", Host.until(() -> shows(search, "蓝牙耳机")));

        // With the field still empty, a tap on search only raises the toast; nextOrNull returning
        // null shows that no result screen was started.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("an empty search is refused", "请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextOrNull(search));

        ((EditText) search.findViewById(R.id.et_search)).setText("山野");
        search.findViewById(R.id.tv_search).performClick();
        // The keyword shows in the history on the search screen itself, before the result activity
        // is taken.
        assertTrue("kept in the history", shows(search, "山野"));
        Activity result = Host.next(search);
        // The size check doubles as the wait for the asynchronous first load; the keyword 山野
        // matches 12 goods.
        assertTrue(Host.until(() -> titles(result).size() == 12));
        // Reads the server's item.searchFound reply to prove the search reported the word, not
        // only that the results arrived.
        assertTrue("the server counted the word", Host.api("item.searchFound").get("data").toString().contains("山野"));

        // The first tap on 价格 sorts ascending; the size check in the same condition keeps the
        // title from being read from a list that is still reloading.
        Host.click(result, "价格");
        assertTrue("cheapest first", Host.until(() -> titles(result).size() == 12 && titles(result).get(0).equals("山野 全麦苏打饼干")));
        assertTrue(shows(result, "山野 全麦苏打饼干"));
        // A second tap on the same header reverses the order, so the dearest item comes first.
        Host.click(result, "价格");
        assertTrue("dearest first", Host.until(() -> titles(result).get(0).equals("山野 明前龙井 250g")));

        // The category 茶叶 narrows the 12 sorted results down to one.
        openFilter(result);
        Host.click(result, "茶叶");
        Host.click(result, "确定");
        assertTrue(Host.until(() -> titles(result).size() == 1));
        assertTrue(Host.until(() -> shows(result, "山野 明前龙井 250g")));
    }

    @Test
    public void filter_drawer_state_reaches_the_search() {
        Host.server();
        MainActivity main = Host.main();
        // An empty keyword lists every goods on sale, and the first page holds 20.
        SearchResultActivity.Companion.start(main, "");
        Activity all = Host.next(main);
        assertTrue("a first page of everything", Host.until(() -> titles(all).size() == 20));
        openFilter(all);

        Host.click(all, "自营");
        Host.click(all, "确定");
        // With 自营 alone selected, only the 8 goods of shop 1 remain.
        assertTrue("self-run shops only: shop 1's goods on sale", Host.until(() -> titles(all).size() == 8));
        openFilter(all);
        // 重置 clears the earlier choice; the check reads the selected state of tv_autarky rather
        // than any text.
        Host.click(all, "重置");
        assertTrue("自营 shown off again", Host.until(() -> !all.findViewById(R.id.tv_autarky).isSelected()));
        Host.click(all, "手机");
        Host.click(all, "耳机");
        // The drawer's summary joins the chosen categories with one space.
        assertTrue("the selection summary", shows(all, "手机 耳机"));
        Host.click(all, "确定");
        assertTrue("two categories", Host.until(() -> titles(all).size() == 3));
        openFilter(all);
        Host.click(all, "声浪");
        Host.click(all, "确定");
        // The brand is applied on top of the two categories, which leaves a single item.
        assertTrue("and a brand", Host.until(() -> titles(all).size() == 1 && titles(all).get(0).equals("声浪 真无线蓝牙耳机")));

        // Category id "5022" in shop "3" gives 2 goods; choosing 全部商品 in the drawer widens the
        // list to the shop's 12.
        SearchResultActivity.Companion.start4ShopClassifyIdAndShopId(main, "5022", "3");
        Activity shopCat = Host.next(main);
        assertTrue("a shop category", Host.until(() -> titles(shopCat).size() == 2));
        openFilter(shopCat);
        Host.click(shopCat, "全部商品");
        assertTrue("all goods of the shop", Host.until(() -> titles(shopCat).size() == 12));
    }

    @Test
    public void results_recreated_on_rotation_keep_one_list() {
        Host.server();
        MainActivity main = Host.main();
        SearchResultActivity.Companion.start(main, "山野");
        FragmentActivity result = (FragmentActivity) Host.turned(main);
        // Exactly one fragment must sit in fl_content after Host.turned; a fragment added again on
        // recreation would make two lists.
        assertEquals(1, result.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
        assertTrue(Host.until(() -> titles(result).size() == 12));
    }

    /** Taps the filter icon; the drawer slides in on each frame (drawn here, as Robolectric draws none). */
    static void openFilter(Activity result) {
        // The drawer is tested on GravityCompat.END, the side the filter panel opens from.
        result.findViewById(R.id.iv_show_filter).performClick();
        DrawerLayout drawer = result.findViewById(R.id.dl_root);
        assertTrue(Host.until(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        }));
    }

    /**
     * getAdapter returns an untyped adapter, so the cast to DataBindingAdapter of GoodsEntity is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    static List<String> titles(Activity result) {
        DataBindingAdapter<GoodsEntity> rows = (DataBindingAdapter<GoodsEntity>) ((androidx.recyclerview.widget.RecyclerView)
                result.findViewById(R.id.hrv_two)).getAdapter();
        List<String> out = new java.util.ArrayList<>();
        // Titles come from mDatas, the adapter's data, so rows that have not been laid out still
        // count.
        for (GoodsEntity g : rows.mDatas) out.add(g.getTitle());
        return out;
    }

    static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }
}
