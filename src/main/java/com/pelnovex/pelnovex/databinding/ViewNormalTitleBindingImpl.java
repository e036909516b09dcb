/*
 * All the work happens in the constructor. It maps the root and two views into three slots and
 * installs the back listener. invalidateAll and executeBindings only set and clear one dirty bit,
 * because no variable feeds any view, so bind passes never touch the bar.
 */
package com.pelnovex.pelnovex.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * The title bar has no variables. Its back button finishes the activity that shows it; a screen
 * may replace that listener after binding.
 */
public class ViewNormalTitleBindingImpl extends ViewNormalTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // slot 0 is the root, 1 the back button, 2 the title text
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewNormalTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root found by tag, plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNormalTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that data binding used to find the root, so getTag on it returns null
        // afterwards.
        this.mboundView0.setTag(null);
        // Set here rather than in executeBindings, so a listener the screen sets in onCreate wins.
        this.ivBack.setOnClickListener(v -> {
            // Any context that is not an Activity makes the click do nothing.
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        });
        setRootTag(root);
        // Schedules a bind pass that changes no view but clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks the binding as pending; no view reads it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false once the pass has run.
            mDirtyFlags = 0;
        }
    }
}
