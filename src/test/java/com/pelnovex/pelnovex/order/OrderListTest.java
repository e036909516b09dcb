/*
 * Walks the order tabs from the My tab. It confirms receipt of one order through its dialog and
 * checks through trade.get that the order became TRADE_FINISHED. It then checks that each status
 * tab lists only rows of its status, that the confirmed order reappears under 全部 with only 评价, and
 * that 立即支付 on a pending order opens PayActivity with its amount.
 */
package com.pelnovex.pelnovex.order;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.order.pay.PayActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The order tabs list the orders of their status; receipt is confirmed; a pending order goes to payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderListTest {
    @Test
    public void tabs_list_by_status_receipt_confirmed_and_pending_order_paid() {
        MainActivity main = Member.myTab();
        FragmentActivity orders = Orders.open(main, "待收货");
        View received = Orders.page(orders, 3);
        View dress = Orders.waitRow(received, "素衣 法式碎花连衣裙");
        assertEquals(Arrays.asList("确认收货", "查看物流"), Orders.buttons(dress));
        Member.tap(dress, "确认收货");
        // The confirm step opens a dialog, so 确定 is tapped in the latest dialog's window.
        Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Host.until(() -> Orders.row(received, "素衣 法式碎花连衣裙") == null));
        assertEquals("TRADE_FINISHED", Member.call("trade.get", "tid", "2025010200006").get("status").getAsString());

        // tabs[i] is the tab label and shown[i] the status text each of its rows must show at text
        // index 1; rows under 待评价 read 已完成. The null for 全部 is never read, because the loop stops
        // at 1.
        String[] tabs = {"全部", "待付款", "待发货", "待收货", "待评价"}, shown = {null, "待付款", "待发货", "待收货", "已完成"};
        for (int i = 4; i >= 1; i--) {
            Host.click(orders, tabs[i]);
            // The tab label is the assertion message, so a failure names the tab.
            for (View row : Orders.rows(Orders.page(orders, i))) assertEquals(tabs[i], shown[i], Host.texts(row).get(1));
        }
        Host.click(orders, "全部");
        // Two texts are given, so only a row showing the goods and 已完成 matches; its only button
        // must be 评价.
        assertEquals(Collections.singletonList("评价"), Orders.buttons(Orders.waitRow(Orders.page(orders, 0), "素衣 法式碎花连衣裙", "已完成")));

        Host.click(orders, "待付款");
        Member.tap(Orders.waitRow(Orders.page(orders, 1), "山野 黄油曲奇饼干"), "立即支付");
        Activity pay = Host.next(orders);
        assertEquals(PayActivity.class, pay.getClass());
        // The amount appearing shows the pay screen loaded the chosen order.
        assertTrue(Host.until(() -> Member.texts(pay).contains("￥87.80")));
    }
}
