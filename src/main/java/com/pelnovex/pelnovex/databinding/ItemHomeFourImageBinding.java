/*
 * Declares the binding for item_home_four_image, which has no bindable variables, so it offers
 * only inflate and bind factories over that layout.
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
 * Binding for item_home_four_image.
 */
public abstract class ItemHomeFourImageBinding extends ViewDataBinding {
  protected ItemHomeFourImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_home_four_image into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeFourImageBinding>inflateInternal(inflater, R.layout.item_home_four_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFourImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned view itself.
    return inflate(inflater, null, false);
  }

  public static ItemHomeFourImageBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_home_four_image; the result is cast to this type.
    return (ItemHomeFourImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_four_image);
  }
}
