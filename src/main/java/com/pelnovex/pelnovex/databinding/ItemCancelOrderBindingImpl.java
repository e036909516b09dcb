/*
 * Implements the cancelled-order row binding. The constructor pulls seven views out of the
 * inflated layout, and each setItem or invalidateAll raises a dirty bit and requests a rebind.
 * executeBindings then reads the shop name, status text, item total and paid fee from the
 * OrderEntity and writes them into four TextViews, prefixing the fee with ￥. mDirtyFlags is the
 * only state shared between these calls and is guarded by this object's lock.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.OrderEntity;
import jiguang.chat.BR;

/**
 * 取消订单item
 */
public class ItemCancelOrderBindingImpl extends ItemCancelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rv_goods and tv_see_detail sit in slots 5 and 6, found by id; slots 0 to 4 hold the root and
     * four TextViews, found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_goods, 5);
        sViewsWithIds.put(R.id.tv_see_detail, 6);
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

    /**
     * Bit 0x1 marks a new item and 0x2 a full redraw; -1 sets every bit, so bindings count as
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: five tagged views plus the two listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
        );
        // Only the tagged views get setTag(null); rvGoods and tvSeeDetail in slots 5 and 6 keep
        // their own tags.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, since executeBindings acts on either low bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Passing anything other than an OrderEntity or null under BR.item throws
            // ClassCastException here.
            setItem((OrderEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views change only when the scheduled executeBindings runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock lets a concurrent setItem set a fresh
            // bit for the next pass instead of having it cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatus_desc = null;
        java.lang.String itemPayed_fee = null;
        java.lang.String itemTotalItem = null;
        com.pelnovex.pelnovex.order.OrderEntity item = mItem;
        java.lang.String javaLangStringFormatItemPayedFee = null;
        java.lang.String itemShopname = null;

        // With a null item all four source strings stay null, which clears the shop, status and
        // total texts.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.status_desc
                    itemStatus_desc = item.getStatus_desc();
                    // read item.payed_fee
                    itemPayed_fee = item.getPayed_fee();
                    // read item.totalItem
                    itemTotalItem = item.getTotalItem();
                    // read item.shopname
                    itemShopname = item.getShopname();
                }


                // read ("￥")+(item.payed_fee)
                javaLangStringFormatItemPayedFee = ("￥") + (itemPayed_fee);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShopname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatus_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotalItem);
            // For example, a payed_fee of 30.00 shows as ￥30.00; a null fee or item shows ￥null,
            // because Java string concatenation writes null as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatItemPayedFee);
        }
    }
}
