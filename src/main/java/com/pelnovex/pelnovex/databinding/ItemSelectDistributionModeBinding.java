/*
 * Declares the binding for a selectable shipping-option row. It exposes the selection ImageView,
 * holds the Shipping item and a nullable Boolean selection flag, and leaves both setters abstract
 * so the concrete binding can record what changed. Every inflate and bind overload resolves to the
 * item_select_distribution_mode layout, and the short forms pass the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.check.Shipping;

public abstract class ItemSelectDistributionModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected Shipping mItem;

  @Bindable
  protected Boolean mIsSelect;

  protected ItemSelectDistributionModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setItem(@Nullable Shipping item);

  @Nullable
  public Shipping getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemSelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDistributionModeBinding>inflateInternal(inflater, R.layout.item_select_distribution_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ItemSelectDistributionModeBinding>inflateInternal(inflater, R.layout.item_select_distribution_mode, null, false, component);
  }

  public static ItemSelectDistributionModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDistributionModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for the view, so the view is expected to be the
    // root of this layout.
    return (ItemSelectDistributionModeBinding)bind(component, view, R.layout.item_select_distribution_mode);
  }
}
