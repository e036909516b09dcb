/*
 * Checks the My tab against member.index. Once the user is signed in, the username, member level
 * and four counters must appear. After logout through the settings screen and its confirm dialog,
 * they must be replaced by the login prompt and zero counters. The second test never signs in and
 * expects each listed entry to open LoginActivity.
 */
package com.pelnovex.pelnovex.my;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.user.LoginActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The My tab shows the signed-in user's summary and counts, and forgets them on logout. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Test
    public void summary_after_sign_in_and_cleared_after_logout() {
        MainActivity main = Member.myTab();
        JsonObject index = Member.call("member.index");
        List<String> seen = Member.texts(main);
        assertTrue(seen.containsAll(Arrays.asList(index.get("username").getAsString(), "黄金会员")));
        // Each count must sit directly before its label and in this order, so all eight texts are
        // matched as one contiguous run.
        List<String> counts = Arrays.asList(index.getAsJsonObject("hongbaoCount").get("hongbao_total").getAsString(), "红包",
                index.get("voucher_num").getAsString(), "代金券", index.get("coupon_num").getAsString(), "优惠券",
                index.get("point").getAsString(), "积分");
        assertNotEquals(seen.toString(), -1, Collections.indexOfSubList(seen, counts));

        main.findViewById(R.id.iv_setting).performClick();
        Activity setting = Host.next(main);
        Host.click(setting, "退出登录");
        // The confirm button is in the dialog's own window, so the tap searches that window's
        // decor view and not the settings screen.
        Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(setting.isFinishing());
        Host.click(main, "我的");
        seen = Member.texts(main);
        assertTrue(seen.toString(), seen.contains("请登录") && !seen.contains(index.get("username").getAsString()));
        // After logout the same run must read zero for every counter.
        assertNotEquals(seen.toString(), -1, Collections.indexOfSubList(seen, Arrays.asList("0", "红包", "0", "代金券", "0", "优惠券", "0", "积分")));
    }

    @Test
    public void logged_out_entries_ask_for_login_first() {
        Host.server();
        MainActivity main = Host.main();
        Host.click(main, "我的");
        for (String entry : new String[]{"请登录", "优惠券", "我的收藏", "积分", "我的评价"}) {
            Host.click(main, entry);
            // Each entry is checked on its own, and the message names the entry that did not lead
            // to the login screen.
            assertEquals(entry, LoginActivity.class, Host.next(main).getClass());
        }
    }
}
