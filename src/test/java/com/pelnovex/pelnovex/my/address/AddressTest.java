/*
 * Drives the address screens through the real UI under Robolectric and checks each result in two
 * places: the visible RecyclerView rows and the server's list from member.address.list. Rows are
 * found through the adapter's data list by matching name and mobile joined with three spaces, then
 * scrolled into view so the matching child view can be tapped. Regions are chosen through
 * pickRegion, which gathers the picker dialog's NumberPicker wheels in tree order and turns them
 * by hand. The select-mode test listens on the default EventBus with a Checkout subscriber that
 * must be registered before the row tap and unregistered after it.
 */
package com.pelnovex.pelnovex.my.address;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;
import com.raldaro.comonbase.adapter.DataBindingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The address book from the profile: add with the region picker, edit, delete; picking one at checkout. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Test
    public void address_added_with_the_region_picker_then_edited_and_deleted() {
        // The profile is opened by tapping the user's name as the server reports it, so the test
        // does not depend on a fixed nick name.
        MainActivity main = Member.myTab();
        Host.click(main, Member.call("member.basics.get").get("name").getAsString());
        Activity info = Host.next(main);
        Host.click(info, "收货地址");
        Activity list = Host.next(info);
        // Waits for the existing 佩妈妈 row before reading the title, so the list's first load has
        // arrived.
        assertTrue(Host.until(() -> row(list, "佩妈妈   13900139000") != null));
        assertEquals("收货地址", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        Host.click(list, "新增");
        Activity add = Host.next(list);
        Member.type(add, "请输入收货人姓名", "王小明");
        Member.type(add, "请填写联系电话", "13700137000");
        // Wheel positions 2, 0, 1 must give the region shown on the next line, and the server must
        // store the region codes 330000,330100,330106.
        pickRegion(add, 2, 0, 1);
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_select_area)).getText().toString());
        Member.type(add, "请输入详细地址", "文三路100号");
        Host.click(add, "保存");
        // Saving must close the form and also add the new row to the list behind it, so the list
        // refreshes without being reopened.
        assertTrue(Host.until(() -> add.isFinishing() && row(list, "王小明   13700137000") != null));
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(row(list, "王小明   13700137000")).contains("浙江省杭州市西湖区文三路100号"));
        JsonObject kept = kept("王小明");
        // The fields are joined so that one assert shows all of them on failure; def_addr is
        // concatenated as a JsonElement and not read with getAsString, so the expected 0 holds
        // only if the server stores it as a JSON number, not as the string "0".
        assertEquals("330000,330100,330106 文三路100号 0", kept.get("region_id").getAsString() + " " + kept.get("addr").getAsString() + " " + kept.get("def_addr"));

        // The edit form is opened from the row's own modify button and must come back with the
        // saved region already filled in.
        row(list, "王小明   13700137000").findViewById(R.id.tv_modify).performClick();
        Activity edit = Host.next(list);
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.tv_select_area)).getText().toString());
        Member.type(edit, "请填写联系电话", "13700137001");
        Host.click(edit, "保存");
        assertTrue(Host.until(() -> edit.isFinishing() && row(list, "王小明   13700137001") != null));
        // Only the mobile was changed; addr is read again to show that the edit kept the other
        // fields.
        assertEquals("13700137001 文三路100号", kept("王小明").get("mobile").getAsString() + " " + kept("王小明").get("addr").getAsString());

        row(list, "王小明   13700137001").findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation in a dialog; 确定 is tapped inside the latest dialog's
        // decor view.
        Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Host.until(() -> row(list, "王小明   13700137001") == null));
        assertNull(kept("王小明"));
    }

    @Test
    public void select_mode_hands_the_tapped_address_to_checkout_and_closes() {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        // Passing true opens the list in select mode, which the title check below confirms.
        AddressListActivity.Companion.start(main, true); // as OrderCheckActivity opens it
        Activity list = Host.next(main);
        assertTrue(Host.until(() -> row(list, "佩妈妈   13900139000") != null));
        assertEquals("选择收货地址", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        Checkout checkout = new Checkout();
        EventBus.getDefault().register(checkout);
        // The finally block unregisters the subscriber even if the click throws, so later tests
        // don't go on receiving events on the shared default bus.
        try {
            row(list, "佩妈妈   13900139000").performClick();
        } finally {
            EventBus.getDefault().unregister(checkout);
        }
        // With the default POSTING thread mode, EventBus delivers the event on the posting thread
        // inside performClick, so picked is already set when it is read after unregistering.
        assertTrue(list.isFinishing());
        // Expects address id 2 with the seeded row's name and street.
        assertEquals("2 佩妈妈 龙井路18号", checkout.picked.getAddr_id() + " " + checkout.picked.getName() + " " + checkout.picked.getAddr());
    }

    @Test
    public void address_form_checks_fields_in_order_and_the_server_the_phone() {
        Host.server();
        Host.signIn();
        MainActivity main = Host.main();
        AddressListActivity.Companion.start(main, false);
        Activity list = Host.next(main);
        Host.click(list, "新增");
        Activity add = Host.next(list);
        // Each step is {hint of the field to fill or null, text to type, toast expected after
        // saving}. The form reports one problem per save, in field order. For example, the third
        // step types 12345 as the phone and still gets the missing-region message; the short phone
        // is refused only in the last step, once region and street are filled.
        String[][] steps = {{null, null, "请输入收货人姓名"}, {"请输入收货人姓名", "李四", "请填写联系电话"},
                {"请填写联系电话", "12345", "请选择所在地区"}, {null, null, "请输入详细地址"}, {"请输入详细地址", "人民路1号", "请输入正确的手机号"}};
        for (String[] step : steps) {
            if (step[0] != null) Member.type(add, step[0], step[1]);
            // The region is picked just before the save that expects the street message, so every
            // later save has a region.
            if (step[2].equals("请输入详细地址")) pickRegion(add, 3, 2, 0);
            Host.click(add, "保存");
            // The expected toast is also the assert message, so a failure names the step that
            // stopped.
            assertTrue(step[2], Host.until(() -> step[2].equals(ShadowToast.getTextOfLatestToast())));
            // No refused save may close the form.
            assertFalse(add.isFinishing());
        }
        // Nothing under the name 李四 may have reached the server.
        assertNull(kept("李四"));
    }

    @Test
    public void rows_left_after_a_delete_act_on_their_own_address_and_show_once() {
        Host.server();
        Host.signIn();
        // Two more addresses are created through the API before the list opens, so its first load
        // already holds them.
        for (String name : new String[]{"甲", "乙"})
            Member.call("member.address.create", "name", name, "mobile", "13600136000", "area", "110000,110100,110101", "addr", "1号", "def_addr", "0");
        try {
            MainActivity main = Host.main();
            AddressListActivity.Companion.start(main, false);
            Activity list = Host.next(main);
            assertTrue(Host.until(() -> row(list, "乙   13600136000") != null));
            // Three swipes up followed by 500 ms of running let any load started by scrolling
            // finish, so any duplicate rows are present before the count.
            for (int i = 0; i < 3; i++) Member.swipeUp(list.findViewById(R.id.rv_content));
            Host.run(500);
            List<String> held = new ArrayList<>();
            for (AddressEntity a : rows(list)) held.add(a.getName());
            // 乙 must appear exactly once in the adapter's rows, and the row count must match the
            // size of the server's list.
            assertEquals(1, Collections.frequency(held, "乙"));
            assertEquals(Member.call("member.address.list").getAsJsonArray("list").size(), held.size());
            for (String name : new String[]{"甲", "乙"}) {
                // Each delete goes through the row found by its own text, so once 甲 is gone the
                // shifted 乙 row must still delete 乙 and not a neighbour.
                row(list, name + "   13600136000").findViewById(R.id.tv_delete).performClick();
                Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
                assertTrue(Host.until(() -> kept(name) == null && row(list, name + "   13600136000") == null));
            }
            // The seeded address must survive both deletes.
            assertNotNull(row(list, "佩妈妈   13900139000"));
        } finally {
            // Cleanup removes whichever of the two addresses is still on the server, so a failed
            // assert above does not leave them behind for other tests.
            for (String name : new String[]{"甲", "乙"})
                if (kept(name) != null) Member.call("member.address.delete", "addr_id", kept(name).get("addr_id").getAsString());
        }
    }

    /** Subscribes as OrderCheckActivity.onAddressSelect does. */
    public static class Checkout {
        /**
         * Set by the subscriber; stays null if no SelectAddressEvent was posted.
         */
        AddressEntity picked;

        @Subscribe
        public void onAddressSelect(AddressListActivity.SelectAddressEvent event) {
            picked = event.getAddress();
        }
    }

    /** Opens the region picker and turns its three wheels to these positions, then confirms. */
    private static void pickRegion(Activity add, int... at) {
        // The area field is clicked again on every check until the latest dialog is showing, so a
        // click that opened nothing is tried again.
        assertTrue(Host.until(() -> {
            add.findViewById(R.id.tv_select_area).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered depth-first in view order, so index 0 is the first wheel in the
        // layout and lines up with at[0].
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < at.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(at[i]);
            // NumberPicker.setValue does not notify its listener, so the listener is called by
            // hand with the old and new values, as it would be after a user scroll.
            NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
            if (l != null) l.onValueChange(wheel, old, at[i]);
        }
        Member.tap(picker.getWindow().getDecorView(), "OK");
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Depth-first walk; the children of a NumberPicker that is found are not searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The address list row that shows this text, scrolled into view, or null. */
    private static View row(Activity list, String text) {
        RecyclerView rv = list.findViewById(R.id.rv_content);
        List<AddressEntity> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (!text.equals(rows.get(i).getName() + "   " + rows.get(i).getMobile())) continue;
            // The adapter position is one more than the data index, so data row 0 is scrolled to
            // position 1.
            rv.scrollToPosition(i + 1);
            // Running for 60 ms lets the RecyclerView lay out the scrolled rows before its
            // children are searched.
            Host.run(60);
            // Only attached children are searched; if none shows the text, the loop moves on to
            // later data rows with the same text and finally returns null.
            for (int c = 0; c < rv.getChildCount(); c++) if (Host.texts(rv.getChildAt(c)).contains(text)) return rv.getChildAt(c);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<AddressEntity> rows(Activity list) {
        // Reads the adapter's backing list directly; the cast assumes the adapter is a
        // DataBindingAdapter of AddressEntity.
        return ((DataBindingAdapter<AddressEntity>) ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter()).mDatas;
    }

    /** The user's address with this name as the server keeps it, or null. */
    private static JsonObject kept(String name) {
        // Each call fetches the whole list again, so every kept lookup is a fresh read from the
        // server; the first address whose name matches is returned.
        for (JsonElement a : Member.call("member.address.list").getAsJsonArray("list"))
            if (a.getAsJsonObject().get("name").getAsString().equals(name)) return a.getAsJsonObject();
        return null;
    }
}
