/*
 * Declares the abstract typed binding for the item_classify_3 layout. Static factories inflate or
 * attach the layout through the data binding runtime, which supplies the concrete subclass.
 * Callers then hand that subclass a ClassifyEntity through setItem, and it keeps the entity in
 * mItem for getItem and for its own rebinds.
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
 * Binding for item_classify_3.
 */
public abstract class ItemClassify3Binding extends ViewDataBinding {
  /**
   * Holds the last entity passed to setItem. It is null until then, and the subclass reads it on
   * each rebind.
   */
  @Bindable
  protected com.pelnovex.pelnovex.classify.ClassifyEntity mItem;

  protected ItemClassify3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.classify.ClassifyEntity item);

  @Nullable
  public com.pelnovex.pelnovex.classify.ClassifyEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding registered for R.layout.item_classify_3, so the layout
    // must be a data binding layout. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemClassify3Binding>inflateInternal(inflater, R.layout.item_classify_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassify3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attach, the view gets no parent layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  public static ItemClassify3Binding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from item_classify_3.
    return (ItemClassify3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_classify_3);
  }
}
