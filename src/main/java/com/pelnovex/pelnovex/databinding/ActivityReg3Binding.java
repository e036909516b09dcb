/*
 * Abstract binding for activity_reg3, with no bindable variables. It holds the included title and
 * the bar view as final fields. The inflate and bind helpers produce the generated subclass
 * through the default component.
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
 * Binding for activity_reg3.
 */
public abstract class ActivityReg3Binding extends ViewDataBinding {
  @NonNull
  public final com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding title;

  @NonNull
  public final android.view.View vBar;

  protected ActivityReg3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding title,
      android.view.View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Adds the title as a child binding so that rebinds and the lifecycle owner pass down to it.
    setContainedBinding(this.title);
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityReg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReg3Binding>inflateInternal(inflater, R.layout.activity_reg3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the root view.
    return inflate(inflater, null, false);
  }

  public static ActivityReg3Binding bind(@NonNull View view) {
    // Binds a view already inflated from activity_reg3. The cast narrows the inherited result.
    return (ActivityReg3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reg3);
  }
}
