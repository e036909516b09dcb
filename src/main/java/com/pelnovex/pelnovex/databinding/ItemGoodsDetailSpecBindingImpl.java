/*
 * Binds a Spec's name into the TextView of a spec row and hands the fl_label container to the base
 * class untouched. setItem raises bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags, and each
 * is followed by a rebind request. executeBindings clears the flags under the lock and writes
 * spec_name when either bit is set. The Spec is not observed, so a changed name shows only after
 * setItem or invalidateAll.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldaro.commonbusiness.adapter.BindingAdapter;
import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

/**
 * One spec row: the spec name; the dialog fills flLabel with the values.
 */
public class ItemGoodsDetailSpecBindingImpl extends ItemGoodsDetailSpecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // fl_label has an id but no expression, so it is mapped to slot 2 for the base class
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_label, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemGoodsDetailSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the name TextView and the label group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes flLabel; it is cast only to ViewGroup, so any ViewGroup type in the
        // layout fits.
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the name starts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit replaces whatever was pending.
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
        // Only item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((com.pelnovex.pelnovex.goods.detail.Spec) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnovex.pelnovex.goods.detail.Spec Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked under the same lock as the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears in one step; later marks schedule another pass.
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.goods.detail.Spec item = mItem;
        String name = null;
        // Both bits need the text. A null Spec writes null, emptying the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                name = item.getSpec_name();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
}
