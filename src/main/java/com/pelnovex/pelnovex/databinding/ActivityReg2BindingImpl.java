/*
 * Concrete binding for reg2 that maps three slots: the root, the title include at 1 and the bar at
 * 2. All its work is keeping the title include bound. Dirty bit 0x1 marks a change to the title
 * include reported through onFieldChange, and 0x2 marks a full invalidation. executeBindings
 * clears both bits and rebinds the title whatever they held.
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

/**
 * Only keeps the included title bound; the screens find the other views by id.
 */
public class ActivityReg2BindingImpl extends ActivityReg2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, title include 1, bar 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_normal_title"},
            new int[] {1},
            new int[] {R.layout.view_normal_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityReg2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReg2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the title include, matching the localFieldId < 1 test in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit and is kept apart from the title's 0x1.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either its own flags are set or the title still has work.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field k is include k; only a whole-object change (fieldId 0) dirties it
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
                // Local field 0 maps to bit 0x1, so a whole-object change to the title marks this
                // binding dirty.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags do not change what the pass does; each pass clears them and rebinds
            // the title.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
