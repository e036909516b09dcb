/*
 * Declares the seventeen view handles of activity_order_detail and its bindable entity, an
 * OrderDetailEntity set through the subclass's setEntity. All the view fields are final and are
 * filled once, in the constructor, from views the subclass has already found. inflate and bind
 * return that subclass for a new or an existing view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.detail.OrderDetailEntity;

/**
 * Order detail. The views without a tag are named after their ids in the layout.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompanyInvoice;

  @NonNull
  public final LinearLayout llLogi;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPersonalInvoice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSeeLogistics;

  @NonNull
  public final View viewstatus;

  /**
   * Null until setEntity is called, and getEntity returns the last value set.
   */
  @Bindable
  protected OrderDetailEntity mEntity;

  /**
   * Parameters are positional. tvOrderState sits between tvCancel and tvConfirmReceipt, and
   * recyclerview follows rlTop, so a subclass must match this order exactly. The nine TextViews
   * share one type, so a swap compiles and assigns the wrong view without any error. The four
   * LinearLayouts carry the same risk.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llCompanyInvoice, LinearLayout llLogi, LinearLayout llOperation, LinearLayout llPersonalInvoice, RelativeLayout rlTop, RecyclerView recyclerview, TextView tvAddress, TextView tvCancel, TextView tvOrderState, TextView tvConfirmReceipt, TextView tvAgain, TextView tvEvaluate, TextView tvPay, TextView tvRefund, TextView tvSeeLogistics, View viewstatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCompanyInvoice = llCompanyInvoice;
    this.llLogi = llLogi;
    this.llOperation = llOperation;
    this.llPersonalInvoice = llPersonalInvoice;
    this.rlTop = rlTop;
    this.recyclerview = recyclerview;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvOrderState = tvOrderState;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvAgain = tvAgain;
    this.tvEvaluate = tvEvaluate;
    this.tvPay = tvPay;
    this.tvRefund = tvRefund;
    this.tvSeeLogistics = tvSeeLogistics;
    this.viewstatus = viewstatus;
  }

  /**
   * The subclass implements this and decides how the entity reaches the views.
   */
  public abstract void setEntity(@Nullable OrderDetailEntity entity);

  @Nullable
  public OrderDetailEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, and the concrete class returned depends on the layout
    // id.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_order_detail, because the lookup
    // is keyed on that layout and the result is cast to this type.
    return (ActivityOrderDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_detail);
  }
}
