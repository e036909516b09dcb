/*
 * Declares the twenty-nine public view handles and the two bindable data objects for fragment_my,
 * plus the factories that create its binding. A subclass supplies the views through the protected
 * constructor in one fixed parameter order and implements setEntity and setDataEntity. The getters
 * return whatever sits in mEntity and mDataEntity, which are null until something assigns them.
 * Callers get an instance from inflate or bind, both of which go through the default binding
 * component.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.MyDataEntity;
import com.pelnovex.pelnovex.my.MyEntity;

/**
 * Base binding for fragment_my: the views FragmentMyBindingImpl hands over, the MyEntity (avatar)
 * and the MyDataEntity (name, grade, counts). The Impl fills most view fields from ids the layout
 * does not use, so only rivHead and root are always set.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llMyCoupon;

  /**
   * Typed as a TextView, unlike the LinearLayout handles around it, so code using it must treat it
   * as a TextView.
   */
  @NonNull
  public final TextView llMyEvaluate;

  @NonNull
  public final LinearLayout llMyPoint;

  @NonNull
  public final LinearLayout llRedPack;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RelativeLayout rlCancelled;

  @NonNull
  public final RelativeLayout rlDelivered;

  @NonNull
  public final RelativeLayout rlWaitComment;

  @NonNull
  public final RelativeLayout rlWaitPay;

  @NonNull
  public final RelativeLayout rlWaitSendGoods;

  /**
   * A view field named root, separate from the binding's getRoot(); the two come from different
   * constructor arguments and need not be the same view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvSafetyCenter;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final View vBar;

  /**
   * Null until assigned, so getEntity can return null, as its annotation states.
   */
  @Bindable
  protected MyEntity mEntity;

  /**
   * Same rule as mEntity: it may be null, and readers of getDataEntity must allow for that.
   */
  @Bindable
  protected MyDataEntity mDataEntity;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivIcon2,
      ImageView ivIcon3,
      ImageView ivIcon4,
      ImageView ivIcon5,
      ImageView ivSetting,
      LinearLayout llAllOrder,
      LinearLayout llMyCoupon,
      TextView llMyEvaluate,
      LinearLayout llMyPoint,
      LinearLayout llRedPack,
      LinearLayout llUserInfo,
      LinearLayout llVoucher,
      RoundedImageView rivHead,
      RelativeLayout rlCancelled,
      RelativeLayout rlDelivered,
      RelativeLayout rlWaitComment,
      RelativeLayout rlWaitPay,
      RelativeLayout rlWaitSendGoods,
      LinearLayout root,
      TextView tvAfterSale,
      TextView tvMyCollect,
      TextView tvSafetyCenter,
      TextView tvText1,
      TextView tvText2,
      TextView tvText3,
      TextView tvText4,
      TextView tvText5,
      View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivSetting = ivSetting;
    this.llAllOrder = llAllOrder;
    this.llMyCoupon = llMyCoupon;
    this.llMyEvaluate = llMyEvaluate;
    this.llMyPoint = llMyPoint;
    this.llRedPack = llRedPack;
    this.llUserInfo = llUserInfo;
    this.llVoucher = llVoucher;
    this.rivHead = rivHead;
    this.rlCancelled = rlCancelled;
    this.rlDelivered = rlDelivered;
    this.rlWaitComment = rlWaitComment;
    this.rlWaitPay = rlWaitPay;
    this.rlWaitSendGoods = rlWaitSendGoods;
    this.root = root;
    this.tvAfterSale = tvAfterSale;
    this.tvMyCollect = tvMyCollect;
    this.tvSafetyCenter = tvSafetyCenter;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.vBar = vBar;
  }

  public abstract void setEntity(@Nullable MyEntity entity);

  @Nullable
  public MyEntity getEntity() {
    // Returns the field directly, with no rebind and no copy.
    return mEntity;
  }

  public abstract void setDataEntity(@Nullable MyDataEntity dataEntity);

  @Nullable
  public MyDataEntity getDataEntity() {
    return mDataEntity;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root itself, and the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Casts the result to this type; view is expected to be the root of an inflated fragment_my.
    return (FragmentMyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
  }
}
