/*
 * Declares the abstract typed binding for item_coupon. Static factories inflate or wrap the layout
 * through the data binding runtime, which returns the concrete subclass. setItem hands that
 * subclass a CouponEntity, which is stored in mItem and read back by getItem.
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
import com.pelnovex.pelnovex.my.coupon.CouponEntity;

/**
 * Base binding for item_coupon, one coupon row (my coupons and the checkout coupon list).
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * Stays null until setItem. A null coupon still binds, with the item-derived texts empty.
   */
  @Bindable
  protected CouponEntity mItem;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CouponEntity item);

  @Nullable
  public CouponEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Yields the runtime's subclass for R.layout.item_coupon. attachToRoot decides whether the
    // view joins root at once.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_coupon.
    return (ItemCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon);
  }
}
