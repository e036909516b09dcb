/*
 * Implements the cancellation record row binding, which shows a record's log text and log time in
 * two TextViews. setItem or invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and then writes both strings. The
 * layout has no id-only views, so all three mapped views come from binding tags.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.order.cancel.Log;
import jiguang.chat.BR;

public class ItemCancelRecordBindingImpl extends ItemCancelRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every slot is filled from a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x1 marks a new item and 0x2 a full redraw; starting at -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCancelRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCancelRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears both texts if setItem has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is set on its own because either low bit makes executeBindings redraw both
            // texts.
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
            // The cast expects the cancel-record Log type; any other type under BR.item throws
            // ClassCastException.
            setItem((Log) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Log Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so only setItem and invalidateAll trigger
        // redraws.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLog_text = null;
        java.lang.String itemLogTime = null;
        com.pelnovex.pelnovex.order.cancel.Log item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both strings null, so the TextViews are emptied rather than
                // keeping text from an earlier item.
                if (item != null) {
                    // read item.log_text
                    itemLog_text = item.getLog_text();
                    // read item.logTime
                    itemLogTime = item.getLogTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLog_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLogTime);
        }
    }
}
