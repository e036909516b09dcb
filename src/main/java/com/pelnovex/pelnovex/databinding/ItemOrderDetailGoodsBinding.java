/*
 * Base binding for the order detail goods row. It holds the after-sale text view and the bindable
 * Order. Its static helpers inflate item_order_detail_goods, or bind an existing root of it,
 * through the default binding component.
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
import com.pelnovex.pelnovex.order.detail.Order;

/**
 * One goods row of the order detail, with its after-sale button.
 */
public abstract class ItemOrderDetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAfterSale;

  @Bindable
  protected Order mItem;

  protected ItemOrderDetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAfterSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfterSale = tvAfterSale;
  }

  /**
   * ItemOrderDetailGoodsBindingImpl stores the order, sets its dirty bit, notifies BR.item and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    // Returns the last order passed to setItem or setVariable, or null before either is called.
    return mItem;
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false still lets the layout params come from that
    // parent while leaving attachment to the caller.
    return ViewDataBinding.<ItemOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.item_order_detail_goods, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemOrderDetailGoodsBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_order_detail_goods layout.
    return (ItemOrderDetailGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_detail_goods);
  }
}
