/*
 * Drives the settings screen opened from the setting icon on the My tab. The first test checks the
 * about and protocol texts, switches to Tibetan, and then checks that a goods detail shows the
 * item's tn_title from item.detail, that the choice stays checked, and that logging out leaves a
 * home without 安全中心. The second test runs signed out: it checks that the login row opens
 * LoginActivity and that a Uyghur choice stays checked.
 */
package com.pelnovex.pelnovex.my.setting;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.RadioGroup;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.user.LoginActivity;
import com.raldaro.commonbusiness.provider.UserProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings — about us, use protocol, language (goods titles follow it), log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Test
    public void about_protocol_tibetan_titles_and_log_out() {
        MainActivity main = Member.myTab();
        Activity setting = settings(main);
        Host.click(setting, "关于我们");
        assertTrue(shows(Host.next(setting), "客服电话：400-800-1234"));
        Host.click(setting, "使用协议");
        assertTrue(shows(Host.next(setting), "请勿利用本应用从事任何违法活动。"));

        Host.click(setting, "切换语言");
        Activity language = Host.next(setting);
        Host.click(language, "བོད་ཡིག");
        // Choosing a language opens a new MainActivity, so later steps use home and not main.
        MainActivity home = (MainActivity) Host.next(language);
        Host.click(home, "搜索商品");
        Activity search = Host.next(home);
        assertTrue(Host.until(() -> Member.texts(search).contains("蓝牙耳机")));
        Host.click(search, "蓝牙耳机");
        // The expected title is read from the server's tn_title field for item 3, so the detail
        // screen must show that text.
        String tibetan = Member.call("item.detail", "item_id", "3").getAsJsonObject("item").get("tn_title").getAsString();
        assertTrue(shows(Host.next(search), tibetan));
        Host.click(home, "我的");
        setting = settings(home);
        Host.click(setting, "切换语言");
        // The language screen reopens with the third language button checked.
        assertEquals(R.id.tv_switch_language3, ((RadioGroup) Host.next(setting).findViewById(R.id.rg_language)).getCheckedRadioButtonId());

        Host.click(setting, "退出登录");
        Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(UserProvider.INSTANCE.isLogin());
        // After logout the home screen still shows, but the member rows are gone.
        assertTrue(Member.texts(home).contains("搜索商品"));
        assertFalse(Member.texts(home).contains("安全中心"));
    }

    @Test
    public void logged_out_row_asks_for_login_and_the_uyghur_choice_is_kept() {
        // The server starts without a sign-in, so the My tab offers the 请登录 row.
        Host.server();
        MainActivity main = Host.main();
        Host.click(main, "我的");
        Activity setting = settings(main);
        Host.click(setting, "请登录");
        assertEquals(LoginActivity.class, Host.next(setting).getClass());
        // Settings are opened from main again after the login screen.
        setting = settings(main);
        Host.click(setting, "切换语言");
        Activity language = Host.next(setting);
        // Chinese is the checked option before any choice is made in this test.
        assertEquals(R.id.tv_switch_china, ((RadioGroup) language.findViewById(R.id.rg_language)).getCheckedRadioButtonId());
        Host.click(language, "ئۇيغۇرچە");
        assertEquals(MainActivity.class, Host.next(language).getClass());
        // The earlier settings screen is tapped again after the restart and must open the language
        // screen with the second button checked.
        Host.click(setting, "切换语言");
        assertEquals(R.id.tv_switch_language2, ((RadioGroup) Host.next(setting).findViewById(R.id.rg_language)).getCheckedRadioButtonId());
    }

    private static Activity settings(MainActivity main) {
        main.findViewById(R.id.iv_setting).performClick();
        return Host.next(main);
    }

    private static boolean shows(Activity a, String text) {
        // All texts are joined into one string, so contains finds the text inside a longer label
        // such as a full protocol paragraph.
        return Host.until(() -> String.join("\n", Member.texts(a)).contains(text));
    }
}
