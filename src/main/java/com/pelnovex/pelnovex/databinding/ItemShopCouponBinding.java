/*
 * Declares the binding for a shop coupon row. It holds a shop Param item and exposes no child
 * views, and its abstract setter is implemented by the concrete binding. Every inflate and bind
 * overload resolves to the item_shop_coupon layout, and the short forms pass the default binding
 * component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.shop.Param;

public abstract class ItemShopCouponBinding extends ViewDataBinding {
  @Bindable
  protected Param mItem;

  /**
   * No views are passed up, so callers reach the row only through getRoot and the item.
   */
  protected ItemShopCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Param item);

  @Nullable
  public Param getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCouponBinding>inflateInternal(inflater, R.layout.item_shop_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root.
    return ViewDataBinding.<ItemShopCouponBinding>inflateInternal(inflater, R.layout.item_shop_coupon, null, false, component);
  }

  public static ItemShopCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_shop_coupon.
    return (ItemShopCouponBinding)bind(component, view, R.layout.item_shop_coupon);
  }
}
