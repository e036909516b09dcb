/*
 * Drives the evaluation of a finished order through the screens, then checks the result on screen
 * and through backend calls. The 待评价 list is opened and 评价 is tapped on one row. On the evaluate
 * screen the test picks a grade, types a text, taps one shop score and ticks anonymity, then
 * submits and waits for the row to leave the list. It then reads the stored shop score with
 * trade.get, finds the text under 我的评价, and looks for the anonymised entry in item.rate.list for
 * the goods.
 */
package com.pelnovex.pelnovex.order;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A finished order evaluated (grade, text, shop scores, anonymous), then in "my reviews" and the goods' comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class EvaluateOrderTest {
    @Test
    public void evaluate_order_then_review_listed() {
        MainActivity main = Member.myTab();
        FragmentActivity orders = Orders.open(main, "待评价");
        View toRate = Orders.page(orders, 4);
        Member.tap(Orders.waitRow(toRate, "星河 20W快充充电器"), "评价");
        Activity evaluate = Host.next(orders);
        // The evaluate screen has loaded once a goods name of the order shows, so the taps below
        // land on a filled form.
        assertTrue(Host.until(() -> Member.texts(evaluate).contains("编织快充数据线 1米")));
        Host.click(evaluate, "中评");
        Member.type(evaluate, "说说你的使用感受", "充电很快，就是有点热");
        ((ViewGroup) evaluate.findViewById(R.id.rtb1)).getChildAt(2).performClick();
        Host.click(evaluate, "匿名评价");
        Orders.submit(evaluate, "提交");
        assertTrue(Host.until(() -> Orders.row(toRate, "星河 20W快充充电器") == null));
        assertEquals(3, Member.call("trade.get", "tid", "2024122800008").getAsJsonObject("shop_rate").get("tally_score").getAsInt());

        Host.click(main, "我的评价");
        Activity mine = Host.next(main);
        assertTrue(Host.until(() -> Member.texts(mine).contains("充电很快，就是有点热")));
        List<String> seen = new ArrayList<>();
        // Each comment is flattened to "user_name result content", so one contains check covers
        // the masked name, the neutral result that 中评 maps to, and the typed text.
        for (JsonElement c : Member.call("item.rate.list", "item_id", "4").getAsJsonArray("list"))
            seen.add(c.getAsJsonObject().get("user_name").getAsString() + " " + c.getAsJsonObject().get("result").getAsString()
                    + " " + c.getAsJsonObject().get("content").getAsString());
        // The whole list is the failure message, so a mismatch shows what was actually stored.
        assertTrue(seen.toString(), seen.contains("小*** neutral 充电很快，就是有点热"));
    }
}
