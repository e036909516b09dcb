/*
 * Changes the nick name and the sex through their edit screens and checks both the profile and
 * member.basics.get after each, restoring name 小佩 and sex 1 in a finally block. The second test
 * checks that an empty nick name leaves its screen open and unsent, and that a numeric user name
 * is refused with a toast. profile opens the profile by tapping the current name and waits for the
 * user name test to show.
 */
package com.pelnovex.pelnovex.my.info;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile shows the user's data; nick name and sex are changed on their screens and kept. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    private static Activity profile(MainActivity main) {
        // The name row is found by its current server value, so the profile can be opened whatever
        // the nick name is at that moment.
        Host.click(main, Member.call("member.basics.get").get("name").getAsString());
        Activity info = Host.next(main);
        assertTrue(Host.until(() -> Member.texts(info).contains("test")));
        return info;
    }

    @Test
    public void nick_name_and_sex_changed_and_shown() {
        Activity info = profile(Member.myTab());
        try {
            Host.click(info, "昵称");
            Activity edit = Host.next(info);
            assertEquals("小佩", ((EditText) edit.findViewById(R.id.et_value)).getText().toString());
            ((EditText) edit.findViewById(R.id.et_value)).setText("佩佩");
            Host.click(edit, "保存");
            // Saving must close the edit screen and also refresh the profile behind it.
            assertTrue(Host.until(() -> edit.isFinishing() && Member.texts(info).contains("佩佩")));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("佩佩", Member.call("member.basics.get").get("name").getAsString());

            Host.click(info, "性别");
            Activity sex = Host.next(info);
            Host.click(sex, "女");
            Host.click(sex, "保存");
            assertTrue(Host.until(() -> sex.isFinishing() && Member.texts(info).contains("女")));
            // Choosing 女 is stored as sex 0; the restore in finally sends 1.
            assertEquals(0, Member.call("member.basics.get").get("sex").getAsInt());
        } finally {
            // Resets both fields so the other test and later tests start from 小佩.
            Member.call("member.basics.update", "name", "小佩", "sex", "1");
        }
    }

    @Test
    public void empty_nick_name_is_not_sent_and_a_numeric_user_name_is_refused() {
        Activity info = profile(Member.myTab());
        Host.click(info, "昵称");
        Activity nick = Host.next(info);
        ((EditText) nick.findViewById(R.id.et_value)).setText("");
        Host.click(nick, "保存");
        // No toast is expected for an empty name, so the test runs 300 ms and then checks that
        // nothing changed.
        Host.run(300);
        assertFalse(nick.isFinishing());
        assertEquals("小佩", Member.call("member.basics.get").get("name").getAsString());

        Host.click(info, "用户名");
        Activity user = Host.next(info);
        ((EditText) user.findViewById(R.id.et_value)).setText("123456");
        Host.click(user, "保存");
        assertTrue(Host.until(() -> "用户名不能为纯数字".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(user.isFinishing());
        // The user name stays test, the value that profile waits for.
        assertEquals("test", Member.call("member.basics.get").get("username").getAsString());
    }
}
