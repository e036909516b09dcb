/*
 * Declares the abstract typed binding for item_goods_detail_spec. It exposes flLabel as a public
 * ViewGroup that the binding itself never fills, and holds the bound Spec in mItem. Static
 * factories inflate or wrap the layout through the data binding runtime, which builds the subclass
 * and passes flLabel in.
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
 * Binding for item_goods_detail_spec.
 */
public abstract class ItemGoodsDetailSpecBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. executeBindings writes nothing to it, so its children are
   * added by other code.
   */
  @NonNull
  public final android.view.ViewGroup flLabel;

  /**
   * Null until setItem. A null Spec binds an empty name.
   */
  @Bindable
  protected com.pelnovex.pelnovex.goods.detail.Spec mItem;

  protected ItemGoodsDetailSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.ViewGroup flLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.goods.detail.Spec item);

  @Nullable
  public com.pelnovex.pelnovex.goods.detail.Spec getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the runtime's subclass for R.layout.item_goods_detail_spec.
    return ViewDataBinding.<ItemGoodsDetailSpecBinding>inflateInternal(inflater, R.layout.item_goods_detail_spec, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsDetailSpecBinding bind(@NonNull View view) {
    // The cast requires a view inflated from item_goods_detail_spec.
    return (ItemGoodsDetailSpecBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_detail_spec);
  }
}
