/*
 * Declares the goods-detail spec binding, which has a single TextView field, tvLabel. Its static
 * inflate and bind methods pass R.layout.view_goods_detail_spec to the data-binding runtime, which
 * builds the concrete subclass.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Has no bindable variables. Callers set tvLabel directly.
 */
public abstract class ViewGoodsDetailSpecBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;

    /**
     * The shown subclass passes 0 local fields and the TextView from slot 1.
     */
    protected ViewGoodsDetailSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot follow the LayoutInflater
     * rules.
     */
    @NonNull
    public static ViewGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGoodsDetailSpecBinding>inflateInternal(inflater, R.layout.view_goods_detail_spec, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is detached.
     */
    @NonNull
    @Deprecated
    public static ViewGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewGoodsDetailSpecBinding>inflateInternal(inflater, R.layout.view_goods_detail_spec, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a view_goods_detail_spec layout.
     */
    public static ViewGoodsDetailSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsDetailSpecBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGoodsDetailSpecBinding)bind(component, view, R.layout.view_goods_detail_spec);
    }
}
