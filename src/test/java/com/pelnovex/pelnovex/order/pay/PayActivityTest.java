/*
 * Tests the pay screen of an order made through the API. Alipay must answer with a not-completed
 * toast. A WeChat answer with errCode -2 is delivered through the SDK's message channel to
 * WXPayEntryActivity and must toast you_did_not_pay, leaving the order unpaid with the same
 * payment id. After payment.notify marks it paid, an errCode 0 answer must lead to a success
 * screen with the order waiting for shipping. Both pay calls are then refused.
 */
package com.pelnovex.pelnovex.order.pay;

import static com.pelnovex.pelnovex.order.check.Checkout.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** The pay screen of a new order; Alipay (stand-in) answers unpaid; WeChat answers through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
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
    public void alipay_is_unpaid_wechat_cancel_says_you_did_not_pay_and_a_paid_order_waits_for_shipping() {
        String paymentId = order();
        // A bare activity is the caller, so PayActivity is started the same way the app starts it,
        // given only a payment id.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.Companion.start(caller, paymentId);
        Activity pay = waitFor(Host.next(caller), "￥299.00");

        tap(pay, "支付宝支付");
        tap(pay, "立即支付");
        // The Alipay path ends in a toast and leaves the order unpaid, as the later status check
        // shows.
        assertTrue(Host.until(() -> "支付宝不可用，支付未完成".equals(ShadowToast.getTextOfLatestToast())));

        tap(pay, "微信支付");
        tap(pay, "立即支付");
        // The answer is sent only after a BaseResp subscriber is registered on EventBus, so the
        // pay screen is listening when it arrives.
        assertTrue(Host.until(() -> EventBus.getDefault().hasSubscriberForEvent(BaseResp.class)));
        Activity entry = wechatAnswers(pay, -2);
        assertTrue(entry instanceof WXPayEntryActivity && entry.isFinishing());
        assertEquals(pay.getString(R.string.you_did_not_pay), ShadowToast.getTextOfLatestToast());
        String tid = newestOrder().get("tid").getAsString();
        assertEquals("WAIT_BUYER_PAY", newestOrder().get("status").getAsString());
        // For a still-unpaid order, payment.pay.create must hand back the same payment id rather
        // than a new one.
        assertEquals(paymentId, Host.api("payment.pay.create", "tid", tid).getAsJsonObject("data").get("payment_id").getAsString());

        tap(pay, "立即支付");
        assertTrue(Host.until(() -> EventBus.getDefault().hasSubscriberForEvent(BaseResp.class)));
        // The server is told the payment succeeded before WeChat answers 0, so the result screen
        // and status reflect a paid order.
        assertEquals("succ", Host.api("payment.notify", "out_trade_no", paymentId, "total_amount", "299.00", "trade_status", "SUCCESS")
                .getAsJsonObject("data").get("status").getAsString());
        wechatAnswers(pay, 0);
        waitFor(Host.next(pay), "支付成功", "￥299.00");
        assertEquals("WAIT_SELLER_SEND_GOODS", newestOrder().get("status").getAsString());
        // Once paid, both the pay center and a new pay request are refused with their messages.
        assertEquals("该订单已支付", Host.api("payment.pay.paycenter", "payment_id", paymentId).get("msg").getAsString());
        assertEquals("该订单无需支付", Host.api("payment.pay.create", "tid", tid).get("msg").getAsString());
    }

    /** An unpaid order of the earphones (299.00) as the checkout makes it; its payment_id. */
    private static String order() {
        // The order is made in three steps: add sku 301 to the cart, then check out for the
        // md5_cart_info, then trade.create with address 1, express delivery, online pay and no
        // invoice. It returns the payment_id.
        Host.api("cart.add", "sku_id", "301", "mode", "cart");
        JsonObject check = Host.api("cart.checkout", "mode", "cart").getAsJsonObject("data");
        return Host.api("trade.create", "addr_id", "1", "md5_cart_info", check.get("md5_cart_info").getAsString(), "mark", "[]",
                "shipping_type", "[{\"shop_id\":\"1\",\"type\":\"express\"}]", "mode", "cart", "payment_type", "online",
                "invoice_type", "notuse", "source_from", "app").getAsJsonObject("data").get("payment_id").getAsString();
    }

    /** The WeChat app's answer to a payment, sent the way WeChat sends it (the SDK's message channel) to the app's entry. */
    private static Activity wechatAnswers(Activity pay, int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // The PayResp with the given errCode is written into the extras bundle the channel
        // carries.
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The answer is addressed to the app's own .wxapi.WXPayEntryActivity.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = extras;
        // The wrapper reports the package name com.tencent.mm, so the message is sent as if from
        // the WeChat app; send must return true.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() { return "com.tencent.mm"; }
        }, args));
        // The entry activity is the next one started after the pay screen; the 50 ms run lets it
        // handle the answer and finish.
        Activity entry = Host.next(pay);
        Host.run(50);
        return entry;
    }
}
