/*
 * Fills one voucher row from a VoucherEntity: deduct amount, name, limit text, start and end
 * times, plus a background, a status label and a status icon chosen from is_valid. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. When bit 0x1 or 0x2 is set,
 * executeBindings takes the bits under the lock, reads the entity's fields, derives the
 * state-dependent values and writes all eight views in one pass. A null item reads as is_valid 0
 * with null texts.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

public class ItemVoucherBindingImpl extends ItemVoucherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the eight tagged views into one array for the private constructor, from the
        // root at slot 0 to the image view at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        // Each found view has its tag cleared. setRootTag then stores this binding on the root,
        // and invalidateAll schedules the first full bind.
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces any pending bits. executeBindings
                // tests the 0x3 mask, so this call always leads to a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item is set. Any other id returns false.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under BR.item.
            setItem((com.pelnovex.pelnovex.my.voucher.VoucherEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelnovex.pelnovex.my.voucher.VoucherEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that item changed. notifyPropertyChanged then tells listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setItem that arrives
            // mid-bind sets new bits and causes another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.my.voucher.VoucherEntity item = mItem;
        java.lang.String itemEndTime = null;
        int itemIs_valid = 0;
        java.lang.String stringTextContextGetResourcesGetStringEmptyFullItemLimit_money = null;
        boolean itemIs_validInt1 = false;
        java.lang.String itemStartTime = null;
        java.lang.String itemLimit_money = null;
        java.lang.String itemVoucher_name = null;
        java.lang.String itemDeduct_money = null;
        boolean itemIs_validInt0Boolean1 = false;
        boolean itemIs_validInt0Boolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {





                // With a null item every field keeps its default: the texts stay null and is_valid
                // stays 0, so a missing item is shown in the is_valid 0 state.
                if (item != null) {
                    // read item.end_time
                    itemEndTime = item.getEndTime();
                    // read item.is_valid
                    itemIs_valid = item.is_valid();
                    // read item.start_time
                    itemStartTime = item.getStartTime();
                    // read item.limit_money
                    itemLimit_money = item.getLimit_money();
                    // read item.voucher_name
                    itemVoucher_name = item.getVoucher_name();
                    // read item.deduct_money
                    itemDeduct_money = item.getDeduct_money();
                }


                // read (item.is_valid) == (1)
                itemIs_validInt1 = (itemIs_valid) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits in the local copy mark which is_valid branch was taken, as listed in
                // the flag mapping at the end of the class. The view values below come from the
                // booleans themselves.
                if(itemIs_validInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.is_valid) == (1) ? false : true
                itemIs_validInt0Boolean1 = ((itemIs_validInt1) ? (false) : (true));

                // read (item.is_valid) == (0)
                itemIs_validInt0Boolean0 = (itemIs_valid) == (0);
            // itemIs_validInt0Boolean1 is simply the negation of is_valid == 1. The is_valid == 0
            // test is kept separately because the icon choice depends on it and not on the == 1
            // test.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIs_validInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIs_validInt0Boolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Joins the full string resource and limit_money by plain concatenation, so a null
                // limit_money appears as the letters null in the text. For example, limit_money
                // "50" gives full + "50", and the available string is appended further down.
                stringTextContextGetResourcesGetStringEmptyFullItemLimit_money = (((this.mboundView3.getResources().getString(R.string.full)) + (itemLimit_money)));
        }

        int javaLangObjectRawItemIs_validInt0IntegerVISIBLEJavaLangObjectRawItemIs_validInt01 = 0;
        int javaLangObjectRawItemIs_validInt0IntegerVISIBLEJavaLangObjectRawItemIs_validInt02 = 0;
        android.graphics.drawable.Drawable javaLangObjectRawItemIs_validInt0This_mboundView0AndroidAttrDrawableBgRedPackThis_mboundView0AndroidAttrDrawableBgRedPackNotUse = null;
        java.lang.String stringTextContextGetResourcesGetStringEmptyFullItemLimit_moneyStringTextContextGetResourcesGetStringEmptyAvailable = null;
        android.graphics.drawable.Drawable javaLangObjectRawItemIs_validInt0This_mboundView7AndroidAttrDrawableIcRedPackUsedThis_mboundView7AndroidAttrDrawableIcRedPackExpired = null;

        // Worked cases: is_valid 1 gives bg_red_pack, view 6 visible and view 7 gone. is_valid 0
        // gives bg_red_pack_not_use, view 6 gone and view 7 visible with ic_red_pack_used. Any
        // other value, say 2, gives bg_red_pack_not_use, view 6 gone and view 7 visible with
        // ic_red_pack_expired.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (item.is_valid) == (1) ? View.GONE : View.VISIBLE
                javaLangObjectRawItemIs_validInt0IntegerVISIBLEJavaLangObjectRawItemIs_validInt01 = ((itemIs_validInt0Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.is_valid) == (1) ? View.VISIBLE : View.GONE
                javaLangObjectRawItemIs_validInt0IntegerVISIBLEJavaLangObjectRawItemIs_validInt02 = ((itemIs_validInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.is_valid == 1) ? @drawable/bg_red_pack : @drawable/bg_red_pack_not_use
                javaLangObjectRawItemIs_validInt0This_mboundView0AndroidAttrDrawableBgRedPackThis_mboundView0AndroidAttrDrawableBgRedPackNotUse = ((itemIs_validInt1) ? (getDrawableFromResource(mboundView0, R.drawable.bg_red_pack)) : (getDrawableFromResource(mboundView0, R.drawable.bg_red_pack_not_use)));


                // read (item.is_valid) == (0) ? @drawable/ic_red_pack_used : @drawable/ic_red_pack_expired
                javaLangObjectRawItemIs_validInt0This_mboundView7AndroidAttrDrawableIcRedPackUsedThis_mboundView7AndroidAttrDrawableIcRedPackExpired = ((itemIs_validInt0Boolean0) ? (getDrawableFromResource(mboundView7, R.drawable.ic_red_pack_used)) : (getDrawableFromResource(mboundView7, R.drawable.ic_red_pack_expired)));
                // read ((mboundView3.getResources().getString(R.string.full)) + (item.limit_money)) + (mboundView3.getResources().getString(R.string.available))
                stringTextContextGetResourcesGetStringEmptyFullItemLimit_moneyStringTextContextGetResourcesGetStringEmptyAvailable = ((stringTextContextGetResourcesGetStringEmptyFullItemLimit_money) + (mboundView3.getResources().getString(R.string.available)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views are written in one block under the same 0x3 test, so setting item
            // updates every field together. Texts go through TextViewBindingAdapter.setText, and
            // the background and image through their own adapters.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, javaLangObjectRawItemIs_validInt0This_mboundView0AndroidAttrDrawableBgRedPackThis_mboundView0AndroidAttrDrawableBgRedPackNotUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeduct_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVoucher_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringTextContextGetResourcesGetStringEmptyFullItemLimit_moneyStringTextContextGetResourcesGetStringEmptyAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemEndTime);
            // The two visibilities are opposite, so for any is_valid exactly one of the status
            // label and the status icon shows.
            this.mboundView6.setVisibility(javaLangObjectRawItemIs_validInt0IntegerVISIBLEJavaLangObjectRawItemIs_validInt02);
            this.mboundView7.setVisibility(javaLangObjectRawItemIs_validInt0IntegerVISIBLEJavaLangObjectRawItemIs_validInt01);
            // The drawable is set even when view 7 is gone, so the icon is already in place if
            // is_valid later changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, javaLangObjectRawItemIs_validInt0This_mboundView7AndroidAttrDrawableIcRedPackUsedThis_mboundView7AndroidAttrDrawableIcRedPackExpired);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.is_valid != 0
        flag 3 (0x8L): item.is_valid == 0
        flag 4 (0x10L), flag 6 (0x40L), flag 8 (0x100L): item.is_valid != 1
        flag 5 (0x20L), flag 7 (0x80L), flag 9 (0x200L): item.is_valid == 1
    flag mapping end*/
}
