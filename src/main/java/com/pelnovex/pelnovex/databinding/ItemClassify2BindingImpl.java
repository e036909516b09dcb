/*
 * Writes the category name of its ClassifyEntity into the single TextView that forms the whole
 * row. setItem stores the item, sets bit 0x1, notifies BR.item and schedules a rebind.
 * invalidateAll sets bit 0x2 instead, and executeBindings rewrites the text when either bit is
 * present. mapBindings fills a one-slot array whose slot 0 is that TextView.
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
 * A second-level category header.
 */
public class ItemClassify2BindingImpl extends ItemClassify2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemClassify2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClassify2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed, so any pending 0x1 is replaced. Because 0x2 is covered
            // by the same 0x3 mask, the text is still rewritten.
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
        // Any other variable id returns false, so the caller knows this layout does not use it.
        if (BR.item == variableId) {
            setItem((com.pelnovex.pelnovex.classify.ClassifyEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnovex.pelnovex.classify.ClassifyEntity Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.classify.ClassifyEntity item = mItem;
        String name = null;
        // 0x3 covers both bits. For example, flags of 0x1 after setItem give 0x1 & 0x3 = 1 and the
        // name is set, while flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves name null, which is still passed to setText.
            if (item != null) {
                name = item.getCat_name();
            }
            TextViewBindingAdapter.setText(this.mboundView0, name);
        }
    }
}
