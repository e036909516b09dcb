/*
 * Opens an order from the 待收货 list and checks that its detail screen shows status, receiver,
 * address, latest track, shop, goods, price, pay and delivery modes. It also checks that the
 * operation bar offers 查看物流 then 确认收货. From there it opens logistics and checks the carrier,
 * tracking number and that entries are listed newest first.
 */
package com.pelnovex.pelnovex.order;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An order's detail, and its logistics newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderDetailTest {
    @Test
    public void detail_shows_order_and_its_logistics() {
        FragmentActivity orders = Orders.open(Member.myTab(), "待收货");
        // Waiting for the row on page 3 first means the tap on the goods name below finds a loaded
        // row.
        Orders.waitRow(Orders.page(orders, 3), "暖厨 家用微波炉 20L");
        Host.click(orders, "暖厨 家用微波炉 20L");
        Activity detail = Host.next(orders);
        // The order number appearing marks the detail as loaded, so all texts are read once after
        // that.
        assertTrue(Host.until(() -> Member.texts(detail).contains("2024123000012")));
        List<String> seen = Member.texts(detail);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("待收货", "小佩  13800138000", "广东省深圳市南山区科技园路1号佩诺大厦10楼",
                "快件已到达【深圳转运中心】", "佩诺自营旗舰店", "暖厨 家用微波炉 20L", "x1", "￥499.00", "在线支付", "快递配送")));
        assertEquals(Arrays.asList("查看物流", "确认收货"), Orders.buttons(detail.findViewById(R.id.ll_operation)));

        Host.click(detail, "查看物流");
        Activity logistics = Host.next(detail);
        assertTrue(Host.until(() -> Member.texts(logistics).contains("快件已到达【深圳转运中心】")));
        seen = Member.texts(logistics);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("韵达快递", "YD4300112233")));
        // Comparing positions asserts the order: the later arrival entry must sit above the
        // earlier pickup entry.
        assertTrue(seen.indexOf("快件已到达【深圳转运中心】") < seen.indexOf("商家已发货，快递员已揽收"));
    }
}
