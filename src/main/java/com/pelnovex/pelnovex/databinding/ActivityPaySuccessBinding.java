/*
 * Declares the fields and entry points of the binding for the pay-success layout. The inflate and
 * bind methods all end in the data binding library's ViewDataBinding.inflateInternal or bind,
 * using R.layout.activity_pay_success. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor keeps the views a subclass hands it and
 * registers the included title binding as a child.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Abstract because the view lookup and binding logic are supplied by a subclass, which the static
 * inflate and bind methods return through these shared fields.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final View vBar;

  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalTitleBinding title, TextView tvPrice, TextView tvSeeOrder, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registering the included title binding as a contained binding makes it rebind together with
    // this one.
    setContainedBinding(this.title);
    this.tvPrice = tvPrice;
    this.tvSeeOrder = tvSeeOrder;
    this.vBar = vBar;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_pay_success and returns the binding made for it. The root and
    // attachToRoot values are passed straight through.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_pay_success, because the layout id is passed and the result
    // is cast to this type.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
