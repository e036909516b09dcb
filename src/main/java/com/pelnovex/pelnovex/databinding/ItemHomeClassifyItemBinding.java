/*
 * Declares the binding for item_home_classify_item: one bindable ClassifyEntity item plus static
 * factories that inflate the layout or attach to an inflated view. The concrete subclass
 * implements setItem and turns item into view content.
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
 * Binding for item_home_classify_item.
 */
public abstract class ItemHomeClassifyItemBinding extends ViewDataBinding {
  /**
   * Backing field for getItem, written by setItem in the subclass.
   */
  @Bindable
  protected com.pelnovex.pelnovex.home.entity.ClassifyHomeEntity.ClassifyEntity mItem;

  protected ItemHomeClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable com.pelnovex.pelnovex.home.entity.ClassifyHomeEntity.ClassifyEntity item);

  @Nullable
  public com.pelnovex.pelnovex.home.entity.ClassifyHomeEntity.ClassifyEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_home_classify_item into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeClassifyItemBinding>inflateInternal(inflater, R.layout.item_home_classify_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemHomeClassifyItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_home_classify_item; the result is cast to this
    // type.
    return (ItemHomeClassifyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_classify_item);
  }
}
