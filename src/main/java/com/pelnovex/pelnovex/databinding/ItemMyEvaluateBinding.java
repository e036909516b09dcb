/*
 * Abstract binding for item_my_evaluate that holds one MyEvaluateEntity, which a subclass maps
 * onto the row's views. The static inflate and bind helpers create or attach the binding through
 * the data binding runtime, passing DataBindingUtil's default component.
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
import com.pelnovex.pelnovex.my.evaluate.MyEvaluateEntity;

/**
 * Base binding for item_my_evaluate, one evaluation written by the user.
 */
public abstract class ItemMyEvaluateBinding extends ViewDataBinding {
  @Bindable
  protected MyEvaluateEntity mItem;

  protected ItemMyEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MyEvaluateEntity item);

  @Nullable
  public MyEvaluateEntity getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root, when given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMyEvaluateBinding>inflateInternal(inflater, R.layout.item_my_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_my_evaluate layout for the cast to hold.
   */
  public static ItemMyEvaluateBinding bind(@NonNull View view) {
    return (ItemMyEvaluateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_evaluate);
  }
}
