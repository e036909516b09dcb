package com.raldaro.comonbase.widget.flow;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. It keeps the caller's list, so after changing that
 * list call notifyDataChanged().
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChangedListener != null) onDataChangedListener.run();
    }

    void setOnDataChangedListener(Runnable listener) {
        this.onDataChangedListener = listener;
    }
}
