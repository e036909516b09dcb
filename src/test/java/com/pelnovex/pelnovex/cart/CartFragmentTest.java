/*
 * Robolectric tests of the cart tab against a backend started fresh for each test and signed in as
 * the seeded user. Each step acts through the UI and waits with Host.until for the totals the
 * screen shows. It then checks the server's state with row(), which reads cart.get. The goods and
 * shop helpers reach a row's data binding by finding the RecyclerView child that shows a given
 * text.
 */
package com.pelnovex.pelnovex.cart;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.databinding.ItemCartGoodsBinding;
import com.pelnovex.pelnovex.databinding.ItemCartShopBinding;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity;
import com.pelnovex.pelnovex.order.check.OrderCheckActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** The cart tab lists the goods by shop; select, quantity, delete, and on to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {
    /**
     * Titles must match the backend's goods titles exactly, since row() and listRow compare them
     * as text.
     */
    static final String NUTS = "山野 每日坚果 750g", COOKIES = "山野 黄油曲奇饼干", EARPHONES = "声浪 真无线蓝牙耳机";
    private ShopServer server;

    @Before
    public void signIn() {
        // Each test gets a fresh server because these tests change the seeded cart and stock;
        // stop() shuts it down after each test.
        server = Host.freshServer();
        Host.signIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void adds_two_goods_changes_a_quantity_deletes_one_and_goes_to_checkout() {
        addFromGoodsPage("14", NUTS);
        addFromGoodsPage("15", COOKIES);
        MainActivity main = cartTab();
        // The totals fit a price of 89.90 for the nuts and 39.90 for the cookies. 89.90 + 39.90 =
        // 129.80, one more cookie gives 169.70, and the cookies alone (2 × 39.90) give 79.80.
        assertTrue(Host.until(() -> texts(main).contains(COOKIES) && texts(main).contains("￥129.80")));

        goods(main, COOKIES).tvPlus.performClick();
        assertTrue(Host.until(() -> texts(main).contains("￥169.70")));
        assertEquals(2, row(COOKIES).get("quantity").getAsInt());

        goods(main, NUTS).ivSelect.performClick();
        assertTrue(Host.until(() -> texts(main).contains("￥79.80")));
        // With the nuts cleared, only the cookies are checked, so the delete in manage mode
        // removes only them, and row() confirms this on the server.
        Host.click(main, "管理");
        Host.click(main, "删除");
        assertTrue(Host.until(() -> !texts(main).contains(COOKIES)));
        assertNull(row(COOKIES));
        Host.click(main, "完成");

        // Nothing is checked at this point, so checkout is refused with a toast.
        Host.click(main, "结算");
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        goods(main, NUTS).ivSelect.performClick();
        assertTrue(Host.until(() -> texts(main).contains("￥89.90")));
        Host.click(main, "结算");
        Activity check = Host.next(main);
        assertTrue(check instanceof OrderCheckActivity);
        assertTrue(Host.until(() -> texts(check).contains(NUTS)));
    }

    /** Only checked goods count in the bar; a shop's and the select-all control check and clear together; "-" stops at 1. */
    @Test
    public void selection_per_goods_per_shop_and_all_sets_the_total() {
        Host.api("cart.add", "sku_id", "1401", "mode", "cart");
        Host.api("cart.add", "sku_id", "301", "mode", "cart");
        MainActivity main = cartTab();
        // Both goods start checked, so the bar offers 取消全选. Clearing the nuts' shop leaves only
        // the earphones' 299.00 of the 388.90.
        assertTrue(Host.until(() -> texts(main).contains("￥388.90") && texts(main).contains("取消全选")));

        shop(main, "山野食品店").ivSelect.performClick();
        assertTrue(Host.until(() -> texts(main).contains("￥299.00") && texts(main).contains("全选")));
        assertEquals(0, row(NUTS).get("is_checked").getAsInt());
        Host.click(main, "全选");
        assertTrue(Host.until(() -> texts(main).contains("￥388.90") && texts(main).contains("取消全选")));
        Host.click(main, "取消全选");
        assertTrue(Host.until(() -> texts(main).contains("￥0.00")));

        // At quantity 1 the minus control leaves the quantity at 1. The 300 ms run lets any
        // request finish before the server is read.
        goods(main, EARPHONES).tvReduce.performClick();
        Host.run(300);
        assertEquals(1, row(EARPHONES).get("quantity").getAsInt());
        // The stock refusal is checked straight through the API rather than the UI.
        JsonObject tooMany = Host.api("cart.add", "sku_id", "301", "quantity", "200", "mode", "cart");
        assertEquals("库存不足，最多可购买200件", tooMany.get("msg").getAsString());
        Host.click(main, "结算");
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    /** Each reload, as after adding goods elsewhere, answers the one observer; a delete the server refuses is told. */
    @Test
    public void reloads_keep_one_observer_and_a_refused_delete_is_told() throws Exception {
        Host.api("cart.add", "sku_id", "1401", "mode", "cart");
        MainActivity main = cartTab();
        assertTrue(Host.until(() -> texts(main).contains(NUTS)));
        CartFragment cart = (CartFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity3");
        // Each AddCartEvent reloads the cart, and three reloads must still leave a single observer
        // on the cart LiveData.
        for (int i = 0; i < 3; i++) EventBus.getDefault().post(new CartViewModel.AddCartEvent(1));
        Host.run(300);
        // mObservers is a private field of androidx LiveData, read by reflection to count its
        // observers.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        assertEquals(1, ((SafeIterableMap<?, ?>) observers.get(cart.getCartViewModel().getGetCartCallBack())).size());

        // Deleting the row through the API leaves the screen still showing it, so the delete made
        // in the UI is refused by the server.
        Host.api("cart.del", "cart_id", row(NUTS).get("cart_id").getAsString(), "mode", "cart");
        Host.click(main, "管理");
        Host.click(main, "删除");
        assertTrue(Host.until(() -> "购物车中没有该商品".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse("the spinner ends", ShadowDialog.getLatestDialog().isShowing());
    }

    private static void addFromGoodsPage(String itemId, String title) {
        // A bare Activity serves as the caller, so Host.next can take the goods page from the
        // intents it started.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.Companion.start(caller, itemId);
        Activity page = Host.next(caller);
        assertTrue(Host.until(() -> texts(page).contains(title)));
        Host.click(page, "加入购物车");
        // The add counts as done only once cart.get lists the title.
        assertTrue(Host.until(() -> row(title) != null));
    }

    static MainActivity cartTab() {
        MainActivity main = Host.main();
        Host.click(main, "购物车");
        return main;
    }

    /** The user's cart row of the goods with that title, as cart.get answers it, or null. */
    static JsonObject row(String title) {
        // Walks the shop, promotion group and item levels of cart.get's data and returns the first
        // item whose title matches.
        for (JsonElement shop : Host.api("cart.get", "mode", "cart").getAsJsonObject("data").getAsJsonArray("cartlist"))
            for (JsonElement group : shop.getAsJsonObject().getAsJsonArray("promotion_cartitems"))
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("cartitemlist"))
                    if (item.getAsJsonObject().get("title").getAsString().equals(title)) return item.getAsJsonObject();
        return null;
    }

    /**
     * Only rows the RecyclerView has laid out are its children, so the goods must be on screen.
     * The binding type is taken from the assignment.
     */
    static ItemCartGoodsBinding goods(MainActivity main, String title) { return DataBindingUtil.getBinding(listRow(main, title)); }

    static ItemCartShopBinding shop(MainActivity main, String name) { return DataBindingUtil.getBinding(listRow(main, name)); }

    /**
     * Searches every CartFragment the activity holds and returns the first child of its list whose
     * shown texts include the text.
     */
    private static View listRow(MainActivity main, String text) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CartFragment) {
                ViewGroup list = f.requireView().findViewById(R.id.rv_content);
                for (int i = 0; i < list.getChildCount(); i++)
                    if (Host.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        throw new AssertionError("no cart row shows " + text);
    }

    /**
     * Collects the texts of the activity's own window only. A dialog has a window of its own, so
     * its texts are not included.
     */
    static List<String> texts(Activity a) { return Host.texts(a.getWindow().getDecorView()); }
}
