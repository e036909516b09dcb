/*
 * Binds a Shipping item and a selection flag to a row: the shipping name goes into a TextView, and
 * the flag controls whether ivSelect is visible. Each setter sets its own dirty bit.
 * executeBindings tests two masks, so a change to one variable redraws only the view that depends
 * on it, while a full invalidation redraws both.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnovex.pelnovex.order.check.Shipping;
import jiguang.chat.BR;

public class ItemSelectDistributionModeBindingImpl extends ItemSelectDistributionModeBinding  {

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

    /**
     * Bit 0x1 is the item, 0x2 the selection flag and 0x4 a full invalidation. The start value -1L
     * counts as pending until invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectDistributionModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectDistributionModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the base class as ivSelect, so this class keeps fields only for the
        // root layout and the text view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so a full invalidation refreshes both
                // the text and the icon visibility.
                mDirtyFlags = 0x4L;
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
        // Accepts BR.item and BR.isSelect and returns false for any other id. A value of the wrong
        // type for either variable throws at its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Shipping) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Shipping Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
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
        Shipping item = mItem;
        String itemShippingName = null;
        int isSelectViewVisibleViewGone = 0;
        Boolean isSelect = mIsSelect;

        // Example: after setIsSelect(true) alone, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the
        // name text is left alone, while 0x2 & 0x6 is nonzero, so the icon visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getShipping_name()
                    itemShippingName = item.getShipping_name();
                }
        }
        // safeUnbox turns a null flag into false, so an unset selection hides ivSelect instead of
        // throwing on unboxing.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isSelect)
                boolean isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);


            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (safeUnbox(isSelect)) ? (View.VISIBLE) : (View.GONE)
                isSelectViewVisibleViewGone = isSelectBoolean ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // VISIBLE when selected and GONE otherwise, so an unselected row keeps no space for
            // the icon.
            this.ivSelect.setVisibility(isSelectViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item or shipping name sets null text, which clears the view.
            TextViewBindingAdapter.setText(this.mboundView1, itemShippingName);
        }
    }
}
