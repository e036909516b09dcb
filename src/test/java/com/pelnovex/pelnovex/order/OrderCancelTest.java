/*
 * Covers two paths through the cancel screen of an unpaid order. The first checks the screen's own
 * validation in order, cancels with a listed reason, confirms the closed status through trade.get,
 * then finds the order under 已取消 and opens its cancel detail. The second starts a fresh server and
 * opens the cancel screen directly. It then cancels the same order through the API behind the
 * screen's back, so the screen's submit is refused. Finally it checks that the note rule for 其他原因
 * still applies.
 */
package com.pelnovex.pelnovex.order;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.order.cancel.OrderCancelActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** An unpaid order cancelled with a reason, then in the cancellation record with its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderCancelTest {
    @Test
    public void cancel_with_reason_then_listed_and_detailed() {
        MainActivity main = Member.myTab();
        FragmentActivity orders = Orders.open(main, "待付款");
        View unpaid = Orders.page(orders, 1);
        Member.tap(Orders.waitRow(unpaid, "素衣 纯棉圆领T恤"), "取消订单");
        Activity cancel = Host.next(orders);
        assertTrue(Host.until(() -> Member.texts(cancel).contains("不想买了")));
        assertTrue(Member.texts(cancel).containsAll(Arrays.asList("2025010500003", "其他原因")));
        // Submitting with no reason must toast 请选择原因. Choosing 其他原因 and submitting with an empty
        // note must toast 请填写备注. The note check is reached only once 其他原因 is chosen.
        Host.click(cancel, "提交");
        assertEquals("请选择原因", Orders.toast());
        Host.click(cancel, "其他原因");
        Host.click(cancel, "提交");
        assertEquals("请填写备注", Orders.toast());
        Host.click(cancel, "不想买了");
        // Orders.submit returns only after the screen is finishing, so the toast read next is the
        // success message.
        Orders.submit(cancel, "提交");
        assertEquals("申请已提交", Orders.toast());
        assertTrue(Host.until(() -> Orders.row(unpaid, "素衣 纯棉圆领T恤") == null));
        JsonObject t = Member.call("trade.get", "tid", "2025010500003");
        // The backend is checked as well as the list, so a row hidden only on screen would not
        // pass.
        assertEquals("TRADE_CLOSED_BY_SYSTEM", t.get("status").getAsString());
        assertEquals("SUCCESS", t.get("cancel_status").getAsString());

        Host.click(main, "已取消");
        Activity record = Host.next(main);
        // The record screen is searched from its decor view, since it is not an order list page.
        View row = Orders.waitRow(record.getWindow().getDecorView(), "素衣 纯棉圆领T恤");
        assertTrue(Host.texts(row).containsAll(Arrays.asList("素衣服饰专营店", "取消成功")));
        Member.tap(row, "查看取消详情");
        Activity detail = Host.next(record);
        assertTrue(Host.until(() -> Member.texts(detail).contains("不想买了")));
        assertTrue(Member.texts(detail).containsAll(Arrays.asList("取消成功", "订单已取消", "买家申请取消订单，原因：不想买了")));
    }

    /** Refused (cancelled meanwhile elsewhere), the screen keeps 其他原因 chosen: a cleared note is asked for again. */
    @Test
    public void a_refused_submit_keeps_the_other_reason_and_its_note_check() {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // the next test.
        ShopServer server = Host.freshServer();
        try {
            Host.signIn();
            MainActivity main = Host.main();
            OrderCancelActivity.Companion.start(main, "2025010400004");
            Activity cancel = Host.next(main);
            assertTrue(Host.until(() -> Member.texts(cancel).contains("其他原因")));
            // The API cancel comes after the screen has loaded its reasons, so the screen still
            // offers submit for an order the backend already holds a cancellation for.
            Member.call("trade.cancel.create", "tid", "2025010400004", "cancel_reason", "不想买了");
            Host.click(cancel, "其他原因");
            Member.type(cancel, "请输入取消原因（选填）", "地址填错了");
            Host.click(cancel, "提交");
            // Host.until is used because the refusal arrives after a network round trip.
            assertTrue(Host.until(() -> "该订单已申请过取消".equals(Orders.toast())));
            // The note is cleared while 其他原因 stays chosen, so 请填写备注 proves the refusal did not
            // reset the selection.
            Member.type(cancel, "请输入取消原因（选填）", "");
            Host.click(cancel, "提交");
            assertEquals("请填写备注", Orders.toast());
        } finally {
            server.stop();
        }
    }
}
