/*
 * Concrete binding for activity_my_point. Six slots hold the root, three expression-bound texts in
 * slots 1 to 3, and the back button and list found by id in slots 4 and 5. setEntity sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings copies the three point strings from the
 * PointTotal into the texts whenever either bit is set.
 */
package com.pelnovex.pelnovex.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.point.PointTotal;
import jiguang.chat.BR;

/**
 * Shows the point total, the points about to expire and their expiry date.
 */
public class ActivityMyPointBindingImpl extends ActivityMyPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        // The two id slots follow the three tagged texts, which is why ivBack and rvContent come
        // from slots 4 and 5.
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts with all bits set, so hasPendingBindings stays true until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.raldaro.commonbusiness.widget.HRecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the three texts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // No screen code sets the back button, so the binding finishes the activity.
        this.ivBack.setOnClickListener(v -> {
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        });
        setRootTag(root);
        // Schedules the first pass. Until setEntity is called, that pass reads a null entity and
        // leaves the texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.entity is rejected with false.
        if (BR.entity == variableId) {
            setEntity((PointTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable PointTotal Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps an 0x2 bit already set by invalidateAll, so both requests are served in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // The flags are read and reset together under the lock. A setEntity after this sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointTotal entity = mEntity;
        String entityPointCount = null;
        String entityExpiredPoint = null;
        String entityExpiredTime = null;

        // Example: after setEntity alone the flags are 0x1, and 0x1 & 0x3 = 1, so the entity is
        // read. With flags 0 both blocks are skipped and the texts keep their content.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no entity, the three strings stay null and the texts are cleared.
                if (entity != null) {
                    entityPointCount = entity.getPoint_count();
                    entityExpiredPoint = entity.getExpired_point();
                    entityExpiredTime = entity.getExpiredTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // point_count, expired_point and expiredTime go to slots 1, 2 and 3 in that order. The
            // getters already return strings, so no formatting happens here.
            TextViewBindingAdapter.setText(this.mboundView1, entityPointCount);
            TextViewBindingAdapter.setText(this.mboundView2, entityExpiredPoint);
            TextViewBindingAdapter.setText(this.mboundView3, entityExpiredTime);
        }
    }
}
