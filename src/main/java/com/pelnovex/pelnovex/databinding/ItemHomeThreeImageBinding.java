/*
 * Declares the binding for item_home_three_image with no bindable variables, exposing only
 * factories to inflate that layout or bind an existing view of it.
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
 * Binding for item_home_three_image.
 */
public abstract class ItemHomeThreeImageBinding extends ViewDataBinding {
  protected ItemHomeThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_home_three_image into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeThreeImageBinding>inflateInternal(inflater, R.layout.item_home_three_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned view.
    return inflate(inflater, null, false);
  }

  public static ItemHomeThreeImageBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_home_three_image; the result is cast to this type.
    return (ItemHomeThreeImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_three_image);
  }
}
