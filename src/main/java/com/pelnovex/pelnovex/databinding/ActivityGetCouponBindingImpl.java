/*
 * Binds the get-coupon layout, which has no variables, so its only runtime work is keeping the
 * included title up to date. mDirtyFlags uses 0x1 for a title change and 0x2 for a full
 * invalidation. Either bit leads executeBindings to clear the mask and run the title's bindings;
 * the tab layout, bar and pager are only located, never bound.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGetCouponBindingImpl extends ActivityGetCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the title, included from view_normal_title, at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_title"},
            new int[] {1},
            new int[] {com.pelnovex.pelnovex.R.layout.view_normal_title});
        // The bar, tab layout and pager are found by id and stored in slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnovex.pelnovex.R.id.v_bar, 2);
        sViewsWithIds.put(com.pelnovex.pelnovex.R.id.tl_tab, 3);
        sViewsWithIds.put(com.pelnovex.pelnovex.R.id.vp_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGetCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order to match the base parameters (title 1, tab 3, bar 2,
        // pager 4); one local field slot is kept for watching the title.
        super(bindingComponent, root, 1
            , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2 and also invalidates the title.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding Title, int fieldId) {
        // Only field id 0 from the title marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is not used beyond clearing the mask; the title binding below does the
            // actual work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
