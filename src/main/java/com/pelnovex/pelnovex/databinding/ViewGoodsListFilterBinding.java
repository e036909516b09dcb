/*
 * Declares the goods-list filter binding. It holds two expand ImageViews, two RecyclerViews for
 * the brand and classify lists, six TextViews, and a bindable SearchFilterEntity. Callers inflate
 * or bind the layout and then call setEntity. The subclass implements setEntity, and getEntity
 * returns the last stored value, or null before any set. Every inflate path resolves to
 * R.layout.view_goods_list_filter with the default or a given DataBindingComponent.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.search.SearchFilterEntity;

/**
 * Every view field is final and is assigned once by the constructor. Only mEntity changes after
 * construction.
 */
public abstract class ViewGoodsListFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpandBrand;
    @NonNull
    public final ImageView ivExpandClassify;
    @NonNull
    public final RecyclerView rvBrand;
    @NonNull
    public final RecyclerView rvClassify;
    @NonNull
    public final TextView tvAllGoods;
    @NonNull
    public final TextView tvAutarky;
    @NonNull
    public final TextView tvBrandSelect;
    @NonNull
    public final TextView tvClassifySelect;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReset;
    @Bindable
    protected SearchFilterEntity mEntity;

    /**
     * The argument order must match the subclass's slot casts. Passing two views of the same type
     * in swapped order compiles but wires the wrong view.
     */
    protected ViewGoodsListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivExpandBrand, ImageView ivExpandClassify, RecyclerView rvBrand,
        RecyclerView rvClassify, TextView tvAllGoods, TextView tvAutarky, TextView tvBrandSelect,
        TextView tvClassifySelect, TextView tvOk, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpandBrand = ivExpandBrand;
        this.ivExpandClassify = ivExpandClassify;
        this.rvBrand = rvBrand;
        this.rvClassify = rvClassify;
        this.tvAllGoods = tvAllGoods;
        this.tvAutarky = tvAutarky;
        this.tvBrandSelect = tvBrandSelect;
        this.tvClassifySelect = tvClassifySelect;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
    }

    /**
     * Implementations store the entity and schedule a rebind. Passing null clears it.
     */
    public abstract void setEntity(@Nullable SearchFilterEntity Entity);

    /**
     * Returns the stored field without computing anything, so it reflects the last setEntity even
     * if no rebind has run yet.
     */
    @Nullable
    public SearchFilterEntity getEntity() {
        return mEntity;
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot follow the LayoutInflater
     * rules.
     */
    @NonNull
    public static ViewGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGoodsListFilterBinding>inflateInternal(inflater, R.layout.view_goods_list_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the filter view comes back detached.
     */
    @NonNull
    @Deprecated
    public static ViewGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewGoodsListFilterBinding>inflateInternal(inflater, R.layout.view_goods_list_filter, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a view_goods_list_filter layout.
     */
    public static ViewGoodsListFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsListFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGoodsListFilterBinding)bind(component, view, R.layout.view_goods_list_filter);
    }
}
