/*
 * Declares typed handles for the update-name layout's five views, plus the factory methods that
 * create a binding for it. The concrete subclass supplies the real instance, and callers obtain
 * one through inflate or bind. The three-argument inflate delegates to inflateInternal with the
 * default binding component, and the one-argument form forwards to it with no parent.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Binding for activity_update_user_name, the one-field edit screen for user name and nick name. No variables.
 */
public abstract class ActivityUpdateUserNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBar;

  /**
   * Stores the views the subclass pulled out of its bindings array. The argument order must match
   * the subclass's super call, because swapping the two TextViews would still compile.
   */
  protected ActivityUpdateUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue,
      ImageView ivBack,
      TextView tvSave,
      TextView tvTitle,
      View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpdateUserNameBinding>inflateInternal(inflater, R.layout.activity_update_user_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is not attached and its XML layout params
    // are dropped.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateUserNameBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_update_user_name instead of inflating a new one.
    return (ActivityUpdateUserNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_user_name);
  }
}
