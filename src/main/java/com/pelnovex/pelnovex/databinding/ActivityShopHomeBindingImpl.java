/*
 * Concrete binding for the shop home header. The constructor maps six views, makes the first icon
 * finish the host activity and marks everything dirty. setEntity stores the shop, sets a dirty bit
 * and requests a rebind. executeBindings then loads the logo, fills in the name and description,
 * and sets the follow label and its selected state from the shop's fav flag. The dirty bits are
 * 0x1 for entity and 0x2 for invalidate all.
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
 * Shop header from entity: logo, name, description and the follow state; the back arrow finishes the screen.
 */
public class ActivityShopHomeBindingImpl extends ActivityShopHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Stays -1L until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, all found from layout tags because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShopHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Finishes only when the view's context is an Activity. With any other context the tap
        // does nothing.
        this.mboundView1.setOnClickListener(v -> {
            if (v.getContext() instanceof android.app.Activity) ((android.app.Activity) v.getContext()).finish();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so a full invalidation redraws the header even while
            // entity is still null.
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
        // Any id other than entity leaves the binding unchanged and returns false.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.shop.ShopEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.pelnovex.pelnovex.shop.ShopEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 also falls inside the 0x3 mask, so setting a new shop, or null, redraws every
            // header view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so the entity is read once per pass rather than observed.
        // Changes inside it show only after setEntity or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock, and used as a snapshot for the whole pass.
        com.pelnovex.pelnovex.shop.ShopEntity entity = mEntity;
        if ((dirtyFlags & 0x3L) != 0) {
            String logo = null;
            String name = null;
            String descript = null;
            // These are the defaults kept when entity is null: no logo, empty texts and the not
            // followed label.
            boolean followed = false;
            if (entity != null) {
                logo = entity.getShop_logo();
                name = entity.getShop_name();
                descript = entity.getShop_descript();
                // Only a fav value of exactly 1 counts as followed. For example, 0 and 2 both show
                // the follow label.
                followed = entity.getShopfav() == 1;
            }
            BindingAdapter.loadImage(this.mboundView2, logo);
            TextViewBindingAdapter.setText(this.mboundView3, name);
            TextViewBindingAdapter.setText(this.mboundView4, descript);
            // Trace: shopfav 1 gives the have_follow string and selected true. Any other value, or
            // a null entity, gives follow and selected false.
            TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(followed ? R.string.have_follow : R.string.follow));
            this.mboundView5.setSelected(followed);
        }
    }
}
