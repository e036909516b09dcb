/*
 * Abstract binding for item_notice_message holding one NoticeMessageEntity, from which a subclass
 * fills the row. The static inflate and bind methods build the binding from a LayoutInflater or
 * from an inflated view, using the default data binding component.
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
 * Binding for item_notice_message.
 */
public abstract class ItemNoticeMessageBinding extends ViewDataBinding {
  @Bindable
  protected com.pelnovex.pelnovex.message.NoticeMessageEntity mItem;

  protected ItemNoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the entity, mark it dirty and schedule the pass that redraws the row.
   */
  public abstract void setItem(@Nullable com.pelnovex.pelnovex.message.NoticeMessageEntity item);

  @Nullable
  public com.pelnovex.pelnovex.message.NoticeMessageEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, R.layout.item_notice_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view has to be the root of an item_notice_message layout.
   */
  public static ItemNoticeMessageBinding bind(@NonNull View view) {
    return (ItemNoticeMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notice_message);
  }
}
