package com.pelnovex.pelnovex;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/**
 * The start command (not a test: run it with -Dtest=StartApp, see README). Starts the stand-in backend, points the
 * app at it, starts the launcher activity twice (a first start lands on the guide, the next on the main screen),
 * taps the tab named by -Dtab (0-4), and prints what each screen shows, with a PNG of it in target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    private static final String[] TABS = {"首页", "消息", "分类", "购物车", "我的"};

    @Test
    public void start() throws Exception {
        ShopServer server = Host.server();
        System.out.println("backend at " + server.baseUrl());
        show(Host.next(Host.launch()), "first_start");
        Activity main = Host.next(Host.launch());
        Host.run(1500);
        int tab = Integer.getInteger("tab", 0);
        Host.click(main, TABS[tab]);
        Host.run(1500);
        show(main, "tab" + tab);
        Activity opened = Host.nextOrNull(main);
        if (opened != null) show(opened, "tab" + tab + "_opened");
    }

    private static void show(Activity a, String name) throws Exception {
        List<String> texts = Host.texts(a.getWindow().getDecorView());
        System.out.println("== " + a.getClass().getSimpleName() + " (" + Host.screenshot(a, name) + ")");
        for (String t : texts) System.out.println("  " + t);
    }
}
