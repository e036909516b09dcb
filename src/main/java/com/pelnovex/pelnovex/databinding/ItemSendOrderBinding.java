/*
 * Declares the binding for an order row. It exposes a goods RecyclerView and a send-order TextView
 * to callers and holds the OrderEntity being shown. The setter is abstract so the concrete binding
 * can record the change. The inflate and bind overloads all target the item_send_order layout, and
 * the short forms supply the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.OrderEntity;

public abstract class ItemSendOrderBinding extends ViewDataBinding {
  /**
   * Public so that callers can give the list its adapter and data; the concrete binding never
   * writes to it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Also left to callers; no binding step writes to this view.
   */
  @NonNull
  public final TextView tvSendOrder;

  @Bindable
  protected OrderEntity mItem;

  protected ItemSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGoods, TextView tvSendOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
    this.tvSendOrder = tvSendOrder;
  }

  public abstract void setItem(@Nullable OrderEntity item);

  @Nullable
  public OrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendOrderBinding>inflateInternal(inflater, R.layout.item_send_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ItemSendOrderBinding>inflateInternal(inflater, R.layout.item_send_order, null, false, component);
  }

  public static ItemSendOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view is expected to be the root of item_send_order.
    return (ItemSendOrderBinding)bind(component, view, R.layout.item_send_order);
  }
}
