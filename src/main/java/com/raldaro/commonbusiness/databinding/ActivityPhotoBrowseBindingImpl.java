/*
 * Concrete binding for activity_photo_browse. The public constructor uses mapBindings to collect
 * the root and the three views that have ids into an array indexed by slot. Slots 1 to 3 go to the
 * parent's fields, and slot 0 is kept as the root layout. The layout has no variables, so its
 * dirty-flag cycle only sets and clears a single flag.
 */
package com.raldaro.commonbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no variables, so there is nothing to bind beyond the view references.
 */
public class ActivityPhotoBrowseBindingImpl extends ActivityPhotoBrowseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 back button, 2 counter, 3 view pager.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldaro.commonbusiness.R.id.iv_back, 1);
        sViewsWithIds.put(com.raldaro.commonbusiness.R.id.tv_index, 2);
        sViewsWithIds.put(com.raldaro.commonbusiness.R.id.vp_content, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhotoBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count; it must equal the highest slot in sViewsWithIds plus one (3 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag string that the mapper checked; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, which then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, as the flag mapping below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because mDirtyFlags
            // starts with all bits set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; the pass only resets the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set marks everything dirty until the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
