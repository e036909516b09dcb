/*
 * Row holder that stores a ViewDataBinding next to the item view, so an adapter can set it once
 * and fetch it again when it binds a row.
 */
package com.raldaro.comonbase.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * RvViewHolder that also carries the row's data binding.
 */
public class ViewHolder extends RvViewHolder {
    /**
     * Null until setBinding is called.
     */
    private ViewDataBinding binding;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
