/*
 * Drives the category tab under Robolectric against the backend that Host.server sets up. The
 * first test clicks through first-, second- and third-level entries on MainActivity. It then
 * follows a third-level entry into SearchResultActivity and checks that only that category's goods
 * are listed. The second test builds ClassifyActivity on its own to check a rotation and a close
 * before the answer arrives. Visible text is read from each window's decor view through the
 * private shows helper.
 */
package com.pelnovex.pelnovex.classify;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

/** The category tab's three levels, then the goods of a third-level category. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {
    @Test
    public void browses_three_levels_then_lists_the_goods_of_a_category() {
        Host.server();
        MainActivity main = Host.main();
        Host.click(main, "分类");
        assertTrue("first level, and the second and third of the first entry", Host.until(() -> shows(main, "手机数码")
                && shows(main, "手机通讯") && shows(main, "数据线")));

        Host.click(main, "家用电器");
        assertTrue(shows(main, "厨房电器") && shows(main, "生活电器") && shows(main, "电饭煲") && shows(main, "吸尘器"));
        // Choosing another first-level entry must replace the second level rather than add to it,
        // so a child of the previous entry must be absent.
        assertFalse("the other first-level entry's children are gone", shows(main, "手机通讯"));

        Host.click(main, "电饭煲");
        Activity goods = Host.next(main);
        assertTrue(goods instanceof SearchResultActivity);
        assertTrue(Host.until(() -> shows(goods, "暖厨 智能电饭煲") && shows(goods, "￥399.00")));
        // A goods item from another category must not appear, which shows that the list is
        // filtered by the tapped category.
        assertFalse("only that category", shows(goods, "暖厨 家用微波炉 20L"));
    }

    /** The category screen alone: recreated on rotation it keeps one page; closed before the answer, it tells nothing of it. */
    @Test
    public void category_screen_survives_rotation_and_an_early_close() {
        Host.server();
        ActivityController<ClassifyActivity> screen = Robolectric.buildActivity(ClassifyActivity.class).setup();
        assertTrue(Host.until(() -> shows(screen.get(), "手机通讯")));
        screen.recreate();
        // After recreate the fragment manager must hold exactly one fragment; a second one would
        // mean the page was added again on top of the restored one.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        assertTrue(Host.until(() -> shows(screen.get(), "手机通讯")));

        // The toast count is taken before the second screen is built, so the comparison only
        // counts toasts raised after that screen is destroyed; Host.run(1000) sits between the
        // destroy and the check.
        int told = ShadowToast.shownToastCount();
        Robolectric.buildActivity(ClassifyActivity.class).create().start().stop().destroy();
        Host.run(1000);
        assertEquals("nothing is told after closing", told, ShadowToast.shownToastCount());
    }

    private static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }
}
