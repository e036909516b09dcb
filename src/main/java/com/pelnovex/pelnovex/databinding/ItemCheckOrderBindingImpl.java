/*
 * Concrete binding for item_check_order that turns a ResultCartData into order text: shop name,
 * shipping name, coupon label, item count and four prefixed amounts, plus the visibility of the
 * payment row. setItem sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags. executeBindings
 * swaps the flags out under the lock and reads item, shipping, cart_count and useCoupon, checking
 * for null at each level. It then derives the strings and writes all nine views in one block.
 * During the pass, bits 0x4 and 0x8 are set on the local copy to record whether useCoupon is
 * present, which decides the coupon text.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

public class ItemCheckOrderBindingImpl extends ItemCheckOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These four views carry no bound value and are found by id at indexes 10 to 13. Indexes 0 to
    // 9 are the views that receive bound values.
    sViewsWithIds.put(R.id.rv_goods, 10);
    sViewsWithIds.put(R.id.ll_shipping, 11);
    sViewsWithIds.put(R.id.ll_coupon, 12);
    sViewsWithIds.put(R.id.et_remarks, 13);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ItemCheckOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills fourteen slots, which matches the highest index, 13, used by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemCheckOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes 3 and 2 are the bound coupon and shipping TextViews; the views found by id at 10 to
    // 13 are passed through unchanged.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[13]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // The bound views held by the superclass also have their lookup tags cleared here.
    this.tvCoupon.setTag(null);
    this.tvShipping.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x2. With no item, the coupon reads no_use and the other texts
    // come from null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, which alone passes the 0x3 check.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only item is handled; other ids return false.
      if (BR.item == variableId) {
        setItem((com.pelnovex.pelnovex.order.check.ResultCartData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.pelnovex.pelnovex.order.check.ResultCartData Item) {
    this.mItem = Item;
    synchronized(this) {
        // Marks the item bit. The views update in the pass that requestRebind schedules.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so edits inside ResultCartData show only after setItem or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock means a setItem during this pass sets a fresh
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    com.pelnovex.pelnovex.order.check.Shipping itemShipping = null;
    com.pelnovex.pelnovex.order.check.CartCount itemCartCount = null;
    com.pelnovex.pelnovex.my.coupon.CouponEntity itemUseCoupon = null;
    java.lang.String itemShop_name = null;
    java.lang.String itemShippingShipping_name = null;
    java.lang.String itemCartCountTotal_discount = null;
    java.lang.String itemCartCountPost_fee = null;
    java.lang.String itemCartCountPayment = null;
    java.lang.String itemCartCountItemnum = null;
    java.lang.String itemCartCountTotal_fee = null;
    java.lang.String totalDiscountText = null;
    java.lang.String postFeeText = null;
    java.lang.String paymentText = null;
    java.lang.String totalFeeText = null;
    java.lang.String couponText = null;
    boolean itemUseCouponNull = false;
    boolean itemCartCountPaymentNull = false;
    int paymentVisibility = 0;
    com.pelnovex.pelnovex.order.check.ResultCartData item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null item, shipping, cart_count and useCoupon all stay null, and every derived
        // value falls back to its default.
        if (item != null) {
          // read item.shipping
          itemShipping = item.getShipping();
          // read item.cart_count
          itemCartCount = item.getCartCount();
          // read item.shop_name
          itemShop_name = item.getShop_name();
          // read item.useCoupon
          itemUseCoupon = item.getUseCoupon();
        }

        // Each nested read is guarded, so a missing shipping or cart_count leaves its strings null
        // instead of throwing.
        if (itemShipping != null) {
          // read item.shipping.shipping_name
          itemShippingShipping_name = itemShipping.getShipping_name();
        }

        // All five cart_count values are plain strings, shown as they are stored with no number
        // formatting.
        if (itemCartCount != null) {
          itemCartCountTotal_discount = itemCartCount.getTotal_discount();
          itemCartCountPost_fee = itemCartCount.getPost_fee();
          itemCartCountPayment = itemCartCount.getPayment();
          itemCartCountItemnum = itemCartCount.getItemnum();
          itemCartCountTotal_fee = itemCartCount.getTotal_fee();
        }

        // read item.useCoupon == null
        itemUseCouponNull = (itemUseCoupon) == (null);
        // Records the coupon branch on the local copy: 0x8 for no coupon, 0x4 for a coupon. The
        // later block reads coupon_name only when 0x4 is set.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemUseCouponNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // The four amounts get the same one-character prefix. For example, a total_fee of 12.50
        // becomes that prefix followed by 12.50.
        totalDiscountText = "\uffe5" + itemCartCountTotal_discount;
        postFeeText = "\uffe5" + itemCartCountPost_fee;
        paymentText = "\uffe5" + itemCartCountPayment;
        totalFeeText = "\uffe5" + itemCartCountTotal_fee;

        // read item.cart_count.payment == null
        itemCartCountPaymentNull = (itemCartCountPayment) == (null);
        // A null payment hides the payment row with GONE, so it takes no space. Any non-null
        // string, even an empty one, makes the row VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemCartCountPaymentNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // read item.cart_count.payment == null ? View.GONE : View.VISIBLE
        paymentVisibility = ((itemCartCountPaymentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // Bit 0x4 is set in the block above only when useCoupon is non-null, so the name is read just
    // in that case.
    if (((dirtyFlags & 0x4L) != 0) && (itemUseCoupon != null)) {
        // read item.useCoupon.coupon_name
        couponText = itemUseCoupon.getCoupon_name();
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // With no coupon, the no_use string resource takes the place of the name.
        if(itemUseCouponNull) {
            // read item.useCoupon == null ? @string/no_use : item.useCoupon.coupon_name
            couponText = this.tvCoupon.getResources().getString(R.string.no_use);
        }
    }
    else {
        // Reached only when neither 0x1 nor 0x2 was pending, and the view writes below are skipped
        // in that case too.
        couponText = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // All writes happen together. With a null item, tvCoupon still shows no_use, because
      // itemUseCouponNull is true.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShop_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalFeeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, postFeeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, totalDiscountText);
      // mboundView7 is the row whose visibility follows payment. mboundView8 shows itemnum as
      // plain text with no prefix.
      this.mboundView7.setVisibility(paymentVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCartCountItemnum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paymentText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, couponText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipping, itemShippingShipping_name);
    }
  }
}
