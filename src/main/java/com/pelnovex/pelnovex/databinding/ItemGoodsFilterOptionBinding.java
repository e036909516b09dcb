/*
 * Declares the typed binding for the filter option row, with two bindable fields: a String label
 * and a nullable Boolean selection flag. The setters are abstract, so the implementing subclass
 * decides how a change marks the views dirty. The getters return the last stored value. Static
 * inflate and bind helpers create an instance from this layout or attach one to a view, using the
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

/**
 * Binding for item_goods_filter_option.
 */
public abstract class ItemGoodsFilterOptionBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected java.lang.Boolean mIsSelect;

  protected ItemGoodsFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable java.lang.Boolean isSelect);

  @Nullable
  public java.lang.Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemGoodsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGoodsFilterOptionBinding>inflateInternal(inflater, R.layout.item_goods_filter_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemGoodsFilterOptionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemGoodsFilterOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_filter_option);
  }
}
