/*
 * Base binding for a pay type row. It holds the select mark image and two bindable variables: the
 * PayType and a nullable Boolean. Its static helpers inflate item_pay_mode, or bind an existing
 * root of it, through the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.check.PayType;

/**
 * One pay type row; ivSelect shows while isSelect is true.
 */
public abstract class ItemPayModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected PayType mItem;

  /**
   * Boxed so it can be null; ItemPayModeBindingImpl treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected ItemPayModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  /**
   * ItemPayModeBindingImpl stores the type and requests a rebind.
   */
  public abstract void setItem(@Nullable PayType item);

  @Nullable
  public PayType getItem() {
    return mItem;
  }

  /**
   * The implementation shares one dirty bit with setItem, so changing either variable redraws both
   * views.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPayModeBinding>inflateInternal(inflater, R.layout.item_pay_mode, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ItemPayModeBinding bind(@NonNull View view) {
    // The cast needs view to be the root of an item_pay_mode layout.
    return (ItemPayModeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_mode);
  }
}
