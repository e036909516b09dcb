/*
 * Declares the binding type for the view_chat_goods_tips layout. It exposes the image, name and
 * send views as final fields and keeps the bindable GoodsDetailEntity in mEntity, whose setter a
 * subclass supplies. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those inflate or bind
 * R.layout.view_chat_goods_tips.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity;

public abstract class ViewChatGoodsTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendGoods;

  @Bindable
  protected GoodsDetailEntity mEntity;

  /**
   * Called by the subclass with views it has already found in the layout. The three references are
   * final, so they stay fixed for the life of the binding.
   */
  protected ViewChatGoodsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvName, TextView tvSendGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvSendGoods = tvSendGoods;
  }

  public abstract void setEntity(@Nullable GoodsDetailEntity entity);

  @Nullable
  public GoodsDetailEntity getEntity() {
    // Returns the stored reference, which is null until setEntity is called.
    return mEntity;
  }

  @NonNull
  public static ViewChatGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatGoodsTipsBinding>inflateInternal(inflater, R.layout.view_chat_goods_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatGoodsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root to a view tree itself.
    return ViewDataBinding.<ViewChatGoodsTipsBinding>inflateInternal(inflater, R.layout.view_chat_goods_tips, null, false, component);
  }

  public static ViewChatGoodsTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatGoodsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatGoodsTipsBinding)bind(component, view, R.layout.view_chat_goods_tips);
  }
}
