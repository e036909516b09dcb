/*
 * Declares the typed binding for the home classify row. It has no bindable variables, so it
 * exposes only the static helpers that inflate this layout or attach to an existing view through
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
 * Binding for item_home_classify.
 */
public abstract class ItemHomeClassifyBinding extends ViewDataBinding {
  protected ItemHomeClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view comes back detached.
    return ViewDataBinding.<ItemHomeClassifyBinding>inflateInternal(inflater, R.layout.item_home_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  public static ItemHomeClassifyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return (ItemHomeClassifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_classify);
  }
}
