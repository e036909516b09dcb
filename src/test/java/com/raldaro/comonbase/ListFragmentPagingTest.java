/*
 * Exercises ListFragment paging through the search results for an empty keyword: the first page,
 * loading more, the end of the list, refresh back to page 1, and a failed load with retry. The
 * failure comes from pointing AppConfig's base URL at an unreachable loopback port, and the
 * server's URL is put back before the retry.
 */
package com.raldaro.comonbase;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.search.SearchResultActivity;
import com.raldaro.commonbusiness.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ListFragment's paging over a real list (search results of every goods on sale, 24 rows, pages of 20; HRecyclerView's end text). */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentPagingTest {
    @Test
    public void loads_more_until_no_more_refreshes_and_shows_errors() {
        // Kept so the base URL can be restored after the failure case.
        String backend = Host.server().baseUrl();
        MainActivity main = Host.main();
        SearchResultActivity.Companion.start(main, "");
        Activity results = Host.next(main);
        XRecyclerView list = results.findViewById(R.id.hrv_two);
        RecyclerView.Adapter<?> rows = list.getAdapter();
        assertTrue("first page", Host.until(() -> rows.getItemCount() == 20));

        // A large scroll reaches the end and triggers loading more: 20 + 4 = 24 rows.
        list.scrollBy(0, 100_000);
        assertTrue("second page appended", Host.until(() -> rows.getItemCount() == 24));
        // Scrolling is repeated on each poll until the empty third page makes the end text appear.
        assertTrue("an empty page ends loading more", Host.until(() -> {
            list.scrollBy(0, 100_000);
            return shows(results, "我可是有底线的");
        }));

        list.refresh();
        // The end text must disappear after refresh, since paging starts again.
        assertTrue("refresh starts again at page 1", Host.until(() -> rows.getItemCount() == 20 && !shows(results, "我可是有底线的")));
        list.scrollBy(0, 100_000);
        assertTrue("and pages on", Host.until(() -> rows.getItemCount() == 24));

        // Port 1 on loopback has nothing listening, so the next request fails.
        AppConfig.setBaseUrl("http://127.0.0.1:1/");
        list.refresh();
        assertTrue("a failed first page shows the error state", Host.until(() -> shows(results, "加载失败，点击重试")));
        // Child 0 of the list is checked for zero height, which shows the refresh has ended.
        assertEquals("and ends the refresh", 0, list.getChildAt(0).getHeight());

        AppConfig.setBaseUrl(backend);
        Host.click(results, "加载失败，点击重试");
        // The tap on the error text reloads from the restored URL.
        assertTrue("a tap on it loads again", Host.until(() -> !shows(results, "加载失败，点击重试") && rows.getItemCount() == 20));
    }

    private static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }
}
