/*
 * Abstract binding for the item_order row. Besides the OrderEntity variable, it exposes the
 * layout's views as public final fields, so list code can fill the goods RecyclerView and attach
 * handlers to the cancel, pay, logistics, confirm-receipt and evaluate TextViews. The constructor
 * receives these views ready-found from a subclass, which also supplies setItem. The static
 * inflate and bind methods create or attach the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.OrderEntity;

/**
 * One order of the order list with its goods and the action buttons.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSeeLogistics;

  @NonNull
  public final View vLine;

  /**
   * Set through setItem and read back by getItem; null means no order is bound.
   */
  @Bindable
  protected OrderEntity mItem;

  /**
   * The subclass passes the views it found in the inflated layout. Each is kept in the field of
   * the same name, and _localFieldCount goes on to ViewDataBinding.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOperation, RecyclerView rvGoods, TextView tvCancel, TextView tvConfirmReceipt, TextView tvEvaluate, TextView tvPay, TextView tvSeeLogistics, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperation = llOperation;
    this.rvGoods = rvGoods;
    this.tvCancel = tvCancel;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvEvaluate = tvEvaluate;
    this.tvPay = tvPay;
    this.tvSeeLogistics = tvSeeLogistics;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable OrderEntity item);

  @Nullable
  public OrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_order and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false give a row that no parent holds yet.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of an item_order layout, so that the cast holds.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return (ItemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order);
  }
}
