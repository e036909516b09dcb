/*
 * Runs checkout end to end against a fresh server for each test. The first test changes the
 * address, applies a coupon (299.00 → 279.00) and a voucher (→ 269.00), and fills an invoice. It
 * keeps express and online pay, submits, and checks the new order, the emptied cart and the coupon
 * list. The second test opens the delivery and pay mode screens directly with nothing chosen. The
 * third checks the post fee, the refused coupon and voucher, the invoice form's required fields,
 * and a cash-on-delivery order that skips paying. It ends with a buy-now checkout that leaves the
 * cart empty.
 */
package com.pelnovex.pelnovex.order.check;

import static com.pelnovex.pelnovex.order.check.Checkout.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.databinding.ItemPayModeBinding;
import com.pelnovex.pelnovex.databinding.ItemSelectDistributionModeBinding;
import com.pelnovex.pelnovex.order.pay.PayActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** Checkout with its address, coupon, voucher, invoice, delivery and pay mode screens, then the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderCheckActivityTest {
    private ShopServer server;

    @Before
    public void signIn() {
        server = Host.freshServer();
        Host.signIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void orders_with_another_address_a_coupon_a_voucher_and_an_invoice() {
        // The cart gets sku 301, shown at 299.00, which the coupon and voucher steps below reduce.
        Activity check = open("301");
        waitFor(check, "￥299.00", "小佩");
        tap(check, "小佩");
        // Tapping the current receiver opens the address list; picking 佩妈妈 must return it to
        // checkout.
        tap(waitFor(Host.next(check), "佩妈妈"), "佩妈妈");
        waitFor(check, "佩妈妈");

        tap(check, "不使用");
        tap(waitFor(Host.next(check), "自营满199减20"), "自营满199减20");
        // 299.00 minus the 20 off of 自营满199减20 gives the 279.00 total waited for.
        waitFor(check, "自营满199减20", "￥279.00");
        tap(check, "不使用购物券");
        tap(waitFor(Host.next(check), "平台通用满100减10"), "平台通用满100减10");
        // 279.00 minus the voucher's 10 gives 269.00, the payment asserted after submit.
        waitFor(check, "平台通用满100减10", "￥269.00");

        tap(check, "不需要发票");
        Activity invoice = Host.next(check);
        // The invoice title set here is read back as invoice_main on the order.
        edit(invoice, "发票抬头").setText("佩诺科技");
        tap(invoice, "确定");
        waitFor(check, "普通发票");
        tap(check, "快递配送");
        tap(waitFor(Host.next(check), "快递配送"), "快递配送");
        tap(check, "在线支付");
        // The pay mode list is waited on until 货到付款 shows, but 在线支付 is tapped, so the order still
        // goes to the pay screen.
        tap(waitFor(Host.next(check), "货到付款"), "在线支付");

        tap(check, "提交订单");
        Activity pay = Host.next(check);
        assertTrue(pay instanceof PayActivity);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = newestOrder();
        assertEquals("WAIT_BUYER_PAY", order.get("status").getAsString());
        assertEquals("269.00", order.get("payment").getAsString());
        assertEquals("佩妈妈", order.get("receiver_name").getAsString());
        assertEquals("佩诺科技", order.get("invoice_main").getAsString());
        // After submit, the cart read in cart mode must hold no entries.
        assertEquals(0, Host.api("cart.get", "mode", "cart").getAsJsonObject("data").getAsJsonArray("cartlist").size());
        // After the order, the coupon list queried with is_valid 0 must mention CP1000001.
        assertTrue(Host.api("member.coupon.list", "is_valid", "0", "page_no", "1", "page_size", "20").toString().contains("CP1000001"));
    }

    /** The mode screens opened with no mode chosen yet list the modes, none marked, and hand back the one tapped. */
    @Test
    public void mode_screens_opened_with_nothing_chosen() {
        // A bare activity is the caller, so the mode screens start with a null chosen mode and a
        // one-item list.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DistributionModeActivity.Companion.start(caller, null, new ArrayList<>(Arrays.asList(new Shipping("快递配送", "express", "", ""))));
        Activity shipping = waitFor(Host.next(caller), "快递配送");
        // The first row's binding must report isSelect false, since nothing was chosen.
        assertFalse(((ItemSelectDistributionModeBinding) DataBindingUtil.getBinding(row(shipping))).getIsSelect());
        PayModeActivity.Companion.start(caller, null, new ArrayList<>(Arrays.asList(new PayType("在线支付", "online", "", ""))));
        Activity pay = waitFor(Host.next(caller), "在线支付");
        assertFalse(((ItemPayModeBinding) DataBindingUtil.getBinding(row(pay))).getIsSelect());
    }

    /**
     * The first child of the list; each mode screen here is given one mode, so it is the only row.
     */
    private static View row(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rv_content)).getChildAt(0);
    }

    /**
     * Post fee under 99; coupon and voucher limits; the invoice form's checks; cash on delivery (self-run shops) skips
     * paying; buy-now checks out its own goods, not the cart.
     */
    @Test
    public void totals_limits_invoice_fields_and_cash_on_delivery() {
        Activity check = open("401");
        // sku 401 totals 69.00 and shows a 10.00 post fee, since it is under 99.
        waitFor(check, "￥69.00", "￥10.00");
        tap(check, "不使用");
        Activity coupons = waitFor(Host.next(check), "自营满199减20");
        tap(coupons, "自营满199减20");
        // 69.00 is below the coupon's 199 floor, so the tap is refused with a toast and the screen
        // stays open.
        assertTrue(Host.until(() -> "未满199.00元，不能使用该优惠券".equals(ShadowToast.getTextOfLatestToast())));
        // A refused pick leaves the list screen open, so it is closed by hand before the next
        // step.
        coupons.finish();
        tap(check, "不使用购物券");
        Activity vouchers = waitFor(Host.next(check), "平台通用满100减10");
        tap(vouchers, "平台通用满100减10");
        // 69.00 is also below the voucher's 100 floor.
        assertTrue(Host.until(() -> "未满100.00元，不能使用该购物券".equals(ShadowToast.getTextOfLatestToast())));
        vouchers.finish();

        tap(check, "不需要发票");
        Activity invoice = Host.next(check);
        // Each 确定 below adds one requirement: a title, then a taxpayer number for 单位, then a bank
        // account for 增值税发票. 不需要发票 then passes with nothing filled.
        tap(invoice, "确定");
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        tap(invoice, "单位");
        edit(invoice, "发票抬头").setText("佩诺科技");
        tap(invoice, "确定");
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        tap(invoice, "增值税发票");
        tap(invoice, "确定");
        assertEquals("请输入开户银行及账号", ShadowToast.getTextOfLatestToast());
        tap(invoice, "不需要发票");
        tap(invoice, "确定");
        assertTrue(invoice.isFinishing());

        tap(check, "在线支付");
        tap(waitFor(Host.next(check), "货到付款"), "货到付款");
        waitFor(check, "货到付款");
        tap(check, "提交订单");
        // With 货到付款 the checkout simply finishes, and the null from nextOrNull shows no pay screen
        // was opened.
        assertTrue(Host.until(check::isFinishing));
        assertNull(Host.nextOrNull(check));
        JsonObject order = newestOrder();
        // The order is stored as offline and goes straight to WAIT_SELLER_SEND_GOODS, without
        // passing through WAIT_BUYER_PAY.
        assertEquals("offline", order.get("pay_type").getAsString());
        assertEquals("WAIT_SELLER_SEND_GOODS", order.get("status").getAsString());
        assertEquals("69.00", order.get("payment").getAsString());

        // fastbuy mode checks out its own goods: the checkout lists the nuts while the cart read
        // in cart mode stays empty.
        Host.api("cart.add", "sku_id", "1401", "mode", "fastbuy");
        assertTrue(Host.api("cart.checkout", "mode", "fastbuy").toString().contains("山野 每日坚果 750g"));
        assertEquals(0, Host.api("cart.get", "mode", "cart").getAsJsonObject("data").getAsJsonArray("cartlist").size());
    }
}
