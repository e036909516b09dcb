/*
 * Declares the typed binding for the all-see home tile, holding one bindable AllSeeHomeEntity. The
 * abstract setter leaves dirty tracking to the subclass. The static helpers either inflate this
 * layout with the default binding component or attach to an existing view from it.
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
 * Binding for item_home_all_see.
 */
public abstract class ItemHomeAllSeeBinding extends ViewDataBinding {
  @Bindable
  protected com.pelnovex.pelnovex.home.entity.AllSeeHomeEntity mItem;

  protected ItemHomeAllSeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.home.entity.AllSeeHomeEntity item);

  @Nullable
  public com.pelnovex.pelnovex.home.entity.AllSeeHomeEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeAllSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ItemHomeAllSeeBinding>inflateInternal(inflater, R.layout.item_home_all_see, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAllSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemHomeAllSeeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemHomeAllSeeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_all_see);
  }
}
