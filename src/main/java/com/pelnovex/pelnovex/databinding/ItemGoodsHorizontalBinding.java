/*
 * Declares the typed binding for the horizontal goods cell, holding one bindable GoodsEntity. The
 * abstract setter leaves dirty tracking to the subclass. The static helpers either inflate this
 * layout with the default binding component or attach to an existing view from it.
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
 * Binding for item_goods_horizontal.
 */
public abstract class ItemGoodsHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected com.pelnovex.pelnovex.goods.GoodsEntity mItem;

  protected ItemGoodsHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.goods.GoodsEntity item);

  @Nullable
  public com.pelnovex.pelnovex.goods.GoodsEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ItemGoodsHorizontalBinding>inflateInternal(inflater, R.layout.item_goods_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  public static ItemGoodsHorizontalBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than creating one.
    return (ItemGoodsHorizontalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_horizontal);
  }
}
