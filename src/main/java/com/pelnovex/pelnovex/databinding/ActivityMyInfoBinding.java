/*
 * Declares the view handles of activity_my_info and its single bindable variable, entity, a
 * MyBaseInfoEntity that the subclass turns into row text. A caller gets an instance through
 * inflate or bind, then hands the data over through setEntity. getEntity returns whatever was last
 * set, and null before the first call.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.info.MyBaseInfoEntity;

/**
 * Binding for activity_my_info: the profile rows and the MyBaseInfoEntity they show.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddrss;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBar;

  @Bindable
  protected MyBaseInfoEntity mEntity;

  /**
   * The four LinearLayouts arrive in the order address, nick name, sex, user name. They share one
   * type, so swapping two of them in a subclass compiles and runs without any error.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llAddrss,
      LinearLayout llNickName,
      LinearLayout llSex,
      LinearLayout llUserName,
      TextView tvTitle,
      View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAddrss = llAddrss;
    this.llNickName = llNickName;
    this.llSex = llSex;
    this.llUserName = llUserName;
    this.tvTitle = tvTitle;
    this.vBar = vBar;
  }

  /**
   * The subclass implements this, and it must also mark the binding dirty and request a rebind for
   * the rows to update.
   */
  public abstract void setEntity(@Nullable MyBaseInfoEntity entity);

  @Nullable
  public MyBaseInfoEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return (ActivityMyInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_info);
  }
}
