/*
 * Base binding for a goods row in an order card. It declares no view fields, only the bindable
 * Order. Its static helpers inflate item_order_goods, or bind an existing root of it, through the
 * default binding component.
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
import com.pelnovex.pelnovex.order.Order;

/**
 * One goods row inside an order card.
 */
public abstract class ItemOrderGoodsBinding extends ViewDataBinding {
  @Bindable
  protected Order mItem;

  /**
   * Takes no view arguments, because the layout exposes no views by id.
   */
  protected ItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemOrderGoodsBindingImpl stores the order, marks the binding dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    // Null until an order is passed to setItem or setVariable.
    return mItem;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderGoodsBinding>inflateInternal(inflater, R.layout.item_order_goods, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  public static ItemOrderGoodsBinding bind(@NonNull View view) {
    // view must be the root of an item_order_goods layout for the cast to hold.
    return (ItemOrderGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_goods);
  }
}
