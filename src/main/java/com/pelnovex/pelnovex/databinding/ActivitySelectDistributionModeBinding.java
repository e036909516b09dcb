/*
 * Typed base for a layout with a title include, a bar view and a RecyclerView, which are exposed
 * as public fields. The static inflate and bind methods resolve the layout through the default
 * binding component. It declares no variables, so code fills the fields directly.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;

/**
 * Titled list screen shared by the shipping and the pay mode choice.
 */
public abstract class ActivitySelectDistributionModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Binding of the included view_normal_title layout. It is registered as contained, so its
   * rebinds run inside this binding's passes.
   */
  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final View vBar;

  protected ActivitySelectDistributionModeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, ViewNormalTitleBinding title, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.title = title;
    // The title is registered before vBar is set because only bindings can be contained. The bar
    // and the list are plain views.
    setContainedBinding(this.title);
    this.vBar = vBar;
  }

  @NonNull
  public static ActivitySelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectDistributionModeBinding>inflateInternal(inflater, R.layout.activity_select_distribution_mode, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectDistributionModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectDistributionModeBinding bind(@NonNull View view) {
    // Casts the runtime's binding for this view and layout to this type.
    return (ActivitySelectDistributionModeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_distribution_mode);
  }
}
