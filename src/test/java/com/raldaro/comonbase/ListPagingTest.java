/*
 * Runs the same paging checks on ListActivity over the signed-in user's points history in
 * MyPointActivity: 24 rows in pages of 20, the end text, refresh, and a failed first page. Here
 * the failure comes from logging out before the refresh. scrollToEnd stands in for a user's swipe.
 */
package com.raldaro.comonbase;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.point.MyPointActivity;
import com.raldaro.commonbusiness.provider.UserProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ListActivity's paging over a real list (the points history, 24 rows, pages of 20). */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {
    @Test
    public void loads_more_until_no_more_refreshes_and_shows_errors() {
        Host.server();
        // The points history needs a signed-in user.
        Host.signIn();
        MainActivity main = Host.main();
        MyPointActivity.Companion.start(main);
        Activity points = Host.next(main);
        XRecyclerView list = points.findViewById(R.id.rv_content);
        RecyclerView.Adapter<?> rows = list.getAdapter();
        assertTrue("first page", Host.until(() -> rows.getItemCount() == 20));

        scrollToEnd(list);
        assertTrue("second page appended", Host.until(() -> rows.getItemCount() == 24));
        // An extra swipe before the polling loop asks for the third, empty page.
        scrollToEnd(list);
        assertTrue("an empty page ends loading more", Host.until(() -> {
            scrollToEnd(list);
            return shows(points, "我可是有底线的");
        }));

        list.refresh();
        assertTrue("refresh starts again at page 1", Host.until(() -> rows.getItemCount() == 20));
        scrollToEnd(list);
        assertTrue("and pages on", Host.until(() -> rows.getItemCount() == 24));

        // Logging out before the refresh makes the first-page request fail.
        UserProvider.INSTANCE.logOut();
        list.refresh();
        assertTrue("a failed first page shows the error state", Host.until(() -> shows(points, "加载失败，点击重试")));
        // Child 0 of the list is checked for zero height, which shows the refresh has ended.
        assertEquals("and ends the refresh", 0, list.getChildAt(0).getHeight());
    }

    /** A swipe that comes to rest at the end of the list. */
    private static void scrollToEnd(XRecyclerView list) {
        // The target is one past the adapter's count, so the view lands at its very end.
        list.scrollToPosition(list.getAdapter().getItemCount() + 1);
        Host.run(100);
        // SCROLL_STATE_IDLE is reported by hand, as a swipe coming to rest would report it.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }
}
