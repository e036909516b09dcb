/*
 * Renders a coupon row from a CouponEntity across a root LinearLayout, seven TextViews and an
 * ImageView. executeBindings copies the deduct money, name, dates and shop name into text views.
 * It builds the threshold text from two string resources around limit_money, and uses is_valid to
 * pick the background, the status icon and which of view 6 or the icon is visible. setItem marks
 * bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags. Either one leads to a rebind that clears
 * the flags under the lock and rewrites every view.
 */
package com.pelnovex.pelnovex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.coupon.CouponEntity;
import jiguang.chat.BR;

/**
 * Shows one CouponEntity. Only is_valid == 1 counts as usable; 0 (used) and other values differ only in the icon.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the refresh bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine bound views: index 0 is the root LinearLayout and index 8 is the shop name text.
        // None has an id-only mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a row without an item shows the not-usable look at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full rewrite, so the earlier value need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding untouched.
        if (BR.item == variableId) {
            setItem((CouponEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CouponEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked under the same lock executeBindings uses to swap the flags out, so the mark
            // is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes on the entity never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears in one locked step; marks made after this queue a new rebind.
            mDirtyFlags = 0;
        }
        CouponEntity item = mItem;
        String itemDeductMoney = null;
        String itemCouponName = null;
        String itemLimitMoney = null;
        String itemStartTime = null;
        String itemEndTime = null;
        String itemShopName = null;
        // Defaults to 0, so a null item is drawn like a used coupon, with the used icon and the
        // not-use background.
        int itemIsValid = 0;
        boolean itemIsValidInt1 = false;
        String fullLimitMoneyAvailable = null;
        Drawable background = null;
        Drawable icon = null;

        // Both bits lead to computing every value. With a null item, the values read from it stay
        // null, which empties those text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDeductMoney = item.getDeduct_money();
                    itemCouponName = item.getCoupon_name();
                    itemLimitMoney = item.getLimit_money();
                    itemStartTime = item.getStartTime();
                    itemEndTime = item.getEndTime();
                    itemShopName = item.getShop_name();
                    itemIsValid = item.is_valid();
                }
                // Only 1 counts as usable. For example, 2 gives false here, just like 0.
                itemIsValidInt1 = itemIsValid == 1;
                // read @string/full + item.limit_money + @string/available
                fullLimitMoneyAvailable = mboundView3.getResources().getString(R.string.full) + itemLimitMoney
                        + mboundView3.getResources().getString(R.string.available);
                // is_valid 1 gets bg_red_pack and every other value gets bg_red_pack_not_use. The
                // view 3 text above is the full string, then limit_money, then the available
                // string; for limit_money 100, the 100 sits between the two resources.
                background = getDrawableFromResource(mboundView0, itemIsValidInt1 ? R.drawable.bg_red_pack : R.drawable.bg_red_pack_not_use);
                // The icon test uses the raw value, not the usable flag. 0 picks ic_red_pack_used
                // and anything else picks ic_red_pack_expired, including 1, where the icon view is
                // hidden anyway.
                icon = getDrawableFromResource(mboundView7, itemIsValid == 0 ? R.drawable.ic_red_pack_used : R.drawable.ic_red_pack_expired);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only after every value is computed, under the same 0x3 test.
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            TextViewBindingAdapter.setText(this.mboundView1, itemDeductMoney);
            TextViewBindingAdapter.setText(this.mboundView2, itemCouponName);
            TextViewBindingAdapter.setText(this.mboundView3, fullLimitMoneyAvailable);
            TextViewBindingAdapter.setText(this.mboundView4, itemStartTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemEndTime);
            // Views 6 and 7 swap. is_valid 1 shows view 6 and hides the icon; any other value, say
            // 2, hides view 6 and shows the expired icon.
            this.mboundView6.setVisibility(itemIsValidInt1 ? View.VISIBLE : View.GONE);
            this.mboundView7.setVisibility(itemIsValidInt1 ? View.GONE : View.VISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, icon);
            TextViewBindingAdapter.setText(this.mboundView8, itemShopName);
        }
    }
}
