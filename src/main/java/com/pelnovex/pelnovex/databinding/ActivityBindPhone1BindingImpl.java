/*
 * Builds the phone-entry binding: mapBindings collects four views, with the root in slot 0 and the
 * back icon, title and phone field, found by id, in slots 1 to 3. The only behaviour is the back
 * icon's click listener. The dirty bit 0x1 that invalidateAll sets is simply cleared by
 * executeBindings, since nothing is bound.
 */
package com.pelnovex.pelnovex.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Nothing to bind; only the back button is wired here.
 */
public class ActivityBindPhone1BindingImpl extends ActivityBindPhone1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindPhone1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhone1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No screen code sets the back button, so the binding finishes the activity.
        this.ivBack.setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished; with a wrapped context the
            // tap does nothing.
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        });
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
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
        // No observed fields, so no change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
}
