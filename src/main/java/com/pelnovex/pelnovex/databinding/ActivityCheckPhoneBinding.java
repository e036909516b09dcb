/*
 * Gives typed access to the activity_check_phone layout. inflate creates the view tree from the
 * layout through the default binding component, and bind wraps a view tree that was already
 * inflated from that layout.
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
 * Binding for activity_check_phone. No views or variables: no screen uses it.
 */
public abstract class ActivityCheckPhoneBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected ActivityCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, as
    // with LayoutInflater.
    return ViewDataBinding.<ActivityCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_check_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckPhoneBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_check_phone, because the layout id
    // picks the binding class that wraps it.
    return (ActivityCheckPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_phone);
  }
}
