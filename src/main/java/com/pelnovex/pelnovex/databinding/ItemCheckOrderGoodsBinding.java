/*
 * Declares the binding for the item_check_order_goods layout. It exposes the price TextView and
 * keeps the bound order Item, which a subclass's setItem pushes into the views. The inflate
 * factories build the layout, optionally under a parent, and bind wraps a view that already
 * exists. Each overload without a component forwards DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.check.Item;

public abstract class ItemCheckOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the Item from the last setItem and is returned as stored by getItem. It is null before
   * the first call.
   */
  @Bindable
  protected Item mItem;

  /**
   * The subclass passes in the price view it has already located in the inflated layout.
   */
  protected ItemCheckOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params for the root.
    return ViewDataBinding.<ItemCheckOrderGoodsBinding>inflateInternal(inflater, R.layout.item_check_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached until a caller adds it.
    return ViewDataBinding.<ItemCheckOrderGoodsBinding>inflateInternal(inflater, R.layout.item_check_order_goods, null, false, component);
  }

  public static ItemCheckOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_check_order_goods layout.
    return (ItemCheckOrderGoodsBinding)bind(component, view, R.layout.item_check_order_goods);
  }
}
