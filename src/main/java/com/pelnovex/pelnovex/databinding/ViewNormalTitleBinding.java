/*
 * Holds the back image and the title text for callers to set text or listeners on, and declares no
 * bindable variables. Its static helpers inflate the layout, or bind an existing root of it,
 * through the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Binding for view_normal_title, the title bar included as "title": a back button and the title text.
 */
public abstract class ViewNormalTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass locates the two views by id and passes them in.
   */
  protected ViewNormalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewNormalTitleBinding>inflateInternal(inflater, R.layout.view_normal_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the bar.
    return inflate(inflater, null, false);
  }

  public static ViewNormalTitleBinding bind(@NonNull View view) {
    // view must be the root of a view_normal_title layout for the cast to hold.
    return (ViewNormalTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_normal_title);
  }
}
