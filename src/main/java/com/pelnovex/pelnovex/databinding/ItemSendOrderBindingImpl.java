/*
 * Binds an OrderEntity to an order row. The order id with a fixed prefix, the status text, the
 * item total and the payment with a currency-sign prefix go into four TextViews. The goods list
 * and the send-order text are found by view id and passed to the base class without being bound.
 * setItem sets a dirty bit and requests a rebind, and executeBindings copies and clears the bits
 * under the lock before writing the texts.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.OrderEntity;
import jiguang.chat.BR;

public class ItemSendOrderBindingImpl extends ItemSendOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that carry ids to slots 5 and 6, after the root and the four text
        // views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods, 5);
        sViewsWithIds.put(R.id.tv_send_order, 6);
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

    private long mDirtyFlags = -1L;

    public ItemSendOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSendOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 become rvGoods and tvSendOrder in the base class, and no bind step here
        // touches them.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 is the item bit set by setItem;
                // executeBindings acts if either one is set.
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
        // Only BR.item is recognised; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderEntity Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Reading and zeroing the flags in one locked step keeps a setItem that arrives during the
        // bind from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderEntity item = mItem;
        String itemTid = null;
        String concatLangJavaLangStringStringItemTid = null;
        String itemStatusDesc = null;
        String itemTotalItem = null;
        String itemPayment = null;
        String clangJavaLangStringStringItemPayment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four reads stay null.
                if (item != null) {
                    // read item.getTid()
                    itemTid = item.getTid();
                    // read item.getStatus_desc()
                    itemStatusDesc = item.getStatus_desc();
                    // read item.getTotalItem()
                    itemTotalItem = item.getTotalItem();
                    // read item.getPayment()
                    itemPayment = item.getPayment();
                }


                // read ("订单编号") + (item.getTid())
                concatLangJavaLangStringStringItemTid = "\u8ba2\u5355\u7f16\u53f7" + (itemTid);
                // read ("￥") + (item.getPayment())
                clangJavaLangStringStringItemPayment = "\uffe5" + (itemPayment);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Java string concatenation turns a null id or payment into the text "null". So with
            // no item, the first and fourth views show their prefix followed by "null", while the
            // status and total views are cleared.
            TextViewBindingAdapter.setText(this.mboundView1, concatLangJavaLangStringStringItemTid);
            TextViewBindingAdapter.setText(this.mboundView2, itemStatusDesc);
            // The total arrives as a String and is shown unchanged, with no formatting.
            TextViewBindingAdapter.setText(this.mboundView3, itemTotalItem);
            TextViewBindingAdapter.setText(this.mboundView4, clangJavaLangStringStringItemPayment);
        }
    }
}
