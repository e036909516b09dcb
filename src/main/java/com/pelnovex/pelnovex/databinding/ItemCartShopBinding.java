/*
 * Declares the binding for the item_cart_shop layout. It exposes the layout's select ImageView and
 * keeps the CartShopEntity for a subclass, which implements setItem to fill the views. The inflate
 * methods create the hierarchy from the layout, with or without a parent, and bind wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.cart.CartShopEntity;

public abstract class ItemCartShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  /**
   * Set by setItem and returned unchanged by getItem. It is null before the first setItem.
   */
  @Bindable
  protected CartShopEntity mItem;

  protected ItemCartShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setItem(@Nullable CartShopEntity item);

  @Nullable
  public CartShopEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only contributes layout params.
    return ViewDataBinding.<ItemCartShopBinding>inflateInternal(inflater, R.layout.item_cart_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view stays detached until a caller adds it.
    return ViewDataBinding.<ItemCartShopBinding>inflateInternal(inflater, R.layout.item_cart_shop, null, false, component);
  }

  public static ItemCartShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_cart_shop layout.
    return (ItemCartShopBinding)bind(component, view, R.layout.item_cart_shop);
  }
}
