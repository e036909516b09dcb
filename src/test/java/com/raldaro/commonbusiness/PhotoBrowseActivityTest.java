/*
 * Opens PhotoBrowseActivity from a bare activity with two image URLs from the test server,
 * starting at index 0. It checks that the tv_index counter follows the pager as "current / total"
 * and that the first page's image loads.
 */
package com.raldaro.commonbusiness;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelnovex.pelnovex.Host;
import com.raldaro.commonbusiness.ui.PhotoBrowseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import server.ShopServer;

/** The photo browser pages between pictures and counts them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoBrowseActivityTest {
    @Test
    public void pages_between_two_pictures_with_the_counter_right() {
        ShopServer server = Host.server();
        // A bare Activity built by Robolectric serves only as the caller to start the browser
        // from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoBrowseActivity.start(caller, 0, new ArrayList<>(Arrays.asList(server.img("a.png"), server.img("b.png"))));
        Activity browser = Host.next(caller);
        TextView counter = browser.findViewById(R.id.tv_index);
        ViewPager pager = browser.findViewById(R.id.vp_content);
        // The counter is 1-based: page 0 shows "1 / 2".
        assertEquals("1 / 2", counter.getText().toString());
        pager.setCurrentItem(1);
        assertEquals("2 / 2", counter.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1 / 2", counter.getText().toString());
        // Both pages must be pager children, and the first ImageView must have a drawable, which
        // proves the image from the server loaded.
        assertTrue(Host.until(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(0)).getDrawable() != null));
    }
}
