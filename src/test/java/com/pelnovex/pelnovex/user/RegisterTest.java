/*
 * Tests registration over three screens opened from the login screen, the licence and privacy
 * links, and each refusal along the way. openReg1 starts the server, reaches Reg1Activity and
 * stores the server in a static field. captcha reads the current image code for reg1's session id
 * from that field, so openReg1 must run first. Each registration test hands its last step back to
 * LoginTest.logIn or checks it in place.
 */
package com.pelnovex.pelnovex.user;

import static com.pelnovex.pelnovex.user.LoginTest.toast;
import static com.pelnovex.pelnovex.user.LoginTest.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.user.reg.Reg1Activity;
import com.raldaro.commonbusiness.provider.UserProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** Registering with captcha, SMS code and password from the login screen; the licence and privacy texts. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Set by openReg1 and read by captcha and lastSms, so its value is the server of the running
     * test.
     */
    private static ShopServer server;

    /** Opens registration from the login screen a gated tab opens; returns {login, reg1} once the captcha is shown. */
    private static Activity[] openReg1() {
        server = Host.server();
        Activity main = Host.main();
        Host.click(main, "消息");
        Activity login = Host.next(main);
        Host.click(login, "注册账号");
        Reg1Activity reg1 = (Reg1Activity) Host.next(login);
        // The session id and the drawn image code show that the captcha has loaded before anything
        // is typed.
        assertTrue(Host.until(() -> reg1.getSessId() != null));
        assertNotNull(((ImageView) reg1.findViewById(R.id.iv_image_code)).getDrawable());
        return new Activity[]{login, reg1};
    }

    private static String captcha(Activity reg1) {
        return server.imageCode(((Reg1Activity) reg1).getSessId());
    }

    @Test
    public void registers_an_account_that_can_then_log_in() {
        Activity[] opened = openReg1();
        Activity login = opened[0], reg1 = opened[1];
        TextView tips = reg1.findViewById(R.id.tv_tips);
        // The spans come from tv_tips in order: the first opens the licence and the second the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        links[0].onClick(tips);
        Activity licence = Host.next(reg1);
        // toString().contains finds the title as a substring across the collected texts.
        assertTrue(Host.until(() -> Host.texts(licence.getWindow().getDecorView()).toString().contains("佩诺商城用户注册协议")));
        links[1].onClick(tips);
        Activity privacy = Host.next(reg1);
        assertTrue(Host.until(() -> Host.texts(privacy.getWindow().getDecorView()).toString().contains("佩诺商城隐私政策")));

        type(reg1, "手机号", "13900139000");
        type(reg1, "图形验证码", captcha(reg1));
        ((CheckBox) reg1.findViewById(R.id.cb_box)).setChecked(true);
        Host.click(reg1, "下一步");
        Activity reg2 = Host.next(reg1);
        // The phone typed on the first screen is carried to the second.
        assertTrue(Host.texts(reg2.getWindow().getDecorView()).contains("13900139000"));
        Host.click(reg2, "发送验证码");
        assertTrue(toast("验证码发送成功"));
        type(reg2, "短信验证码", server.lastSms("13900139000"));
        Host.click(reg2, "下一步");
        Activity reg3 = Host.next(reg2);
        type(reg3, "密码", "abc12345");
        type(reg3, "确认密码", "abc12345");
        Host.click(reg3, "保存");
        assertTrue(toast("注册成功"));
        assertTrue(reg3.isFinishing());

        // The login screen still sits under the finished registration screens, and the new account
        // logs in there.
        LoginTest.logIn(login, "13900139000", "abc12345");
        assertTrue(Host.until(login::isFinishing));
        assertTrue(UserProvider.INSTANCE.isLogin());
    }

    @Test
    public void refuses_missing_input_wrong_captcha_taken_phone_wrong_or_expired_sms_code_and_bad_passwords() {
        Activity reg1 = openReg1()[1];
        // The checks run in order: phone, image code, then agreement. Each one answers at once
        // with a toast.
        Host.click(reg1, "下一步");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(reg1, "手机号", Host.USER);
        Host.click(reg1, "下一步");
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        type(reg1, "图形验证码", "abcd");
        Host.click(reg1, "下一步");
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg1.findViewById(R.id.cb_box)).setChecked(true);
        Host.click(reg1, "下一步");
        // The image code "abcd" is typed on purpose and refused by the server.
        assertTrue(toast("图片验证码错误，请重新获取"));
        // A fresh image code lets the request reach the phone check, where Host.USER is already
        // registered.
        reg1.findViewById(R.id.iv_image_code).performClick();
        assertTrue(Host.until(() -> captcha(reg1) != null));
        type(reg1, "图形验证码", captcha(reg1));
        Host.click(reg1, "下一步");
        assertTrue(toast("该手机号已注册"));

        // A new image code is requested and awaited again before the retry with an unused number.
        reg1.findViewById(R.id.iv_image_code).performClick();
        assertTrue(Host.until(() -> captcha(reg1) != null));
        type(reg1, "手机号", "13900139111");
        type(reg1, "图形验证码", captcha(reg1));
        Host.click(reg1, "下一步");
        Activity reg2 = Host.next(reg1);
        Host.click(reg2, "下一步");
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        Host.click(reg2, "发送验证码");
        assertTrue(toast("验证码发送成功"));
        String first = server.lastSms("13900139111");
        // The wrong code always differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(reg2, "短信验证码", first.equals("000000") ? "111111" : "000000");
        Host.click(reg2, "下一步");
        assertTrue(toast("短信验证码错误"));
        // Advances the main looper's clock by 121 seconds before 发送验证码 is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        Host.click(reg2, "发送验证码");
        assertTrue(toast("验证码发送成功"));
        type(reg2, "短信验证码", first);
        Host.click(reg2, "下一步");
        // Once a new code is sent, the first code is refused.
        assertTrue("a resent code makes the first one expire", toast("短信验证码错误"));
        type(reg2, "短信验证码", server.lastSms("13900139111"));
        Host.click(reg2, "下一步");
        Activity reg3 = Host.next(reg2);
        type(reg3, "密码", "abc12345");
        type(reg3, "确认密码", "abc12346");
        Host.click(reg3, "保存");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // "abcdefgh" passes the length check at 8 characters but has no digit, so it breaks the
        // letters-and-digits rule.
        type(reg3, "密码", "abcdefgh");
        type(reg3, "确认密码", "abcdefgh");
        Host.click(reg3, "保存");
        assertTrue(toast("密码须为6-20位字母和数字组合"));
        // After a refused password the screen stays open.
        assertFalse(reg3.isFinishing());
    }
}
