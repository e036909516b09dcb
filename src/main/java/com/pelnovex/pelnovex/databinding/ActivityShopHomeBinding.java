/*
 * Typed base for the shop home layout. It holds one bindable variable, entity, whose setter the
 * generated subclass implements. The static inflate and bind methods resolve the layout through
 * the default binding component.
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
 * Binding for activity_shop_home.
 */
public abstract class ActivityShopHomeBinding extends ViewDataBinding {
  @Bindable
  protected com.pelnovex.pelnovex.shop.ShopEntity mEntity;

  protected ActivityShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setEntity(@Nullable com.pelnovex.pelnovex.shop.ShopEntity entity);

  @Nullable
  public com.pelnovex.pelnovex.shop.ShopEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShopHomeBinding>inflateInternal(inflater, R.layout.activity_shop_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityShopHomeBinding bind(@NonNull View view) {
    return (ActivityShopHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shop_home);
  }
}
