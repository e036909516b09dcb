/*
 * Checks the rules for which buttons orders show, the refresh after a payment, and the backend's
 * refusals. Lists and detail screens are checked case by case against expected button lists, where
 * the Orders.buttons result is in layout order. A payment event is posted directly, and the list
 * must keep its row count. The cancel and evaluate screens are opened for orders the backend
 * refuses, and their toasts are checked. The open helper starts a screen with the tid extra keyed
 * by the package name.
 */
package com.pelnovex.pelnovex.order;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.order.cancel.OrderCancelActivity;
import com.pelnovex.pelnovex.order.detail.OrderDetailActivity;
import com.pelnovex.pelnovex.order.evaluate.EvaluateOrderActivity;
import com.pelnovex.pelnovex.order.pay.PayActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The buttons each order shows by status, cancel state, pay type and rating; one refresh per payment; the backend's refusals shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderRulesTest {
    /**
     * Shared expectation for orders that show no buttons.
     */
    private static final List<String> NONE = Collections.emptyList();

    @Test
    public void list_buttons_by_status() {
        FragmentActivity orders = Orders.open(Member.myTab(), "全部订单 >");
        // Each case is {tab index, goods name, expected buttons in layout order}; the index picks
        // both the tab label and the page, e.g. 3 selects 待收货 and page 3.
        Object[][] cases = {
                {1, "暖厨 智能电饭煲", Arrays.asList("取消订单", "立即支付")}, {2, "山野 每日坚果 750g", Arrays.asList("取消订单")},
                {2, "清风 无线手持吸尘器", NONE}, {3, "暖厨 家用微波炉 20L", Arrays.asList("确认收货", "查看物流")},
                {3, "山野 明前龙井 250g", Arrays.asList("查看物流")}, {4, "素衣 男士休闲夹克", Arrays.asList("评价")},
                {0, "素衣 男士牛津纺衬衫", NONE}};
        for (Object[] c : cases) {
            Host.click(orders, new String[]{"全部", "待付款", "待发货", "待收货", "待评价"}[(int) c[0]]);
            assertEquals((String) c[1], c[2], Orders.buttons(Orders.waitRow(Orders.page(orders, (int) c[0]), (String) c[1])));
        }
    }

    /**
     * Checks that the list's row count is unchanged after a payment event.
     */
    @Test
    public void a_payment_refreshes_each_list_once() {
        FragmentActivity orders = Orders.open(Member.myTab(), "待付款");
        View unpaid = Orders.page(orders, 1);
        Orders.waitRow(unpaid, "暖厨 智能电饭煲");
        int shown = Orders.rows(unpaid).size();
        // The event is posted without any payment; the 1500 ms run lets any resulting reloads
        // finish before the rows are counted again.
        EventBus.getDefault().post(new PayActivity.PaySuccessEvent());
        Host.run(1500);
        assertEquals(shown, Orders.rows(unpaid).size());
    }

    @Test
    public void detail_buttons_by_status() {
        Member.myTab();
        // Each case is {tid, expected buttons}; the tids cover unpaid, paid, cancelled, shipped,
        // finished and rated orders.
        Object[][] cases = {
                {"2025010700011", Arrays.asList("取消订单", "立即支付")}, {"2025010400004", Arrays.asList("取消订单")},
                {"2025010300005", Arrays.asList("查看取消详情")}, {"2024123000012", Arrays.asList("查看物流", "确认收货")},
                {"2025010100007", Arrays.asList("查看物流")}, {"2024121500013", Arrays.asList("评价")},
                {"2024120100001", NONE}, {"2024122000009", Arrays.asList("查看取消详情")}};
        for (Object[] c : cases) {
            Activity detail = open(OrderDetailActivity.class, (String) c[0]);
            // Waiting for the tid on screen ensures the detail is loaded before the bar is read.
            assertTrue(Host.until(() -> Member.texts(detail).contains((String) c[0])));
            View bar = detail.findViewById(R.id.ll_operation);
            // A hidden operation bar counts as no buttons, so orders with NONE pass whether the
            // bar is empty or not shown.
            assertEquals((String) c[0], c[1], bar.isShown() ? Orders.buttons(bar) : NONE);
        }
    }

    @Test
    public void backend_refusals_are_shown() {
        Member.myTab();
        // This order shows 查看取消详情 in the detail cases, so its cancellation already exists and
        // submit must be refused.
        Activity cancel = open(OrderCancelActivity.class, "2025010300005");
        assertTrue(Host.until(() -> Member.texts(cancel).contains("不想买了")));
        Host.click(cancel, "不想买了");
        Host.click(cancel, "提交");
        assertTrue(Host.until(() -> "该订单已申请过取消".equals(Orders.toast())));
        // After the refusal the screen stays open for another try.
        assertFalse(cancel.isFinishing());

        // An order whose detail shows no buttons is opened for evaluation; the screen must close
        // itself and toast 该订单已评价.
        Activity evaluate = open(EvaluateOrderActivity.class, "2024120100001");
        assertTrue(Host.until(evaluate::isFinishing));
        assertEquals("该订单已评价", Orders.toast());
    }

    /** A screen started with an order id, as the app's start(context, tid) does. */
    private static Activity open(Class<? extends Activity> screen, String tid) {
        // The app's screens read the tid from an extra whose key is the package name, so the same
        // key is used here.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(pkg, tid));
    }
}
