/*
 * Holds the views of the multi-spec goods dialog: close icon, rounded product image, option list,
 * price, selection and action texts. It also holds two bound variables, the item being shown and a
 * quantity. An instance comes from an inflate method, which creates the view tree from the dialog
 * layout resource, or from bind on a view already inflated from it. The concrete subclass
 * implements both setters and decides which views each variable refreshes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.Item;

public abstract class DialogGoodsMultiSpecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSelect;

  /**
   * Supplies the price and image list shown in the dialog; changed only through setEntity, which
   * also schedules a rebind.
   */
  @Bindable
  protected Item mEntity;

  /**
   * Boxed, so it can be null; the subclass unboxes null as 0 before showing it.
   */
  @Bindable
  protected Integer mNum;

  /**
   * Stores the views the subclass located; the dialog has no included layouts, so nothing is
   * registered as contained.
   */
  protected DialogGoodsMultiSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundedImageView ivImage, RecyclerView rvContent, TextView tvAddCart,
      TextView tvOk, TextView tvPrice, TextView tvReduce, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rvContent = rvContent;
    this.tvAddCart = tvAddCart;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSelect = tvSelect;
  }

  public abstract void setEntity(@Nullable Item entity);

  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Item getEntity() {
    return this.mEntity;
  }

  @Nullable
  public Integer getNum() {
    return this.mNum;
  }

  @NonNull
  public static DialogGoodsMultiSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsMultiSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout parameters for the
    // root without adding it.
    return (DialogGoodsMultiSpecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_multi_spec, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsMultiSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsMultiSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and must be
    // attached by the caller.
    return (DialogGoodsMultiSpecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_multi_spec, null, false, component);
  }

  public static DialogGoodsMultiSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsMultiSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from the dialog layout, because that layout's
    // id selects this binding type.
    return (DialogGoodsMultiSpecBinding)bind(component, view, R.layout.dialog_goods_multi_spec);
  }
}
