/*
 * Declares the abstract typed binding for item_collect_shop. Factories inflate or bind the layout
 * through the data binding runtime, which builds the concrete subclass. setItem passes that
 * subclass a MyCollectShopEntity, which getItem then returns from mItem.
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
import com.pelnovex.pelnovex.my.collect.MyCollectShopEntity;

/**
 * Base binding for item_collect_shop, one favourite shop row.
 */
public abstract class ItemCollectShopBinding extends ViewDataBinding {
  /**
   * Null until setItem is first called. The subclass reads the logo and name from it on each
   * rebind.
   */
  @Bindable
  protected MyCollectShopEntity mItem;

  protected ItemCollectShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MyCollectShopEntity item);

  @Nullable
  public MyCollectShopEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the runtime's subclass for R.layout.item_collect_shop. When attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemCollectShopBinding>inflateInternal(inflater, R.layout.item_collect_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached row view.
    return inflate(inflater, null, false);
  }

  public static ItemCollectShopBinding bind(@NonNull View view) {
    // The cast needs a view inflated from item_collect_shop.
    return (ItemCollectShopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect_shop);
  }
}
