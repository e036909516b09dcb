/*
 * Concrete binding for the update-name screen that maps the layout's views into the base class
 * fields and then runs an empty binding pass. The constructor builds a six-slot array through
 * mapBindings, hands slots 1 to 5 to the superclass and keeps slot 0, the root LinearLayout, for
 * itself. The dirty flag records only that a pass is pending, and executeBindings just clears it.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Nothing to bind: the screen code fills the field and handles the buttons.
 */
public class ActivityUpdateUserNameBindingImpl extends ActivityUpdateUserNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, and the constructor's casts read the
        // same slot numbers. For example, et_value lands in slot 5 and becomes etValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.et_value, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set so a pass is pending from construction; invalidateAll then narrows
     * it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag the layout carried for binding lookup; setRootTag then records this
        // binding under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind instead of running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Clearing the flag is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
