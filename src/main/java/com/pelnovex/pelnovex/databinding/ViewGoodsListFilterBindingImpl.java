/*
 * Binds the goods list filter drawer to a SearchFilterEntity, though only tvAutarky depends on it,
 * through its selected state. The other ten views are found by id and handed to the base class.
 * Two dirty bits are used: 0x1 for a new entity and 0x2 for invalidateAll. executeBindings acts
 * when either is set and clears both under the lock before reading the entity.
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
 * The filter drawer marks the own-shop option while entity.isAutarky is set.
 */
public class ViewGoodsListFilterBindingImpl extends ViewGoodsListFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so these ids take 1 to 10, giving eleven slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_classify, 1);
        sViewsWithIds.put(R.id.rv_classify, 2);
        sViewsWithIds.put(R.id.tv_classify_select, 3);
        sViewsWithIds.put(R.id.iv_expand_brand, 4);
        sViewsWithIds.put(R.id.rv_brand, 5);
        sViewsWithIds.put(R.id.tv_brand_select, 6);
        sViewsWithIds.put(R.id.tv_autarky, 7);
        sViewsWithIds.put(R.id.tv_all_goods, 8);
        sViewsWithIds.put(R.id.tv_reset, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewGoodsListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewGoodsListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the slots in its own field order, not slot order: 4, 1, 5, 2, 8, 7,
        // 6, 3, 10, 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so tvAutarky gets its initial state even
        // before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means redraw everything; setEntity uses 0x1, which keeps the two causes
            // apart.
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
        // Only the entity variable is known; any other id leaves variableSet false.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.search.SearchFilterEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.pelnovex.pelnovex.search.SearchFilterEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Ors in 0x1, so a pending 0x2 from invalidateAll is kept.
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
            // Copied and cleared under the lock, so a setEntity that runs while the pass is in
            // progress leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.search.SearchFilterEntity entity = mEntity;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the view is updated; after
        // setEntity they include 0x1, and the same holds. Zero skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity deselects the view rather than leaving it as it was.
            this.tvAutarky.setSelected(entity != null && entity.isAutarky());
        }
    }
}
