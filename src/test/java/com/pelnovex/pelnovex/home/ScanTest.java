/*
 * Tests the home-screen scan from the web page's side as well as the app's. web calls the backend
 * over HTTP the way the page would, asking for a QR code and reading its status. scan taps the
 * scan icon, checks that ScanActivity is the activity started, and starts it with the text placed
 * under CommonScanActivity.EXTRA_SCAN_TEXT. The first test checks that the code's user id goes
 * from empty to the signed-in user's; the second checks that another address is left alone and
 * that a code already used is refused.
 */
package com.pelnovex.pelnovex.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.raldaro.commonbusiness.config.AppConfig;

import java.io.IOException;

import jiguang.chat.activity.CommonScanActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen's scan signs a web page in when its QR code is a web-login address. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /** What the web page does: a call to the backend, answering its data. */
    private static JsonObject web(String method, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // kv is read as alternating keys and values; an odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(AppConfig.getBaseUrl() + "topapi?method=" + method).post(form.build()).build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** Taps scan on the home tab and lets the camera read this text. */
    private static Activity scan(MainActivity main, String text) {
        main.findViewById(R.id.iv_scan).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), i.getComponent().getClassName());
        return Host.start(i.putExtra(CommonScanActivity.EXTRA_SCAN_TEXT, text));
    }

    @Test
    public void scanning_a_web_login_code_signs_the_page_in_as_the_user() throws IOException {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        JsonObject qr = web("user.qrcode");
        // Before any scan, the status for this uniqid carries an empty user id.
        assertEquals("", web("user.qrstatus", "uniqid", qr.get("uniqid").getAsString()).get("user_id").getAsString());
        Activity scan = scan(main, qr.get("url").getAsString());
        assertTrue(Host.until(() -> "网页登录成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(scan.isFinishing());
        // After the scan, the same uniqid reports user id "1".
        assertEquals("1", web("user.qrstatus", "uniqid", qr.get("uniqid").getAsString()).get("user_id").getAsString());
    }

    @Test
    public void other_codes_are_ignored_and_a_used_code_is_refused() throws IOException {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        Activity other = scan(main, "https://shop.example/item.html?id=1");
        // A non-login address gives nothing to wait for, so a fixed Host.run(300) passes before
        // checking that the scan screen stays open and no toast appeared.
        Host.run(300);
        assertFalse(other.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        String url = web("user.qrcode").get("url").getAsString();
        scan(main, url);
        assertTrue(Host.until(() -> "网页登录成功".equals(ShadowToast.getTextOfLatestToast())));
        // Scanning the same address a second time must show the refusal toast, and the scan screen
        // still finishes.
        Activity again = scan(main, url);
        assertTrue(Host.until(() -> "二维码已使用，请刷新网页重试".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(again.isFinishing());
    }
}
