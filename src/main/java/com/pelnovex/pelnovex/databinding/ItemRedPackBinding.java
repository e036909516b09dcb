/*
 * Static helpers inflate item_red_pack, or bind an existing root of it, through the default
 * binding component. A subclass supplies setItem.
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
import com.pelnovex.pelnovex.my.red_pack.RedPackEntity;

/**
 * Base binding for item_red_pack. It exposes no views and only holds the RedPackEntity item.
 */
public abstract class ItemRedPackBinding extends ViewDataBinding {
  @Bindable
  protected RedPackEntity mItem;

  /**
   * No view fields are passed, because the layout exposes none by id.
   */
  protected ItemRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the subclass decides how the entity reaches the views.
   */
  public abstract void setItem(@Nullable RedPackEntity item);

  @Nullable
  public RedPackEntity getItem() {
    // Null until an entity has been set.
    return mItem;
  }

  @NonNull
  public static ItemRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRedPackBinding>inflateInternal(inflater, R.layout.item_red_pack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static ItemRedPackBinding bind(@NonNull View view) {
    // view must be the root of an item_red_pack layout for the cast to hold.
    return (ItemRedPackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_red_pack);
  }
}
