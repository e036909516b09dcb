/*
 * Holds the views of the cart fragment layout: select-all controls, delete and settlement areas,
 * the edit toggle, the top bar and the cart list. It also holds two bound variables, whether the
 * cart is empty and the cart data entity. Callers get an instance from an inflate method, which
 * creates the view tree from the cart layout resource, or from bind on a view already inflated
 * from it. The concrete subclass implements both setters and the rebinding.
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
import com.pelnovex.pelnovex.cart.CartHttpEntity;

public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * An ImageView, not a checkable widget, so any checked look must come from its image.
   */
  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout llEditOperation;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Boxed, so it can be null besides true and false; changed through setIsEmpty.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Changed through setEntity and read back through getEntity.
   */
  @Bindable
  protected CartHttpEntity mEntity;

  /**
   * Stores the ten views in parameter order; no included layout is registered as contained here.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbSelectAll, LinearLayout llDelete, RelativeLayout llEditOperation,
      LinearLayout llSelectAll, LinearLayout llSettlement, LinearLayout llTop,
      RecyclerView rvContent, TextView tvCheck, TextView tvEdit, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.llDelete = llDelete;
    this.llEditOperation = llEditOperation;
    this.llSelectAll = llSelectAll;
    this.llSettlement = llSettlement;
    this.llTop = llTop;
    this.rvContent = rvContent;
    this.tvCheck = tvCheck;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Left to the concrete subclass, like setEntity below; the getters only return the stored
   * fields.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setEntity(@Nullable CartHttpEntity entity);

  @Nullable
  public Boolean getIsEmpty() {
    return this.mIsEmpty;
  }

  @Nullable
  public CartHttpEntity getEntity() {
    return this.mEntity;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the parent; a non-null parent supplies
    // layout parameters either way.
    return (FragmentCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller must attach the returned root view itself.
    return (FragmentCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from the cart layout, since that layout id
    // determines the binding type the cast expects.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
