/*
 * Fills the chat order-tips layout from one OrderDetailEntity. setEntity stores the entity, sets
 * dirty bit 0x1 and asks for a rebind, and executeBindings later copies the status, tid, item
 * total, payment and the first order's title, count and picture into the views. The dirty bits
 * live in mDirtyFlags, and every access to them runs under synchronized(this). executeBindings
 * takes a snapshot of the bits and clears them before reading, so a setEntity that arrives during
 * a pass causes another pass and is not lost. The constructor maps the inflated views, clears
 * their tags and calls invalidateAll, so the views are filled even if no entity is ever set.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.detail.Order;
import jiguang.chat.BR;

public class ViewChatOrderTipsBindingImpl extends ViewChatOrderTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expressions get fixed slots 9–11 in the array that
        // mapBindings builds. Slots 0–8 hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.jumi_content, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.tv_send_order, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ViewChatOrderTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each view this binding holds (indices 0–11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewChatOrderTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class field expects. If the layout's view types
        // change, construction throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings has already read.
        this.ivImg.setTag(null);
        this.jmuiSendFileLl.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlMoreGoods.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTid.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Requests the first pass even when no entity is ever set, so the views start from a null
        // entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag map labels null, meaning refresh everything. The
                // assignment replaces any pending 0x1 instead of OR-ing with it, but both bits
                // fall under the 0x3 mask in executeBindings, so every view is refreshed either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After construction this stays true until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only entity is accepted, the id setEntity announces. Other ids return false and the
        // value is dropped; a value of another type throws ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.order.detail.OrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.pelnovex.pelnovex.order.detail.OrderDetailEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that BR.entity changed.
        // requestRebind then schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A setter that runs while the
        // views are being filled sets fresh bits and gets its own pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.order.detail.OrderDetailEntity entity = mEntity;
        java.lang.String entityPayment = null;
        java.lang.String entityDesc = null;
        int ordersSize3 = 0;
        java.util.List<com.pelnovex.pelnovex.order.detail.Order> entityOrders = null;
        java.lang.String tvGoodsPricejavaLangStringOrdersGet0Num2 = null;
        java.lang.String stringEntityPayment = null;
        boolean ordersSize2 = false;
        java.lang.String entityTotalItem = null;
        com.pelnovex.pelnovex.order.detail.Order ordersGet0 = null;
        java.lang.String entityTid = null;
        java.lang.String ordersGet0Num = null;
        java.lang.String entityOrdersGet0Title = null;
        java.lang.String entityOrdersGet0PicPath = null;

        // The mask 0x3 covers both the entity bit and the full-refresh bit, so either reason
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, every read stays null and the strings below are built from
                // null.
                if (entity != null) {
                    // read entity.payment
                    entityPayment = entity.getPayment();
                    // read entity.status_desc
                    entityDesc = entity.getStatus_desc();
                    // read entity.totalItem
                    entityTotalItem = entity.getTotalItem();
                    // read entity.tid
                    entityTid = entity.getTid();
                    // read entity.orders
                    entityOrders = entity.getOrders();
                }


                // read "\uffe5" + entity.payment
                stringEntityPayment = "\uffe5" + entityPayment;


                if (entityOrders != null) {
                    // read entity.orders.get(0), only when the list has an item
                    ordersGet0 = entityOrders.isEmpty() ? null : entityOrders.get(0);
                }
            // read entity.orders.isEmpty()
            ordersSize2 = entityOrders != null ? (entityOrders.size() == 0) : false;
        if((dirtyFlags & 0x3L) != 0) {
            if(ordersSize2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // Each first-order field falls back to null when there is no first order, that is,
                // when orders is null or empty.
                ordersGet0Num = (Order)ordersGet0 != null ? ordersGet0.getNum() : null;
                entityOrdersGet0Title = (Order)ordersGet0 != null ? ordersGet0.getTitle() : null;
                entityOrdersGet0PicPath = (Order)ordersGet0 != null ? ordersGet0.getPic_path() : null;


                // Count label. A first order with num "2" gives "x2". With no first order, Java
                // string concatenation writes the null as "null", giving "xnull".
                tvGoodsPricejavaLangStringOrdersGet0Num2 = "x" + ordersGet0Num;
            // ordersSize2 is true only for a non-null, empty list. In that case the more-goods row
            // gets 8 (View.GONE). Otherwise it keeps 0 (View.VISIBLE), which includes the case
            // where orders or the entity is null.
            if(ordersSize2) {
                ordersSize3 = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's loadImage adapter with the first order's picture
            // path, which may be null.
            com.raldaro.commonbusiness.adapter.BindingAdapter.loadImage(this.ivImg, entityOrdersGet0PicPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityTotalItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringEntityPayment);
            this.rlMoreGoods.setVisibility(ordersSize3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityOrdersGet0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, tvGoodsPricejavaLangStringOrdersGet0Num2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, entityDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTid, entityTid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
