/*
 * Reads the unread notice count straight from im.notice and expects the Messages tab to show the
 * notice label followed by that number. It then opens the entry, checks that the seeded notices
 * are listed, and checks that the backend afterwards reports zero unread.
 */
package com.pelnovex.pelnovex.message;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ListView;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Messages tab's notice entry shows the unread count; the notice list shows them and reads them. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Test
    public void notice_entry_counts_unread_and_its_list_reads_them() {
        Host.server();
        Host.signIn();
        int unread = Member.call("im.notice", "read", "0", "v", "v2").get("unread").getAsInt();
        assertTrue(unread > 0);
        MainActivity main = Host.main();
        Host.click(main, "消息");
        // indexOfSubList requires the count to be the text right after the label, not just
        // somewhere on the screen.
        assertTrue(Host.until(() -> Collections.indexOfSubList(Member.texts(main), Arrays.asList("通知消息", String.valueOf(unread))) >= 0));

        ListView conversations = main.findViewById(R.id.jmui_conv_list);
        // Row 0 of the conversation list is the notice entry.
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Activity notices = Host.next(main);
        assertTrue(Host.until(() -> Member.texts(notices).containsAll(Arrays.asList("售后通知", "您的售后申请已通过审核。",
                "签收通知", "您的订单2024111800002已签收。"))));
        assertEquals(0, Member.call("im.notice", "read", "0", "v", "v2").get("unread").getAsInt());
    }
}
