/*
 * Typed entry point for activity_main with two variables: the MainActivity that receives tab
 * clicks and the Integer index of the tab shown as selected. The subclass implements both setters
 * so that each sets its own dirty bit and requests a rebind. The getters return the last value
 * set, or null before that.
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
 * Binding for activity_main: the tab host, with the activity (main) and the shown tab (index).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected com.pelnovex.pelnovex.MainActivity mMain;

  /**
   * Nullable; a null index leaves every tab unselected.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMain(@Nullable com.pelnovex.pelnovex.MainActivity main);

  @Nullable
  public com.pelnovex.pelnovex.MainActivity getMain() {
    return mMain;
  }

  /**
   * Values outside 0 to 4 are accepted and select no tab.
   */
  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root still has to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
