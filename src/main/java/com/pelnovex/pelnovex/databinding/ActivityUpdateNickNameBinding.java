/*
 * Typed entry point for the update nick name layout. The static inflate and bind methods pass the
 * layout resource and the default binding component to the data binding runtime, which builds the
 * concrete subclass.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Binding for activity_update_nick_name. The layout has no views with ids and no variables.
 */
public abstract class ActivityUpdateNickNameBinding extends ViewDataBinding {
  protected ActivityUpdateNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the runtime maps to it.
    return ViewDataBinding.<ActivityUpdateNickNameBinding>inflateInternal(inflater, R.layout.activity_update_nick_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateNickNameBinding bind(@NonNull View view) {
    // Casts whatever binding the runtime returns for this view and layout id.
    return (ActivityUpdateNickNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_nick_name);
  }
}
