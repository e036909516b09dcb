/*
 * Each test registers a new account through the signup API chain in newUser, which also builds the
 * MainActivity on the My tab and stores it in the main field that safety reuses. Screens are
 * walked with step, which fills one field, taps a button and returns the next screen, and with
 * save, which types a password twice and waits for the given toast. Results are then checked with
 * member.security and user.login calls. SMS and image codes are read from ShopServer, so newUser
 * must run before the server field is used.
 */
package com.pelnovex.pelnovex.my.safety_center;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.my.Member;
import com.raldaro.commonbusiness.provider.UserProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** The safety centre's flows, each checked by the backend, on a newly registered account. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterTest {
    /**
     * Set by newUser; read for SMS codes.
     */
    private ShopServer server;
    private MainActivity main;

    @Test
    public void set_change_and_recover_pay_password_bind_phone_and_change_login_password() {
        // The second number keeps the digits after the first three and starts with 137, so
        // 13912345678 gives 13712345678.
        String mobile = newUser(), other = "137" + mobile.substring(3);
        Activity safety = safety(mobile);
        Host.click(safety, "支付密码");
        // A new account has no pay password, so the row shows a dialog; confirming it leads to the
        // login password check.
        Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity check = Host.next(safety);
        assertEquals(CheckPasswordActivity.class, check.getClass());
        Activity change = step(check, "请输入密码", Host.PASSWORD, "下一步");
        assertEquals(ChangePayPasswordActivity.class, change.getClass());
        save(change, "123456", "设置成功");
        assertEquals("true", Member.call("member.security.userConf").get("hasDepositPassword").getAsString());

        // The safety centre is opened again now that a pay password exists, and this time the row
        // opens the pay password screen.
        Host.click(safety = safety(mobile), "支付密码");
        Activity pay = Host.next(safety);
        Host.click(pay, "修改支付密码");
        change = step(Host.next(pay), "请输入支付密码", "123456", "下一步");
        assertEquals(ChangePayPasswordActivity.class, change.getClass());
        save(change, "654321", "设置成功");
        assertTrue(Member.call("member.security.checkPayPassword", "pay_password", "654321").has("verified"));

        Host.click(pay, "找回支付密码");
        Activity code = step(Host.next(pay), "请输入手机号", mobile, "下一步");
        assertTrue(Member.texts(code).contains(mobile));
        // The code typed is the last SMS the server sent to this mobile.
        save(step(code, "请输入验证码", server.lastSms(mobile), "下一步"), "111111", "设置成功");
        assertTrue(Member.call("member.security.checkPayPassword", "pay_password", "111111").has("verified"));

        Host.click(safety = safety(mobile), "绑定手机号");
        Activity phone = step(Host.next(safety), "请输入密码", Host.PASSWORD, "下一步");
        // Binding goes password check, new number, SMS code; the code screen is driven by hand
        // instead of with step, because success is shown by a toast and no next screen is awaited.
        code = step(phone, "请输入手机号", other, "下一步");
        Member.type(code, "请输入验证码", server.lastSms(other));
        Host.click(code, "下一步");
        assertTrue(Host.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(other, Member.call("member.security.userConf").get("userMobile").getAsString());

        // After the rebind the safety centre shows the new number, so it is opened with other.
        Host.click(safety = safety(other), "修改登录密码");
        change = step(Host.next(safety), "请输入密码", Host.PASSWORD, "下一步");
        assertEquals(ChangePasswordActivity.class, change.getClass());
        save(change, "abc12345", "修改成功");
        // Changing the login password signs the user out; after that the new password must log in
        // and the old one must not.
        assertFalse(UserProvider.INSTANCE.isLogin());
        assertTrue(Member.call("user.login", "account", other, "password", "abc12345").has("accessToken"));
        assertFalse(Member.call("user.login", "account", other, "password", Host.PASSWORD).has("accessToken"));
    }

    @Test
    public void wrong_login_password_taken_number_and_wrong_sms_code_are_refused() {
        String mobile = newUser(), other = "136" + mobile.substring(3);
        Activity safety = safety(mobile);
        Host.click(safety, "修改登录密码");
        Activity check = Host.next(safety);
        Host.click(check, "下一步");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Member.type(check, "请输入密码", "wrong123");
        Host.click(check, "下一步");
        assertTrue(Host.until(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong password must not open a next screen.
        assertNull(Host.nextOrNull(check));
        Activity change = step(check, "请输入密码", Host.PASSWORD, "下一步");
        Member.type(change, "密码", "abc12345");
        Member.type(change, "确认密码", "abc12346");
        Host.click(change, "保存");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The same screen is reused after the mismatch; abcdef must be refused with the given
        // toast.
        save(change, "abcdef", "密码须为6-20位字母和数字组合");

        Host.click(safety, "绑定手机号");
        Activity phone = step(Host.next(safety), "请输入密码", Host.PASSWORD, "下一步");
        // Host.USER must already be bound to an account, so the server refuses it.
        Member.type(phone, "请输入手机号", Host.USER);
        Host.click(phone, "下一步");
        assertTrue(Host.until(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast())));
        Activity code = step(phone, "请输入手机号", other, "下一步");
        String sent = server.lastSms(other);
        // Only the first digit of the code is changed, 9 becoming 0 and anything else becoming 9,
        // so 123456 is typed as 923456 and 987654 as 087654.
        Member.type(code, "请输入验证码", (sent.charAt(0) == '9' ? "0" : "9") + sent.substring(1));
        Host.click(code, "下一步");
        assertTrue(Host.until(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The refused rebind leaves the original mobile bound.
        assertEquals(mobile, Member.call("member.security.userConf").get("userMobile").getAsString());
    }

    @Test
    public void wrong_pay_password_short_pay_password_and_unbound_number_are_refused() {
        String mobile = newUser();
        // The pay password is set through the API, with the login password checked first, the same
        // order the UI takes before its change screen.
        Member.call("member.security.checkLoginPassword", "password", Host.PASSWORD);
        Member.call("member.security.updatePayPassword", "password", "123456", "password_confirmation", "123456");
        Activity safety = safety(mobile);
        Host.click(safety, "支付密码");
        Activity pay = Host.next(safety);
        Host.click(pay, "修改支付密码");
        Activity check = Host.next(pay);
        Member.type(check, "请输入支付密码", "123457");
        Host.click(check, "下一步");
        assertTrue(Host.until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The right password leads on to the change screen, where 12345 is refused; the next line
        // shows that 123456 still holds.
        save(step(check, "请输入支付密码", "123456", "下一步"), "12345", "支付密码须为6位数字");
        assertTrue(Member.call("member.security.checkPayPassword", "pay_password", "123456").has("verified"));

        Host.click(pay, "找回支付密码");
        Activity find = Host.next(pay);
        Member.type(find, "请输入手机号", Host.USER);
        Host.click(find, "下一步");
        // Host.USER isn't this account's bound number, so recovery stops on the number screen.
        assertTrue(Host.until(() -> "请输入绑定的手机号".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Host.nextOrNull(find));
    }

    /** A check screen recreated on rotation still opens the step it guards once the password is right. */
    @Test
    public void a_check_screen_recreated_on_rotation_still_leads_on() {
        String mobile = newUser();
        Member.call("member.security.checkLoginPassword", "password", Host.PASSWORD);
        Member.call("member.security.updatePayPassword", "password", "123456", "password_confirmation", "123456");
        Activity safety = safety(mobile);
        Host.click(safety, "修改登录密码");
        // Host.turned takes the place of Host.next here, and the check screen it returns is the
        // one recreated by rotation.
        Activity check = Host.turned(safety);
        assertEquals(ChangePasswordActivity.class, step(check, "请输入密码", Host.PASSWORD, "下一步").getClass());
        Host.click(safety, "支付密码");
        Activity pay = Host.next(safety);
        Host.click(pay, "修改支付密码");
        check = Host.turned(pay);
        assertEquals(ChangePayPasswordActivity.class, step(check, "请输入支付密码", "123456", "下一步").getClass());
    }

    /** Registers a new account (captcha and SMS code from the stand-in) and signs it in; returns its mobile. */
    private String newUser() {
        server = Host.server();
        // Builds 139 plus eight zero-padded digits from the microsecond clock modulo 100000000, so
        // a reading of 1234567 gives 13901234567 and each call gets a different number.
        String mobile = String.format("139%08d", System.nanoTime() / 1000 % 100_000_000L);
        // Signup is a token chain: image code session, account token, SMS send, SMS token, then
        // signup, each call taking the token from the one before.
        String sess = Member.call("user.vcode", "vcode_type", "topapi_signup").get("sess_id").getAsString();
        String account = Member.call("user.verifyAccount", "account", mobile, "vcode_type", "topapi_signup", "sess_id", sess,
                "verifycode", server.imageCode(sess)).get("verifyAccount_token").getAsString();
        Member.call("user.sendSms", "mobile", mobile, "type", "signup", "send_sms_token", account);
        String sms = Member.call("user.verifySms", "mobile", mobile, "type", "signup", "vcode", server.lastSms(mobile))
                .get("verifySms_token").getAsString();
        Member.call("user.signup", "account", mobile, "password", Host.PASSWORD, "pwd_confirm", Host.PASSWORD, "signup_token", sms);
        JsonObject login = Member.call("user.login", "account", mobile, "password", Host.PASSWORD);
        // The app session is set directly from the login response, without going through the login
        // screen.
        UserProvider.INSTANCE.login(login.get("accessToken").getAsString(), login.get("user_id").getAsString());
        main = Host.main();
        // Opens the My tab so that safety can find its 安全中心 row.
        Host.click(main, "我的");
        return mobile;
    }

    /** The safety centre opened from the My tab, with the bound mobile shown. */
    private Activity safety(String mobile) {
        Host.click(main, "安全中心");
        Activity safety = Host.next(main);
        assertTrue(Host.until(() -> Member.texts(safety).contains(mobile)));
        return safety;
    }

    /** Types into the field with this hint, taps the button and returns the screen it opens. */
    private static Activity step(Activity a, String hint, String text, String button) {
        Member.type(a, hint, text);
        Host.click(a, button);
        return Host.next(a);
    }

    /** Types a new password twice on the change screen, saves, and waits for the toast. */
    private static void save(Activity change, String password, String toast) {
        Member.type(change, "密码", password);
        Member.type(change, "确认密码", password);
        // The toast record is cleared first, so an identical toast from an earlier save cannot
        // satisfy the wait.
        ShadowToast.reset();
        Host.click(change, "保存");
        assertTrue(toast, Host.until(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }
}
