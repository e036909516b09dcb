/*
 * Declares the typed binding for one cancellation record row. It holds the bindable record
 * variable, and its static methods inflate R.layout.item_cancel_record or bind an existing view of
 * that layout. No views are exposed as fields, so callers reach the row only through getRoot() and
 * the variable. ItemCancelRecordBindingImpl implements setItem.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.cancel.Log;

/**
 * Log here is com.pelnovex.pelnovex.order.cancel.Log, not android.util.Log. setItem and the cast in
 * setVariable both depend on this type.
 */
public abstract class ItemCancelRecordBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected Log mItem;

    /**
     * The layout exposes no views by id, so only the component, the root and the observed-field
     * count reach ViewDataBinding.
     */
    protected ItemCancelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and setters
    // methods
    public abstract void setItem(@Nullable Log Item);

    @Nullable
    public Log getItem() {
        // Null until setItem runs.
        return mItem;
    }

    //static methods
    @NonNull
    public static ItemCancelRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCancelRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCancelRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated row is returned detached.
        return (ItemCancelRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_record, null, false, component);
    }

    public static ItemCancelRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCancelRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from R.layout.item_cancel_record for the cast to this type to hold.
        return (ItemCancelRecordBinding) bind(component, view, R.layout.item_cancel_record);
    }

}
