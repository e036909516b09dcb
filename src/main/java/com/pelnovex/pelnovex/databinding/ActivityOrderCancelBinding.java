/*
 * Declares the binding type for the order-cancel layout: five view references, including the
 * included title binding, plus inflate and bind entry points. It declares no bindable variable and
 * no setter. Every inflate overload ends in inflateInternal with activity_order_cancel, and the
 * overloads that take no component use the default component from DataBindingUtil.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;

public abstract class ActivityOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final View vBar;

  /**
   * Stores the views found by the subclass, then registers the title as a contained binding once
   * its field is set.
   */
  protected ActivityOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription, RecyclerView rvContent, ViewNormalTitleBinding title,
      TextView tvOrderId, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.rvContent = rvContent;
    this.title = title;
    setContainedBinding(this.title);
    this.tvOrderId = tvOrderId;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCancelBinding>inflateInternal(inflater, R.layout.activity_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached.
    return ViewDataBinding.<ActivityOrderCancelBinding>inflateInternal(inflater, R.layout.activity_order_cancel, null, false, component);
  }

  public static ActivityOrderCancelBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using this layout id, and casts the result to
    // this type.
    return (ActivityOrderCancelBinding)bind(component, view, R.layout.activity_order_cancel);
  }
}
