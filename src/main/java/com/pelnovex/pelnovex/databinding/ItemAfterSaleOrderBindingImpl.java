/*
 * Binds an AfterSaleOrderEntity to one after-sale order row. setItem or invalidateAll raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings later copies the shop name, status text,
 * item total and sku payment into the row's TextViews, and shows or hides the operation area by
 * the entity's progress. mDirtyFlags is the state these calls share; it is read and cleared under
 * this object's lock, so a value set while a pass runs waits for the next pass. No observable
 * fields are watched, so changes inside the same entity appear only after setItem or invalidateAll
 * is called again.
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
import com.pelnovex.pelnovex.order.after_sale.AfterSaleOrderEntity;
import jiguang.chat.BR;

/**
 * 售后订单item
 */
public class ItemAfterSaleOrderBindingImpl extends ItemAfterSaleOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts rv_goods and tv_evaluate in slots 7 and 8 of the bindings array, found by id; slots 0
     * to 6 come from views carrying binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_goods, 7);
        sViewsWithIds.put(R.id.tv_evaluate, 8);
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
    private final View mboundView5;

    /**
     * Bit 0x1 marks a new item and 0x2 a full redraw; the starting value -1 sets every bit, so
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAfterSaleOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the seven tagged views plus the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAfterSaleOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which matches onFieldChange never
        // reacting; slot 6 is the operation LinearLayout and slots 7 and 8 are the id-only views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        // Clears the tag mapBindings used to find this view; the id-only views in slots 7 and 8
        // keep their tags.
        this.llOperation.setTag(null);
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
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs with mItem still null unless setItem is called
        // before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because executeBindings redraws everything when either
            // bit 0x1 or 0x2 is set.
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
            // Any other type passed under BR.item makes this cast throw ClassCastException; ids
            // other than BR.item are ignored and reported with false.
            setItem((AfterSaleOrderEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AfterSaleOrderEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views are not touched here; they change when executeBindings runs on the scheduled
        // rebind or on executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change is ever treated as a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem arriving during this pass raises
            // its bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        java.lang.String itemStatus_desc = null;
        java.lang.String itemTotalItem = null;
        AfterSaleOrderEntity item = mItem;
        java.lang.String itemShopname = null;
        boolean itemProgressEqualOne = false;
        int itemProgressEqualOneViewVISIBLEViewGONE = 0;
        com.pelnovex.pelnovex.order.Order itemSku = null;
        java.lang.String javaLangStringFormatItemSkuPayment = null;
        java.lang.String itemSkuPayment = null;

        // With a null item every text stays null and progress stays 0, so the operation views end
        // up hidden.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.status_desc
                    itemStatus_desc = item.getStatus_desc();
                    // read item.totalItem
                    itemTotalItem = item.getTotalItem();
                    // read item.sku
                    itemSku = item.getSku();
                    // read item.shopname
                    itemShopname = item.getShopname();
                }


                // read item.progress == 1
                itemProgressEqualOne = (itemProgress) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProgressEqualOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.progress == 1 ? View.VISIBLE : View.GONE
                itemProgressEqualOneViewVISIBLEViewGONE = ((itemProgressEqualOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null sku leaves the payment null, and the concatenation below then gives the
                // text ￥null; a payment of 12.50 gives ￥12.50.
                if (itemSku != null) {
                    // read item.sku.payment
                    itemSkuPayment = itemSku.getPayment();
                }


                // read ("￥")+(item.sku.payment)
                javaLangStringFormatItemSkuPayment = ("￥") + (itemSkuPayment);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Progress 1 shows both llOperation and mboundView5; any other value, such as 0 or 2,
            // hides both with GONE, so they take no space.
            this.llOperation.setVisibility(itemProgressEqualOneViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShopname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatus_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotalItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatItemSkuPayment);
            this.mboundView5.setVisibility(itemProgressEqualOneViewVISIBLEViewGONE);
        }
    }
}
