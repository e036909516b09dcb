/*
 * Declares the typed binding for the cancelled-order row. It holds the OrderEntity variable and
 * the two views other code reaches directly, rvGoods and tvSeeDetail. Its static methods inflate
 * R.layout.item_cancel_order or bind a view already inflated from it, and cast the result to this
 * abstract type. setItem is abstract; ItemCancelOrderBindingImpl in this package implements it and
 * copies the entity into the views.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.OrderEntity;

/**
 * 取消订单item
 */
public abstract class ItemCancelOrderBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected OrderEntity mItem;

    // views
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvSeeDetail;

    /**
     * Receives views the subclass has already taken from its bindings array; _localFieldCount is
     * the number of observed fields, which ItemCancelOrderBindingImpl passes as 0.
     */
    protected ItemCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , RecyclerView rvGoods
            , TextView tvSeeDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoods = rvGoods;
        this.tvSeeDetail = tvSeeDetail;
    }

    //getters and setters
    // methods
    public abstract void setItem(@Nullable OrderEntity Item);

    @Nullable
    public OrderEntity getItem() {
        // Returns whatever setItem last stored, or null before the first call.
        return mItem;
    }

    //static methods
    @NonNull
    public static ItemCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the row to root, while
        // false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row gets no layout parameters from
        // a container.
        return (ItemCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order, null, false, component);
    }

    public static ItemCancelOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCancelOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.item_cancel_order, since the result is
        // cast to this type.
        return (ItemCancelOrderBinding) bind(component, view, R.layout.item_cancel_order);
    }

}
