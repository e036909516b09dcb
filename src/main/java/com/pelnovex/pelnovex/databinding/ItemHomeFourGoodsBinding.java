/*
 * Declares the binding for item_home_four_goods, holding one bindable ThreeGoodsHomeEntity item,
 * with static factories that inflate the layout or bind an inflated view. The subclass implements
 * setItem and renders the item.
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

/**
 * Binding for item_home_four_goods.
 */
public abstract class ItemHomeFourGoodsBinding extends ViewDataBinding {
  /**
   * Backing field for getItem, written by setItem in the subclass.
   */
  @Bindable
  protected com.pelnovex.pelnovex.home.entity.ThreeGoodsHomeEntity mItem;

  protected ItemHomeFourGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.home.entity.ThreeGoodsHomeEntity item);

  @Nullable
  public com.pelnovex.pelnovex.home.entity.ThreeGoodsHomeEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeFourGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_home_four_goods into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeFourGoodsBinding>inflateInternal(inflater, R.layout.item_home_four_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFourGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeFourGoodsBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_home_four_goods; the result is cast to this type.
    return (ItemHomeFourGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_four_goods);
  }
}
