/*
 * Declares the typed binding for one shopping cart row. It holds the CartEntity variable and five
 * views other code can use directly: ivImage, ivSelect, tvPlus, tvReduce and tvTitle. The static
 * methods inflate R.layout.item_cart_goods or bind a view already inflated from it, and return
 * this abstract type. ItemCartGoodsBindingImpl supplies setItem and copies the entity into the
 * views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.cart.CartEntity;

/**
 * 购物车商品item
 */
public abstract class ItemCartGoodsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CartEntity mItem;

    // views
    @NonNull
    public final RoundedImageView ivImage;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in the order ivImage, ivSelect, tvPlus, tvReduce, tvTitle, so the subclass must
     * pass its array slots in that same order.
     */
    protected ItemCartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage
            , ImageView ivSelect
            , TextView tvPlus
            , TextView tvReduce
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelect = ivSelect;
        this.tvPlus = tvPlus;
        this.tvReduce = tvReduce;
        this.tvTitle = tvTitle;
    }

    //getters and setters
    // methods
    public abstract void setItem(@Nullable CartEntity Item);

    @Nullable
    public CartEntity getItem() {
        // Null until setItem has been called.
        return mItem;
    }

    //static methods
    @NonNull
    public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the row is added
        // to root or only sized by it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCartGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ItemCartGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_goods, null, false, component);
    }

    public static ItemCartGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.item_cart_goods, since the result is cast
        // to this type.
        return (ItemCartGoodsBinding) bind(component, view, R.layout.item_cart_goods);
    }
}
