/*
 * Applies for a return on a delivered order from its detail screen and checks that the server
 * records progress 0. It then opens after-sale management and writes the return logistics for a
 * different case that is already approved, checking the screen and the server's sendback_data. The
 * Config qualifier makes the screen 360 by 2400 dp, so long screens lay out more of their content
 * without scrolling. picker finds the first shown NumberPicker in the logistics dialog.
 */
package com.pelnovex.pelnovex.order;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelnovex.pelnovex.Host;
import com.pelnovex.pelnovex.MainActivity;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.Member;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An after-sale applied for from the order detail, listed and detailed; return logistics written. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class AfterSaleTest {
    @Test
    public void apply_list_detail_and_write_return_logistics() {
        MainActivity main = Member.myTab();
        // Opens the orders screen on the 待评价 tab, which is page 4 of its pager, where the jacket
        // order waits.
        FragmentActivity orders = Orders.open(main, "待评价");
        Orders.waitRow(Orders.page(orders, 4), "素衣 男士休闲夹克");
        Host.click(orders, "素衣 男士休闲夹克");
        Activity detail = Host.next(orders);
        assertTrue(Host.until(() -> Member.texts(detail).contains("申请退换货")));
        Host.click(detail, "申请退换货");
        Activity apply = Host.next(detail);
        assertTrue(Host.until(() -> Member.texts(apply).contains("商品破损")));
        Host.click(apply, "商品破损");
        // Submitting with a reason but no type must be refused first.
        Host.click(apply, "提交");
        assertEquals("请选择售后类型", Orders.toast());
        Host.click(apply, "退货");
        Orders.submit(apply, "提交");
        assertEquals("申请已提交", Orders.toast());
        assertTrue(Host.until(() -> Member.texts(detail).contains("售后处理中")));
        // The new after-sale is stored with progress 0 for the jacket's order item.
        assertEquals(0, Member.call("member.aftersales.get", "oid", "2024121500013001").get("progress").getAsInt());

        Host.click(main, "售后管理");
        Activity list = Host.next(main);
        View root = list.getWindow().getDecorView();
        assertNotNull(Orders.waitRow(root, "素衣 男士休闲夹克", "等待商家处理"));
        // The earphone case is a separate seeded case that the merchant has already approved.
        Host.click(list, "声浪 真无线蓝牙耳机");
        Activity sale = Host.next(list);
        assertTrue(Host.until(() -> Member.texts(sale).contains("2024112500001")));
        assertTrue(Member.texts(sale).containsAll(Arrays.asList("商家已同意，请寄回商品", "退货退款", "商品质量问题", "左耳机偶尔没有声音")));
        Host.click(sale, "填写物流信息");
        Activity write = Host.next(sale);
        Host.click(write, "提交");
        assertEquals("请选择物流公司", Orders.toast());
        // A one-element array lets the lambda pass the picker it finds back out.
        NumberPicker[] corp = new NumberPicker[1];
        // The logistics field is clicked on every try until the latest dialog holds a shown
        // picker.
        assertTrue(Host.until(() -> {
            write.findViewById(R.id.tv_select_log).performClick();
            return (corp[0] = picker(ShadowDialog.getLatestDialog().getWindow().getDecorView())) != null;
        }));
        // Value 1 must select 中通快递, which is checked on screen below and on the server as corp
        // code ZTO.
        corp[0].setValue(1);
        Member.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Member.type(write, "请输入物流单号", "ZTO7512345678");
        Member.type(write, "请输入手机号", "13800138000");
        Member.type(write, "请输入收货地址", "广东省深圳市南山区科技园路1号");
        assertTrue(Member.texts(write).contains("中通快递"));
        Orders.submit(write, "提交");
        assertEquals("物流信息已提交", Orders.toast());
        // After submission the sale screen must swap the write button for the view button.
        assertTrue(Host.until(() -> Member.texts(sale).contains("查看寄回物流") && !Member.texts(sale).contains("填写物流信息")));
        JsonObject back = Member.call("member.aftersales.get", "oid", "2024111800002001").getAsJsonObject("sendback_data");
        assertEquals(Arrays.asList("ZTO", "中通快递", "ZTO7512345678"), Arrays.asList(back.get("corp_code").getAsString(),
                back.get("logi_name").getAsString(), back.get("logi_no").getAsString()));
    }

    private static NumberPicker picker(View v) {
        // Only a shown picker counts, and the first match in depth-first order is returned.
        if (v instanceof NumberPicker && v.isShown()) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }
}
