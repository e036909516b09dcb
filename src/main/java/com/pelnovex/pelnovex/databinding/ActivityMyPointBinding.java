/*
 * Declares the back button and list of activity_my_point and the bindable entity, a PointTotal
 * that the subclass shows in the header texts. inflate and bind return the concrete binding.
 * Nothing in this binding fills rvContent, so its content has to come from the code that uses it.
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
import com.pelnovex.pelnovex.my.point.PointTotal;
import com.raldaro.commonbusiness.widget.HRecyclerView;

/**
 * Binding for activity_my_point: the points header bound to a PointTotal, and the list below it.
 */
public abstract class ActivityMyPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HRecyclerView rvContent;

  /**
   * Null until setEntity is first called, and getEntity returns it unchanged.
   */
  @Bindable
  protected PointTotal mEntity;

  /**
   * Only two views are exposed here, because the header texts are bound by expressions and stay
   * private to the subclass.
   */
  protected ActivityMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      HRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvContent = rvContent;
  }

  /**
   * The subclass implements this, storing the entity and scheduling a rebind.
   */
  public abstract void setEntity(@Nullable PointTotal entity);

  @Nullable
  public PointTotal getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyPointBinding>inflateInternal(inflater, R.layout.activity_my_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPointBinding bind(@NonNull View view) {
    return (ActivityMyPointBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_point);
  }
}
