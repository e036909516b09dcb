// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview): RecyclerView with a pull-to-refresh header, header views and a load-more footer.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;

    private final List<View> headers = new ArrayList<>();
    private final TextView refreshHeader;
    private final int refreshHeight;
    private View footView;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        // A bare TextView serves as the refresh header, unlike XRecyclerView's arrow header, which
        // also shows an arrow, a spinner and the last refresh time.
        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        footView = new LoadingMoreFooter(context);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public View getFootView() {
        return footView;
    }

    public void setFootView(View view) {
        footView = view;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void setFootViewText(String loading, String noMore) {
        if (footView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) footView).setLoadingHint(loading);
            ((LoadingMoreFooter) footView).setNoMoreHint(noMore);
        }
    }

    // Shows the refresh header and asks the listener for fresh data, as a pull would.
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            scrollToPosition(0);
            startRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        // The header snaps shut here at once, unlike XRecyclerView, which first shows a finished
        // state and then animates the header closed.
        setRefreshHeight(0);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        setFooterState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadMoreComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        fullSpanForExtraRows();
    }

    // Callers get back the adapter they set, not the wrapper.
    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fullSpanForExtraRows();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Load-more is also checked while scrolling, not only when scrolling goes idle as in
        // XRecyclerView.
        if (dx != 0 || dy != 0) checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) checkLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                float dy = lastY < 0 ? 0 : e.getRawY() - lastY;
                lastY = e.getRawY();
                int height = refreshHeader.getLayoutParams().height;
                boolean atTop = refreshHeader.getParent() != null && refreshHeader.getTop() >= 0;
                if (height > 0 || (dy > 0 && atTop)) {
                    setRefreshHeight(Math.max(0, height + (int) (dy / 2)));
                    if (height > 0) return true;
                }
            } else if (action == MotionEvent.ACTION_DOWN) {
                lastY = e.getRawY();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lastY = -1;
                if (refreshHeader.getLayoutParams().height >= refreshHeight) startRefresh();
                else setRefreshHeight(0);
            }
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        refreshing = true;
        setRefreshHeight(refreshHeight);
        refreshHeader.setText("正在刷新...");
        loadingListener.onRefresh();
    }

    private void setRefreshHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        lp.height = height;
        refreshHeader.setLayoutParams(lp);
        if (!refreshing) refreshHeader.setText(height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    private void setFooterState(int state) {
        if (footView instanceof LoadingMoreFooter) ((LoadingMoreFooter) footView).setState(state);
    }

    // Loads the next page once the caller's last item is on screen.
    private void checkLoadMore() {
        // A StaggeredGridLayoutManager never triggers load-more in this stub, unlike
        // XRecyclerView, which also finds the last visible item for staggered grids.
        if (loadingListener == null || !loadingMoreEnabled || loadingMore || noMore || refreshing
                || wrapAdapter == null || wrapAdapter.inner.getItemCount() == 0
                || !(getLayoutManager() instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last < wrapAdapter.offset() + wrapAdapter.inner.getItemCount() - 1) return;
        loadingMore = true;
        setFooterState(LoadingMoreFooter.STATE_LOADING);
        loadingListener.onLoadMore();
    }

    private void fullSpanForExtraRows() {
        if (wrapAdapter == null || !(getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return wrapAdapter.getItemViewType(position) >= TYPE_HEADER + headers.size() ? 1 : grid.getSpanCount();
            }
        });
    }

    // Rows: refresh header, header views, the caller's items, then the footer when load-more is on.
    // Item notifications from the caller's adapter pass through unshifted: callers add the header
    // offset themselves.
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from, to);
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
        }

        private int offset() {
            return 1 + headers.size();
        }

        @Override
        public int getItemCount() {
            return offset() + inner.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position < offset()) return TYPE_HEADER + position - 1;
            if (position - offset() < inner.getItemCount()) return inner.getItemViewType(position - offset());
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH) view = refreshHeader;
            else if (viewType == TYPE_FOOTER) view = footView;
            else if (viewType - TYPE_HEADER >= 0 && viewType - TYPE_HEADER < headers.size()) view = headers.get(viewType - TYPE_HEADER);
            else return inner.onCreateViewHolder(parent, viewType);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int index = position - offset();
            if (index >= 0 && index < inner.getItemCount()) inner.onBindViewHolder(holder, index, payloads);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
        }
    }
}
