package com.smartcity.commonbase.widget.pagestatus;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.raldaro.comonbase.R;

/**
 * Switches a list between loading, content, empty and error pages. bindView wraps the list in a
 * FrameLayout (in the list's place in its parent); the status pages are inflated on first use and
 * laid over the list. Status codes: 0 error, 2 loading, 4 empty, 5 content.
 */
public class PageStatusHelper {
    public static final int STATUS_ERROR = 0;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_CONTENT = 5;

    private Context context;
    private final Builder builder = new Builder();
    private final SparseArray<View> statusViews = new SparseArray<>();
    private FrameLayout container;
    private View.OnClickListener onErrorClickListener;

    public PageStatusHelper(Context context) {
        this.context = context;
    }

    /** Layout settings; change them before bindView. */
    public Builder getBuilder() {
        return builder;
    }

    /** The list must sit in a parent ViewGroup. */
    public void bindView(XRecyclerView view) {
        if (context == null) context = view.getContext();
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeView(view);
        container = new FrameLayout(context);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
    }

    /** Runs after the error page is tapped, which first switches to the loading page. */
    public void setOnErrorClickListener(View.OnClickListener onErrorClickListener) {
        this.onErrorClickListener = onErrorClickListener;
    }

    public void refreshPageStatus(int status) {
        for (int i = 0; i < statusViews.size(); i++) {
            statusViews.valueAt(i).setVisibility(statusViews.keyAt(i) == status ? View.VISIBLE : View.GONE);
        }
        if (status != STATUS_CONTENT && statusViews.get(status) == null) {
            View statusView = LayoutInflater.from(context).inflate(layoutOf(status), container, false);
            if (status == STATUS_ERROR) {
                statusView.setOnClickListener(v -> {
                    refreshPageStatus(STATUS_LOADING);
                    if (onErrorClickListener != null) onErrorClickListener.onClick(v);
                });
            }
            statusViews.put(status, statusView);
            container.addView(statusView);
        }
    }

    private int layoutOf(int status) {
        switch (status) {
            case STATUS_ERROR:
                return R.layout.page_status_error;
            case STATUS_EMPTY:
                return builder.emptyLayout;
            default:
                return R.layout.page_status_loading;
        }
    }

    public static class Builder {
        private int emptyLayout = R.layout.page_status_empty;

        public Builder setEmptyLayout(int emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }
    }
}
