/*
 * XRecyclerView with a taller load-more footer and fixed footer texts. The loading text comes from
 * the listview_loading string resource, and the second argument supplies the end-of-list message.
 */
package com.raldaro.commonbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.raldaro.commonbusiness.R;
import com.raldaro.comonbase.utils.UiUtils;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * @description: 列表
 */

public class HRecyclerView extends XRecyclerView {
    public HRecyclerView(Context context) {
        this(context, null);
    }

    public HRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At construction the footer is still the library's default, which is cast to
        // LoadingMoreFooter so its minimum height can be raised to 70 dp.
        LoadingMoreFooter loadingMoreFooter = (LoadingMoreFooter) getFootView();
        loadingMoreFooter.setMinimumHeight(UiUtils.dip2px(70));
        setFootViewText(getContext().getText(R.string.listview_loading).toString(), "我可是有底线的");
    }
}
