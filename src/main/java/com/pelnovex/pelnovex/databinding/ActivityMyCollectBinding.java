/*
 * Declares the typed view handles of the activity_my_collect layout, plus static ways to get a
 * concrete binding for it. inflate builds a new view tree and returns the binding, while bind
 * wraps a tree that already exists. The five view fields are final and are set once, in the
 * constructor, by the subclass that found them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnovex.pelnovex.R;

/**
 * Binding for activity_my_collect: title bar, tabs and pager of the favourites screen. No variables.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only a subclass calls this, handing over views it has already found in the layout.
   * _localFieldCount is the number of observable fields the subclass watches, and
   * ActivityMyCollectBindingImpl passes 0.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TabLayout tlTab,
      TextView tvTitle,
      View vBar,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tlTab = tlTab;
    this.tvTitle = tvTitle;
    this.vBar = vBar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no parent layout params, so the
    // caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a tree inflated from activity_my_collect, because the lookup is
   * keyed on that layout and the result is cast to this type.
   */
  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return (ActivityMyCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_collect);
  }
}
