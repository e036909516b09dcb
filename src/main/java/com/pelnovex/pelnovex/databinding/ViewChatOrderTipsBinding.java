/*
 * Declares the binding type for the view_chat_order_tips layout. It exposes ten views as final
 * fields, from ivImg to vLine, and keeps the bindable OrderDetailEntity in mEntity, whose setter
 * is left abstract. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, and those inflate or bind R.layout.view_chat_order_tips.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.detail.OrderDetailEntity;

public abstract class ViewChatOrderTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout jmuiSendFileLl;

  @NonNull
  public final LinearLayout jumiContent;

  @NonNull
  public final RelativeLayout rlMoreGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSendOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTid;

  @NonNull
  public final View vLine;

  @Bindable
  protected OrderDetailEntity mEntity;

  /**
   * The subclass passes every view already looked up in the layout. Because the fields are final,
   * these references cannot change after construction.
   */
  protected ViewChatOrderTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout jmuiSendFileLl, LinearLayout jumiContent,
      RelativeLayout rlMoreGoods, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvSendOrder, TextView tvStatus, TextView tvTid, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.jmuiSendFileLl = jmuiSendFileLl;
    this.jumiContent = jumiContent;
    this.rlMoreGoods = rlMoreGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSendOrder = tvSendOrder;
    this.tvStatus = tvStatus;
    this.tvTid = tvTid;
    this.vLine = vLine;
  }

  public abstract void setEntity(@Nullable OrderDetailEntity entity);

  @Nullable
  public OrderDetailEntity getEntity() {
    // Returns the stored entity, which is null until one is set.
    return mEntity;
  }

  @NonNull
  public static ViewChatOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ViewChatOrderTipsBinding>inflateInternal(inflater, R.layout.view_chat_order_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root gets no layout parameters from a parent and
    // must be added to a view tree by the caller.
    return ViewDataBinding.<ViewChatOrderTipsBinding>inflateInternal(inflater, R.layout.view_chat_order_tips, null, false, component);
  }

  public static ViewChatOrderTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatOrderTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatOrderTipsBinding)bind(component, view, R.layout.view_chat_order_tips);
  }
}
