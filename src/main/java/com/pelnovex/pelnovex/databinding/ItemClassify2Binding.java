/*
 * Declares the single bindable ClassifyEntity of item_classify_2 with an abstract setter for a
 * subclass, a getter over the protected field, and the static inflate and bind factories that go
 * through the default binding component.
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
 * Binding for item_classify_2.
 */
public abstract class ItemClassify2Binding extends ViewDataBinding {
  /**
   * Null until a value is set, so getItem may return null.
   */
  @Bindable
  protected com.pelnovex.pelnovex.classify.ClassifyEntity mItem;

  protected ItemClassify2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.classify.ClassifyEntity item);

  @Nullable
  public com.pelnovex.pelnovex.classify.ClassifyEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassify2Binding>inflateInternal(inflater, R.layout.item_classify_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached, so the XML root's layout params are dropped, as LayoutInflater
    // does without a parent.
    return inflate(inflater, null, false);
  }

  public static ItemClassify2Binding bind(@NonNull View view) {
    return (ItemClassify2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_classify_2);
  }
}
