/*
 * Declares the row binding for the item_cart_invalid_goods layout. It holds that layout's select
 * ImageView and content LinearLayout, plus the CartEntity being shown, and leaves setItem to a
 * concrete subclass that pushes the entity into the views. The static inflate methods build a new
 * view hierarchy from the layout, and bind wraps a view that has already been inflated. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. A caller gets an instance from one of these factories and then calls setItem,
 * so that the next binding pass fills the row.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.cart.CartEntity;

public abstract class ItemCartInvalidGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the last entity passed to setItem. It is null until the first call, and getItem returns
   * it exactly as stored.
   */
  @Bindable
  protected CartEntity mItem;

  protected ItemCartInvalidGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llContent = llContent;
  }

  public abstract void setItem(@Nullable CartEntity item);

  @Nullable
  public CartEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the returned
    // binding's root is left unattached.
    return ViewDataBinding.<ItemCartInvalidGoodsBinding>inflateInternal(inflater, R.layout.item_cart_invalid_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view stays detached until a caller adds it to a
    // container.
    return ViewDataBinding.<ItemCartInvalidGoodsBinding>inflateInternal(inflater, R.layout.item_cart_invalid_goods, null, false, component);
  }

  public static ItemCartInvalidGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartInvalidGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_cart_invalid_goods
    // layout.
    return (ItemCartInvalidGoodsBinding)bind(component, view, R.layout.item_cart_invalid_goods);
  }
}
