/*
 * Typed entry point for the activity_find_pay_password_check_phone_code1 layout, with three
 * factories: inflate with a parent, inflate without one, and bind over an existing view tree. All
 * three pass DataBindingUtil's default binding component, so a component installed there applies
 * to this layout as well.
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
 * Binding for activity_find_pay_password_check_phone_code1, which no screen shows. No views with ids, no variables.
 */
public abstract class ActivityFindPayPasswordCheckPhoneCode1Binding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding, which sizes its observer table from
   * it.
   */
  protected ActivityFindPayPasswordCheckPhoneCode1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFindPayPasswordCheckPhoneCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFindPayPasswordCheckPhoneCode1Binding>inflateInternal(inflater, R.layout.activity_find_pay_password_check_phone_code1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPayPasswordCheckPhoneCode1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityFindPayPasswordCheckPhoneCode1Binding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id selects the binding class that
    // wraps it.
    return (ActivityFindPayPasswordCheckPhoneCode1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_pay_password_check_phone_code1);
  }
}
