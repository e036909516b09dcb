/*
 * Robolectric tests that drive the real activities through Host. Each test first calls
 * Host.server(), so the app points at the test backend and starts logged out. The tests then
 * follow launches, taps and which tab fragment is visible.
 */
package com.pelnovex.pelnovex;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnovex.pelnovex.classify.ClassifyActivity;
import com.pelnovex.pelnovex.search.SearchActivity;
import com.pelnovex.pelnovex.user.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (splash, guide, main screen and its tabs) and the home page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void first_start_shows_the_guide_then_the_tabs_with_the_login_gate() {
        Host.server();
        Activity guide = Host.next(Host.launch());
        assertTrue(guide instanceof GuideActivity);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // click only finds shown views, so the pager moves to its last page first to bring the
        // button on screen.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        Host.click(guide, "立即体验");
        Activity main = Host.next(guide);
        assertTrue(main instanceof MainActivity);

        // A second launch after the guide was left must skip the guide, and main stays usable for
        // the tab taps below.
        Activity again = Host.next(Host.launch());
        assertTrue("a later start skips the guide", again instanceof MainActivity);

        Host.click(main, "分类");
        assertTrue(Host.until(() -> shown(main, "MainActivity2")));
        Host.click(main, "我的");
        assertTrue(Host.until(() -> shown(main, "MainActivity4")));
        // Each gated tab opens LoginActivity, while the fragment tagged MainActivity4 stays the
        // visible one.
        for (String gated : new String[]{"消息", "购物车"}) {
            Host.click(main, gated);
            assertTrue(gated + " asks for login", Host.next(main) instanceof LoginActivity);
            assertTrue(shown(main, "MainActivity4"));
        }
        // signIn keeps a token the way login would, so the cart tab no longer redirects to login.
        Host.signIn();
        Host.click(main, "购物车");
        assertTrue("signed in, the cart opens", Host.until(() -> shown(main, "MainActivity3")));
    }

    @Test
    public void home_page_is_filled_from_the_backend_and_leads_on() {
        Host.server();
        MainActivity main = Host.main();
        RecyclerView rows = main.findViewById(R.id.rv_content);
        assertTrue(Host.until(() -> rows.getAdapter().getItemCount() > 0));
        List<String> texts = Host.texts(rows);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("手机", "耳机", "咖啡")));
        ViewPager banner = main.findViewById(R.id.vp_banner);
        // The banner keeps its timer subscription as a view tag. Rebinding every row and running
        // the looper for 100 ms must end that subscription.
        rx.Subscription timer = (rx.Subscription) banner.getTag(R.id.vp_banner);
        rows.getAdapter().notifyDataSetChanged();
        Host.run(100);
        assertTrue("a rebound banner stops the timer of the last bind", timer.isUnsubscribed());
        // Goods rows sit after the other rows, so scrolling to the end binds them. Their prices
        // start with ￥.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue("goods rows below", Host.until(() -> Host.texts(rows).stream().anyMatch(t -> t.startsWith("￥"))));

        Host.click(main, "搜索商品");
        assertTrue(Host.next(main) instanceof SearchActivity);
        main.findViewById(R.id.iv_classify).performClick();
        assertTrue(Host.next(main) instanceof ClassifyActivity);
        main.findViewById(R.id.iv_scan).performClick();
        assertTrue("scan asks for login first", Host.next(main) instanceof LoginActivity);
    }

    @Test
    public void a_splash_closed_before_its_delay_opens_nothing() {
        Host.server();
        Activity splash = Host.launch();
        // Back is pressed right after launch. After 3 s of looper time, neither the splash nor the
        // application may have started an activity.
        splash.onBackPressed();
        Host.run(3000);
        assertNull(Host.nextOrNull(splash));
    }

    /**
     * A tab counts as shown when the fragment with that tag is visible; a tag with no fragment
     * gives false.
     */
    private static boolean shown(Activity main, String tag) {
        androidx.fragment.app.Fragment f = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }
}
