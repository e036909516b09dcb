/*
 * Declares the binding for a shop filter category row. It holds a Shopcat item and exposes no
 * child views. setItem is left abstract for the concrete binding to record the change, and every
 * inflate and bind overload targets the item_shop_filter_classify layout, with the short forms
 * passing the default binding component.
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
import com.pelnovex.pelnovex.shop.Shopcat;

public abstract class ItemShopFilterClassifyBinding extends ViewDataBinding {
  /**
   * Marked as a bindable property and read back through getItem.
   */
  @Bindable
  protected Shopcat mItem;

  protected ItemShopFilterClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Shopcat item);

  @Nullable
  public Shopcat getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShopFilterClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterClassifyBinding>inflateInternal(inflater, R.layout.item_shop_filter_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemShopFilterClassifyBinding>inflateInternal(inflater, R.layout.item_shop_filter_classify, null, false, component);
  }

  public static ItemShopFilterClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view is expected to be the root of this layout.
    return (ItemShopFilterClassifyBinding)bind(component, view, R.layout.item_shop_filter_classify);
  }
}
