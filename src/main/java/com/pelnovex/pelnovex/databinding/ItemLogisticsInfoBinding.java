/*
 * Abstract binding for item_logistics_info that carries one LogisticsInfoActivity.Tracker, whose
 * fields a subclass writes into the row. The static inflate and bind methods create the binding
 * from a LayoutInflater or attach it to an already inflated view, both using DataBindingUtil's
 * default component.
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
import com.pelnovex.pelnovex.order.LogisticsInfoActivity;

/**
 * One tracking step: station text and time.
 */
public abstract class ItemLogisticsInfoBinding extends ViewDataBinding {
  @Bindable
  protected LogisticsInfoActivity.Tracker mItem;

  protected ItemLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LogisticsInfoActivity.Tracker item);

  @Nullable
  public LogisticsInfoActivity.Tracker getItem() {
    return mItem;
  }

  /**
   * inflateInternal inflates R.layout.item_logistics_info and returns the binding tied to it.
   * attachToRoot decides whether the row is added to root right away.
   */
  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the view to be the root of an item_logistics_info layout.
   */
  public static ItemLogisticsInfoBinding bind(@NonNull View view) {
    return (ItemLogisticsInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_logistics_info);
  }
}
