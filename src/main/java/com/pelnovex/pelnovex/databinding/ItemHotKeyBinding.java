/*
 * Abstract binding for the item_hot_key layout. It holds one nullable String, which a subclass
 * writes into the view. Its static inflate and bind methods create or attach an instance through
 * the data binding runtime, using DataBindingUtil's default component.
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
 * Binding for item_hot_key.
 */
public abstract class ItemHotKeyBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected ItemHotKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotKeyBinding>inflateInternal(inflater, R.layout.item_hot_key, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the row comes back detached, so a caller such as
    // a list adapter can add it later.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the view to be the root of an inflated item_hot_key layout, so that the cast holds.
   */
  public static ItemHotKeyBinding bind(@NonNull View view) {
    return (ItemHotKeyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_key);
  }
}
