/*
 * Declares the binding for the item_check_order layout. It exposes the remarks EditText, the
 * coupon and shipping rows with their TextViews, and the goods RecyclerView, together with the
 * bound ResultCartData. The concrete subclass implements setItem and writes the order values into
 * the layout. Callers reach the other views through these public fields, for example to give
 * rvGoods an adapter or to read what was typed in etRemarks. The static inflate and bind factories
 * create instances, and their component-less overloads forward DataBindingUtil's default
 * component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.check.ResultCartData;

public abstract class ItemCheckOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvShipping;

  /**
   * Holds the order data from the last setItem and is returned by getItem. It is null before the
   * first call.
   */
  @Bindable
  protected ResultCartData mItem;

  /**
   * Takes the six views in the same order as the fields; the subclass supplies them from its
   * bindings array.
   */
  protected ItemCheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemarks, LinearLayout llCoupon, LinearLayout llShipping, RecyclerView rvGoods,
      TextView tvCoupon, TextView tvShipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarks = etRemarks;
    this.llCoupon = llCoupon;
    this.llShipping = llShipping;
    this.rvGoods = rvGoods;
    this.tvCoupon = tvCoupon;
    this.tvShipping = tvShipping;
  }

  public abstract void setItem(@Nullable ResultCartData item);

  @Nullable
  public ResultCartData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params for the root.
    return ViewDataBinding.<ItemCheckOrderBinding>inflateInternal(inflater, R.layout.item_check_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached until a caller adds it.
    return ViewDataBinding.<ItemCheckOrderBinding>inflateInternal(inflater, R.layout.item_check_order, null, false, component);
  }

  public static ItemCheckOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_check_order layout.
    return (ItemCheckOrderBinding)bind(component, view, R.layout.item_check_order);
  }
}
