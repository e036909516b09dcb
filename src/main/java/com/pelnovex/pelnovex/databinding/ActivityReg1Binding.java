/*
 * Abstract binding for activity_reg1. It holds the image-code field, the image-code view, the
 * included title and the bar view as final fields, plus the bindable reg1 variable. setReg1 is
 * abstract so that the subclass can dirty itself when the variable is assigned. The inflate and
 * bind helpers use the default component and return the generated subclass.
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
 * Binding for activity_reg1.
 */
public abstract class ActivityReg1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etImageCode;

  @NonNull
  public final android.widget.ImageView ivImageCode;

  @NonNull
  public final com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding title;

  @NonNull
  public final android.view.View vBar;

  /**
   * The layout's only variable. The subclass reads phone and imageCode from it and writes typed
   * text back into it.
   */
  @Bindable
  protected com.pelnovex.pelnovex.user.reg.Reg1Activity mReg1;

  protected ActivityReg1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etImageCode,
      android.widget.ImageView ivImageCode,
      com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding title,
      android.view.View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
    this.title = title;
    // Registers the title as a child binding so that rebinds and lifecycle changes reach it.
    setContainedBinding(this.title);
    this.vBar = vBar;
  }

  public abstract void setReg1(@Nullable com.pelnovex.pelnovex.user.reg.Reg1Activity reg1);

  @Nullable
  public com.pelnovex.pelnovex.user.reg.Reg1Activity getReg1() {
    return mReg1;
  }

  @NonNull
  public static ActivityReg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReg1Binding>inflateInternal(inflater, R.layout.activity_reg1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement of the root view to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityReg1Binding bind(@NonNull View view) {
    // Binds an existing activity_reg1 view. The cast narrows the inherited return type.
    return (ActivityReg1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reg1);
  }
}
