/*
 * Rebuilds its children from a TagAdapter when one is set and whenever that adapter reports a
 * change, and ties each tag view's tap to the listener along with the tag's position.
 */
package com.raldaro.comonbase.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout filled from a TagAdapter; a tap on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter must not be null. It keeps a single listener, so it rebuilds only the layout
        // it was last set on.
        adapter.setOnDataChangedListener(() -> addTags(adapter));
        addTags(adapter);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        // Old tag views are removed first, so repeated notifications do not pile up copies.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(this, i, adapter.getItem(i));
            view.setOnClickListener(v -> {
                // The listener field is read at tap time, so a listener set after setAdapter still
                // gets taps. Its boolean result is not used.
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(view);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
