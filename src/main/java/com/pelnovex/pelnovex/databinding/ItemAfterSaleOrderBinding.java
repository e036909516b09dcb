/*
 * Declares the abstract binding for the item_after_sale_order layout. It exposes llOperation,
 * rvGoods and tvEvaluate along with the AfterSaleOrderEntity item variable. All of its static
 * inflate and bind methods go to the data binding runtime with R.layout.item_after_sale_order. The
 * overloads without a component fill in DataBindingUtil's default component. Setting the item is
 * left to the concrete subclass.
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
import com.pelnovex.pelnovex.order.after_sale.AfterSaleOrderEntity;

public abstract class ItemAfterSaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvEvaluate;

  /**
   * getItem reads this field back; writing it is left to setItem in the subclass.
   */
  @Bindable
  protected AfterSaleOrderEntity mItem;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemAfterSaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperation, RecyclerView rvGoods, TextView tvEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperation = llOperation;
    this.rvGoods = rvGoods;
    this.tvEvaluate = tvEvaluate;
  }

  public abstract void setItem(@Nullable AfterSaleOrderEntity Item);

  @Nullable
  public AfterSaleOrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleOrderBinding>inflateInternal(inflater, R.layout.item_after_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ItemAfterSaleOrderBinding>inflateInternal(inflater, R.layout.item_after_sale_order, null, false, component);
  }

  public static ItemAfterSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_after_sale_order.
    return (ItemAfterSaleOrderBinding)bind(component, view, R.layout.item_after_sale_order);
  }
}
