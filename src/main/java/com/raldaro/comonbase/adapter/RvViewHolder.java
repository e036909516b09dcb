/*
 * Holds one RecyclerView row and looks up its child views by id. Each lookup is cached in a
 * SparseArray, so later calls skip the view-tree search. The setters return the holder, so several
 * fields can be filled in one chained statement.
 */
package com.raldaro.comonbase.adapter;

import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RvViewHolder extends RecyclerView.ViewHolder {
    public View itemView;

    /**
     * Cache from view id to child view. An id that is not found is stored as null, so it is
     * searched again on every call.
     */
    private SparseArray<View> views = new SparseArray<>();
    /**
     * Public field for the owning adapter to set; nothing in this class writes it.
     */
    public int position;

    public RvViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public <T extends View> T findViewById(int id) {
        View view = views.get(id);
        if (view != null) {
            // The cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException at the caller's assignment.
            return (T) view;
        }
        View childView = itemView.findViewById(id);
        views.put(id, childView);
        return (T) childView;
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }
    public ImageView getImageView(int id){
        return (findViewById(id));
    }

    public RvViewHolder setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }
    /**
     * text is a String.format pattern; for example setText(id, "%d items", 3) shows "3 items".
     */
    public RvViewHolder setText(int id, String text, Object... format) {
        ((TextView) findViewById(id)).setText(String.format(text, format));
        return this;
    }

    public RvViewHolder setText(int id, Spanned span) {
        ((TextView) findViewById(id)).setText(span);
        return this;
    }

    public RvViewHolder setImage(int id, int resourceId) {
        ((ImageView) getView(id)).setImageResource(resourceId);
        return this;
    }
    public RvViewHolder setImageView(int id, int resourceId) {
        ((ImageView) getView(id)).setImageResource(resourceId);
        return this;
    }

    /**
     * Hidden views use GONE, so they also give up their layout space.
     */
    public RvViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RvViewHolder setOnClickListener(int id, View.OnClickListener onClickListener) {
        getView(id).setOnClickListener(onClickListener);
        return this;
    }
}
