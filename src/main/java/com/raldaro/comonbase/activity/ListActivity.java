/*
 * Drives a paged list screen. onCreate wires up the XRecyclerView, adapter and PageStatusHelper
 * that the subclass supplies, shows the loading state and calls loadData. The subclass fetches
 * page number `page` and reports back through addData or loadError. These switch the page status,
 * end the refresh or load-more spinner and advance the page counter only when a page returned
 * items. Pull-to-refresh resets page to 1, so the next addData clears the adapter before
 * appending.
 */
package com.raldaro.comonbase.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.comonbase.utils.AppUtils;
import com.raldaro.comonbase.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper;

import java.util.List;

/**
 *
 * @desc 列表Activity，包含状态切换，加载更多，下拉刷新。
 *
 */
public abstract class ListActivity<T> extends BaseActivity {

    protected PageStatusHelper pageStatusHelper;

    protected XRecyclerView xRecyclerView;

    protected ListAdapterOperation<T> adapter;

    /**
     * One-based number of the next page to fetch, raised by addData after each non-empty page;
     * after two filled pages it is 3.
     */
    protected int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // These hooks run before the obtain methods, so a subclass can set up the fields those
        // methods need.
        initParameter();
        initView();

        xRecyclerView = obtainRecycleView();
        pageStatusHelper = obtainPageStatusHelper();
        pageStatusHelper.bindView(xRecyclerView);

        // Retrying from the error view reloads the current page without resetting the counter.
        pageStatusHelper.setOnErrorClickListener(v -> loadData());
        xRecyclerView.setAdapter((RecyclerView.Adapter) (adapter = obtainAdapter()));
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clears the no-more flag left by an earlier empty page, so load-more works again
                // after a refresh.
                xRecyclerView.setNoMore(false);
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        // 加载中状态
        pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_LOADING);
        loadData();
    }

    // 初始化参数
    protected void initParameter() {

    }

    // 初始化View
    protected void initView() {

    }

    // 加载数据
    public abstract void loadData();

    // 生成一个适配器
    public abstract ListAdapterOperation<T> obtainAdapter();

    // 生成一个RecycleView
    public abstract XRecyclerView obtainRecycleView();

    // 生成一个PageStatusHelper
    public abstract PageStatusHelper obtainPageStatusHelper();

    public void addData(List<T> data) {

        // 内容状态
        pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_CONTENT);
        // A first-page result replaces the old rows and ends the pull-to-refresh spinner; a later
        // page only ends the load-more spinner.
        if (page == 1) {
            adapter.clear();
            xRecyclerView.refreshComplete();
        } else
            xRecyclerView.loadMoreComplete();
        if (AppUtils.isEmpty(data))
            if (page == 1) {
                // 空数据状态
                pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_EMPTY);
            } else {
                // An empty later page marks the end of the list, and load-more stays off until the
                // next refresh.
                xRecyclerView.setNoMore(true);
            }
        else {
            adapter.appendToList(data);
            page++;
        }
    }

    public void loadError(String msg) {
        // Only a failed first page swaps in the error view; a failed later page keeps the shown
        // rows and just shows the message.
        if (page == 1) {
            // 错误状态
            pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_ERROR);
        }
        xRecyclerView.loadMoreComplete();
        xRecyclerView.refreshComplete();
        ToastUtils.show(msg);
    }
}
