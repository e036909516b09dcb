/*
 * Covers logging in from a gated tab, the login screen's field checks and password toggle, and
 * which actions open the login screen before and after sign-in. The static helpers type, logIn and
 * toast are shared with the other user tests. find walks the view tree depth first for the first
 * shown view that matches. started reports the simple class name of the next activity started from
 * an activity, or else from the application.
 */
package com.pelnovex.pelnovex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.my.Member;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity;
import com.raldaro.commonbusiness.provider.UserProvider;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in from a login-gated action, the login screen's checks, and the login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** Types into the shown field with this hint. */
    static void type(Activity a, String hint, String text) {
        // Delegates to Member.type, so every user test fills fields the same way.
        Member.type(a, hint, text);
    }

    /** Fills in the login screen and taps its login button (the title above shows the same word). */
    static void logIn(Activity login, String account, String password) {
        type(login, "手机号", account);
        type(login, "密码", password);
        // Only a clickable TextView whose text is exactly 登录 matches, which skips the title with
        // the same word.
        find(login.getWindow().getDecorView(), v -> v.isClickable() && v instanceof TextView
                && "登录".equals(((TextView) v).getText().toString())).performClick();
        // Idling the main looper runs the work the click posted before logIn returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until this toast shows. */
    static boolean toast(String text) {
        return Host.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View find(View v, Predicate<View> p) {
        // The walk is preorder, so a parent is tested before its children. isShown is false under
        // any hidden ancestor, so a hidden subtree never matches. With no match, null is returned.
        if (v.isShown() && p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        return null;
    }

    /** The simple name of the activity that was started last from a (or the application), or "". */
    private static String started(Activity a) {
        // getNextStartedActivity consumes the intent it returns, so each start is reported once;
        // the activity is asked first, then the application.
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String name = i == null ? "" : i.getComponent().getShortClassName();
        // A short name such as ".user.LoginActivity" becomes "LoginActivity". For "", lastIndexOf
        // gives -1 and substring(0) keeps "".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void logs_in_from_a_gated_tab_which_then_opens() {
        Host.server();
        MainActivity main = Host.main();
        Host.click(main, "我的");
        // 我的 is tapped before 消息, and it is 消息 that opens the login screen.
        Host.click(main, "消息");
        Activity login = Host.next(main);
        assertTrue(login instanceof LoginActivity);
        logIn(login, Host.USER, Host.PASSWORD);
        assertTrue(Host.until(login::isFinishing));
        assertTrue(UserProvider.INSTANCE.isLogin());
        // The latest dialog still showing is the loading that the My tab raised on the login
        // event.
        assertTrue("the My tab got LoginEvent and shows its loading", ShadowDialog.getLatestDialog().isShowing());
        MainActivity back = (MainActivity) Host.next(login);
        Host.click(back, "消息");
        // Once signed in, 消息 starts no activity and shows 通知消息 in place.
        assertEquals("", started(back));
        assertTrue(Host.texts(back.getWindow().getDecorView()).contains("通知消息"));
        Host.click(back, "我的");
        // 小佩 is the seeded user's name, fetched again with the kept token.
        assertTrue("the kept token fetches the user's data", Host.until(() -> Host.texts(back.getWindow().getDecorView()).contains("小佩")));
    }

    @Test
    public void refuses_empty_fields_and_a_wrong_password_and_shows_the_password_on_request() {
        Host.server();
        MainActivity main = Host.main();
        Host.click(main, "购物车");
        Activity login = Host.next(main);
        // The phone is checked before the password, so the empty phone is reported even though a
        // password is given.
        logIn(login, "", "x");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        logIn(login, Host.USER, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        logIn(login, Host.USER, "wrong1234");
        assertTrue(toast("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(UserProvider.INSTANCE.isLogin());
        EditText password = login.findViewById(R.id.et_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap on iv_see toggles between masked and plain text, and two taps restore the mask.
        login.findViewById(R.id.iv_see).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.iv_see).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void gated_actions_ask_for_login_until_signed_in() {
        Host.server();
        MainActivity main = Host.main();
        // The goods id "1" is put under the package name as the extra key.
        Activity goods = Host.start(new Intent(main, GoodsDetailActivity.class).putExtra(main.getPackageName(), "1"));
        assertTrue(Host.until(() -> Host.texts(goods.getWindow().getDecorView()).contains("星河 X1 5G智能手机")));
        Runnable[] actions = {
                () -> Host.click(main, "消息"),
                () -> Host.click(main, "购物车"),
                () -> main.findViewById(R.id.iv_scan).performClick(),
                () -> Host.click(goods, "加入购物车"),
                () -> Host.click(goods, "客服"),
                () -> {
                    Host.click(main, "我的");
                    Host.click(main, "我的收藏");
                }};
        // loggedIn[i] is what actions[i] starts once signed in; "" means the action stays on its
        // screen, as the two tabs and 加入购物车 do.
        String[] loggedIn = {"", "", "ScanActivity", "", "SChatActivity", "MyCollectActivity"};
        for (Runnable action : actions) {
            action.run();
            // Before sign-in every action must lead to the login screen. Only one of the two
            // screens starts something, so the joined names equal that one name.
            assertEquals("LoginActivity", started(goods) + started(main));
        }
        Host.signIn();
        for (int i = 0; i < actions.length; i++) {
            actions[i].run();
            // After sign-in the scan action, for example, gives "" + "ScanActivity".
            assertEquals(loggedIn[i], started(goods) + started(main));
        }
    }
}
