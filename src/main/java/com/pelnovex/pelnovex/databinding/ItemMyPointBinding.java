/*
 * Abstract binding for item_my_point that holds one PointEntity, which a subclass turns into text.
 * The static helpers inflate the layout or bind an existing view, using the default data binding
 * component.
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
import com.pelnovex.pelnovex.my.point.PointEntity;

/**
 * Base binding for item_my_point, one line of the points history.
 */
public abstract class ItemMyPointBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getItem and by the rebind pass. Null is allowed.
   */
  @Bindable
  protected PointEntity mItem;

  protected ItemMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PointEntity item);

  @Nullable
  public PointEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMyPointBinding>inflateInternal(inflater, R.layout.item_my_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached row, since root is null and attachToRoot is false.
   */
  @NonNull
  public static ItemMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyPointBinding bind(@NonNull View view) {
    return (ItemMyPointBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_point);
  }
}
