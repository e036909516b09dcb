/*
 * Declares the two bindable values of item_classify_1, a ClassifyEntity and a Boolean selection
 * flag, with abstract setters a subclass implements and plain getters over the protected fields.
 * The static inflate and bind methods build or attach the binding through the default binding
 * component.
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
 * Binding for item_classify_1.
 */
public abstract class ItemClassify1Binding extends ViewDataBinding {
  @Bindable
  protected com.pelnovex.pelnovex.classify.ClassifyEntity mItem;

  /**
   * Boxed Boolean, so null is possible. getIsSelect returns it unchanged, and callers must handle
   * null before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mIsSelect;

  protected ItemClassify1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.classify.ClassifyEntity item);

  @Nullable
  public com.pelnovex.pelnovex.classify.ClassifyEntity getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable java.lang.Boolean isSelect);

  @Nullable
  public java.lang.Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemClassify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassify1Binding>inflateInternal(inflater, R.layout.item_classify_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassify1Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemClassify1Binding bind(@NonNull View view) {
    return (ItemClassify1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_classify_1);
  }
}
