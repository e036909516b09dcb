/*
 * Paged list fragment: subclasses supply the recycler view, status helper, adapter and loadData(),
 * and loadData() reports back through addData() or loadError(). The shared page counter starts at
 * pageStart, is reset by pull-to-refresh and advances only when a page brings items, so loadData()
 * should read page to know what to fetch. The status helper switches among loading, content, empty
 * and error statuses.
 */
package com.raldaro.comonbase.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.comonbase.activity.ListAdapterOperation;
import com.raldaro.comonbase.utils.AppUtils;
import com.raldaro.comonbase.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper;

import java.util.List;

/**
 * @Package com.raldaro.comonbase.fragment
 * @Description: listFragment
 */
public abstract class ListFragment<T> extends BaseFragment {
    protected int page;
    protected PageStatusHelper pageStatusHelper;
    protected XRecyclerView xRecyclerView;
    //列表适配器
    protected ListAdapterOperation<T> adapter;
    protected int pageStart = 1;

    @Override
    public void onViewCreated( View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Runs before page is set, so a subclass may change pageStart here.
        initParameter();

        page = pageStart;

        xRecyclerView = obtainRecycleView();

        pageStatusHelper = obtainPageStatusHelper();
        pageStatusHelper.bindView(xRecyclerView);
        pageStatusHelper.setOnErrorClickListener(view1 -> loadData());

        adapter = obtainAdapter();
        // An adapter that is not a RecyclerView.Adapter is still used for clear and append but is
        // never attached.
        if (adapter instanceof RecyclerView.Adapter) {
            xRecyclerView.setAdapter((RecyclerView.Adapter) adapter);
        }

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = pageStart;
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

    /**
     * 公共方法
     *
     * @param list
     */
    public void addData(List<T> list) {
        // 正常内容状态
        pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_CONTENT);
        // On a first or refreshed load page equals pageStart, so old items are cleared; with
        // pageStart 1, a full first page leaves page at 2 for load more.
        if (page == pageStart) {
            adapter.clear();
            xRecyclerView.refreshComplete();
        } else {
            xRecyclerView.loadMoreComplete();
        }

        // An empty first page shows the empty status; an empty later page only marks the end of
        // the list.
        if (AppUtils.isEmpty(list)) {
            if (page == pageStart) {
                onEmpty();
            } else {
                xRecyclerView.setNoMore(true);
            }
        } else {
            adapter.appendToList(list);
            page++;
        }
    }

    public void loadError(String msg) {
        // Only a first-page failure switches to the error status; a load-more failure keeps the
        // existing items and just shows the toast.
        if (page == pageStart) {
            // 错误状态
            pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_ERROR);
        }

        xRecyclerView.loadMoreComplete();
        xRecyclerView.refreshComplete();
        ToastUtils.show(msg);
    }

    public void onEmpty() {
        // 空数据状态
        pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_EMPTY);
    }

    public void initParameter() {

    }

    @Override
    protected void initView() {
    }

    public abstract XRecyclerView obtainRecycleView();

    public abstract PageStatusHelper obtainPageStatusHelper();

    public abstract void loadData();

    public abstract ListAdapterOperation<T> obtainAdapter();

}
