/*
 * Walks the three-step password reset against the test server, then shows on the same login screen
 * that the old password is refused and the new one accepted. The captcha and SMS codes are read
 * back from ShopServer by session id and by phone, so the test types real codes. type, toast and
 * logIn come from LoginTest.
 */
package com.pelnovex.pelnovex.user;

import static com.pelnovex.pelnovex.user.LoginTest.toast;
import static com.pelnovex.pelnovex.user.LoginTest.type;
import static org.junit.Assert.*;

import android.app.Activity;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** A forgotten password reset with captcha and SMS code from the login screen (the second seeded account). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    /**
     * This is the second seeded account; once the reset runs, Host.PASSWORD no longer logs it in.
     */
    private static final String PHONE = "13800138001";

    @Test
    public void resets_the_password_so_only_the_new_one_logs_in() {
        ShopServer server = Host.server();
        Activity main = Host.main();
        Host.click(main, "消息");
        Activity login = Host.next(main);
        Host.click(login, "忘记密码？");
        ForgetPassword1Activity step1 = (ForgetPassword1Activity) Host.next(login);
        // The session id arrives asynchronously, and the captcha lookup on the server needs it.
        assertTrue(Host.until(() -> step1.getSessId() != null));
        Host.click(step1, "下一步");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An unregistered number is refused even with a correct captcha.
        type(step1, "手机号", "13800138099");
        type(step1, "图形验证码", server.imageCode(step1.getSessId()));
        Host.click(step1, "下一步");
        assertTrue(toast("该手机号未注册"));
        // A new image code is requested and awaited before the retry with the seeded phone.
        step1.findViewById(R.id.iv_image_code).performClick();
        assertTrue(Host.until(() -> server.imageCode(step1.getSessId()) != null));
        type(step1, "手机号", PHONE);
        type(step1, "图形验证码", server.imageCode(step1.getSessId()));
        Host.click(step1, "下一步");
        Activity step2 = Host.next(step1);
        Host.click(step2, "发送验证码");
        assertTrue(toast("验证码发送成功"));
        type(step2, "短信验证码", server.lastSms(PHONE));
        Host.click(step2, "下一步");
        Activity step3 = Host.next(step2);
        type(step3, "密码", "newpass88");
        type(step3, "确认密码", "newpass88");
        Host.click(step3, "保存");
        assertTrue(toast("密码重置成功，请使用新密码登录"));
        // A successful save closes step 3 and leaves the login screen underneath.
        assertTrue(step3.isFinishing());

        // The old password now fails, and the new one closes the login screen.
        LoginTest.logIn(login, PHONE, Host.PASSWORD);
        assertTrue(toast("账号或密码错误"));
        LoginTest.logIn(login, PHONE, "newpass88");
        assertTrue(Host.until(login::isFinishing));
    }
}
