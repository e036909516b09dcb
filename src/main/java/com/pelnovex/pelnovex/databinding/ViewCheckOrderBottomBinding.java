/*
 * Declares the typed view fields for the check-order bottom layout and the static entry points
 * that create it. Each inflate or bind call passes R.layout.view_check_order_bottom to the
 * data-binding runtime, which builds the concrete subclass and fills the three TextView fields
 * through the protected constructor.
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
 * Has no bindable variables. It only exposes three TextViews that callers use directly.
 */
public abstract class ViewCheckOrderBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUseCoupon;
    @NonNull
    public final TextView tvUseInvoice;
    @NonNull
    public final TextView tvUseVouchers;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The shown subclass
     * passes 0, and onFieldChange always returns false.
     */
    protected ViewCheckOrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvUseCoupon, TextView tvUseInvoice, TextView tvUseVouchers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUseCoupon = tvUseCoupon;
        this.tvUseInvoice = tvUseInvoice;
        this.tvUseVouchers = tvUseVouchers;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. root supplies the layout params,
     * and attachToRoot decides whether the inflated view is added to root, as in LayoutInflater.
     */
    @NonNull
    public static ViewCheckOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCheckOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCheckOrderBottomBinding>inflateInternal(inflater, R.layout.view_check_order_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCheckOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static ViewCheckOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCheckOrderBottomBinding>inflateInternal(inflater, R.layout.view_check_order_bottom, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of a
     * view_check_order_bottom layout.
     */
    public static ViewCheckOrderBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCheckOrderBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCheckOrderBottomBinding)bind(component, view, R.layout.view_check_order_bottom);
    }
}
