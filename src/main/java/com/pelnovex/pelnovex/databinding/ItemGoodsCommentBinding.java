/*
 * Declares the abstract typed binding for item_goods_comment. Static factories inflate or wrap the
 * layout through the data binding runtime, which returns the concrete subclass. setItem hands that
 * subclass a GoodsCommentEntity, kept in mItem for getItem and for rebinds.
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
 * Binding for item_goods_comment.
 */
public abstract class ItemGoodsCommentBinding extends ViewDataBinding {
  /**
   * Null until setItem. A null comment binds every text as empty.
   */
  @Bindable
  protected com.pelnovex.pelnovex.goods.detail.comment.GoodsCommentEntity mItem;

  protected ItemGoodsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnovex.pelnovex.goods.detail.comment.GoodsCommentEntity item);

  @Nullable
  public com.pelnovex.pelnovex.goods.detail.comment.GoodsCommentEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the runtime's subclass for R.layout.item_goods_comment.
    return ViewDataBinding.<ItemGoodsCommentBinding>inflateInternal(inflater, R.layout.item_goods_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  public static ItemGoodsCommentBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_goods_comment.
    return (ItemGoodsCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_comment);
  }
}
