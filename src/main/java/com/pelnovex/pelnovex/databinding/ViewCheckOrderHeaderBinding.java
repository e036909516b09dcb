/*
 * Declares the check-order header binding, which has three view fields for the pay-type and
 * address-selection rows plus a bindable AddressEntity. Callers create the binding through inflate
 * or bind and then call setAddress. The subclass implements that setter to store mAddress and
 * schedule a rebind, and getAddress returns the last value stored, or null before any set.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Callers reach the address views only through setAddress. The view fields exposed here are the
 * pay-type and select-address rows.
 */
public abstract class ViewCheckOrderHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    public final LinearLayout llSelectAddress;
    @NonNull
    public final TextView tvPayType;
    @Bindable
    protected com.pelnovex.pelnovex.my.address.AddressEntity mAddress;

    protected ViewCheckOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llPayType, LinearLayout llSelectAddress, TextView tvPayType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPayType = llPayType;
        this.llSelectAddress = llSelectAddress;
        this.tvPayType = tvPayType;
    }

    /**
     * The shown subclass stores the value, sets dirty bit 0x1, notifies BR.address and requests a
     * rebind. A null value shows the empty-address row.
     */
    public abstract void setAddress(@Nullable com.pelnovex.pelnovex.my.address.AddressEntity Address);

    @Nullable
    public com.pelnovex.pelnovex.my.address.AddressEntity getAddress() {
        return mAddress;
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot follow the LayoutInflater
     * rules.
     */
    @NonNull
    public static ViewCheckOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCheckOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCheckOrderHeaderBinding>inflateInternal(inflater, R.layout.view_check_order_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCheckOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the header comes back detached.
     */
    @NonNull
    @Deprecated
    public static ViewCheckOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCheckOrderHeaderBinding>inflateInternal(inflater, R.layout.view_check_order_header, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a view_check_order_header layout.
     */
    public static ViewCheckOrderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCheckOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCheckOrderHeaderBinding)bind(component, view, R.layout.view_check_order_header);
    }
}
