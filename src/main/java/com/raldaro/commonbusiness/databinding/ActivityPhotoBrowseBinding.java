/*
 * Abstract binding type for activity_photo_browse. Its inflate overloads inflate the layout, and
 * its bind overloads wrap an already inflated root. Each overload ends in ViewDataBinding's
 * internal path, and the concrete object is the ActivityPhotoBrowseBindingImpl that
 * DataBinderMapperImpl builds for this layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.raldaro.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldaro.commonbusiness.R;

/**
 * Holds the views of activity_photo_browse that have ids. The layout declares no variables, so
 * there are no setters.
 */
public abstract class ActivityPhotoBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 0 because
   * the layout observes nothing.
   */
  protected ActivityPhotoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvIndex, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvIndex = tvIndex;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBrowseBinding>inflateInternal(inflater, R.layout.activity_photo_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPhotoBrowseBinding>inflateInternal(inflater, R.layout.activity_photo_browse, null, false, component);
  }

  public static ActivityPhotoBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_photo_browse.
    return (ActivityPhotoBrowseBinding)bind(component, view, R.layout.activity_photo_browse);
  }
}
