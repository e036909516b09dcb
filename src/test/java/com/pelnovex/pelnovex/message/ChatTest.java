/*
 * Walks from search to a goods page, opens its customer-service chat and sends a goods card. It
 * then picks an order through the order picker and checks the order card against shop_1's
 * trade.list. Finally it reopens the conversation from the Messages tab and goes on to the shop's
 * home page. Screen texts come from Member.texts and backend answers from Member.call.
 */
package com.pelnovex.pelnovex.message;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.shop.ShopHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a goods page, chat with its shop and send a goods card and one of the user's orders with that shop. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String GOODS = "声浪 真无线蓝牙耳机", SHOP = "佩诺自营旗舰店";

    @Test
    public void goods_card_and_order_card_sent_to_the_shop() {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        Host.click(main, "搜索商品");
        Activity search = Host.next(main);
        assertTrue(Host.until(() -> Member.texts(search).contains("蓝牙耳机")));
        Host.click(search, "蓝牙耳机");
        Activity result = Host.next(search);
        assertTrue(Host.until(() -> Member.texts(result).contains(GOODS)));
        Host.click(result, GOODS);
        Activity goods = Host.next(result);
        assertTrue(Host.until(() -> Member.texts(goods).contains(GOODS)));
        Host.click(goods, "客服");
        Activity chat = Host.next(goods);
        // The chat intent carries "1" under an extra keyed by the app's package name.
        assertEquals("1", chat.getIntent().getStringExtra(chat.getPackageName()));
        assertTrue(Member.texts(chat).contains(SHOP));
        Host.click(chat, "发送商品");
        assertTrue(Member.texts(chat).contains("[商品] " + GOODS + " ￥299.00"));

        Host.click(chat, "发送订单");
        Activity orders = Host.next(chat);
        // The user's orders with this shop are fetched directly, first page of 15, so the expected
        // order numbers and their order are known.
        JsonArray withShop = Member.call("trade.list", "im_account", "shop_1", "page_no", "1", "page_size", "15").getAsJsonArray("list");
        assertTrue(Host.until(() -> Member.texts(orders).contains("订单编号" + tid(withShop.get(0)))));
        List<String> shown = new ArrayList<>(), tids = new ArrayList<>();
        for (String t : Member.texts(orders)) if (t.startsWith("订单编号")) shown.add(t);
        for (JsonElement t : withShop) tids.add("订单编号" + tid(t));
        // The shown order numbers must match trade.list in sequence; only as many as are on screen
        // are compared, since the picker may show fewer rows than the page holds.
        assertEquals(tids.subList(0, shown.size()), shown);
        Host.click(orders, "发送订单");
        assertTrue(orders.isFinishing());
        // The expected card joins the first order's tid, status_desc and payment in the form the
        // chat shows it.
        String card = "[订单] " + tid(withShop.get(0)) + " " + withShop.get(0).getAsJsonObject().get("status_desc").getAsString()
                + " ￥" + withShop.get(0).getAsJsonObject().get("payment").getAsString();
        assertTrue(Member.texts(chat).toString(), Member.texts(chat).contains(card));

        Host.click(main, "消息");
        ListView conversations = main.findViewById(R.id.jmui_conv_list);
        assertTrue(Host.until(() -> Member.texts(main).contains(card)));
        // Row 1 is tapped because row 0 of the conversation list is the notice entry, as
        // MessageTest relies on.
        conversations.performItemClick(conversations.getChildAt(1), 1, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The recorded intent is resolved against the package manager and started through
        // Host.start, since Robolectric only records the activities an app starts.
        Activity again = Host.start(open.setComponent(open.resolveActivity(main.getPackageManager())));
        assertTrue(Member.texts(again).containsAll(Arrays.asList(SHOP, "[商品] " + GOODS + " ￥299.00", card)));
        Host.run(1000);
        Host.click(again, "店铺");
        Activity shop = Host.next(again);
        assertEquals(ShopHomeActivity.class, shop.getClass());
        assertTrue(Host.until(() -> Member.texts(shop).contains(SHOP)));
    }

    private static String tid(JsonElement order) {
        return order.getAsJsonObject().get("tid").getAsString();
    }
}
