/*
 * Binds a shop row whose root LinearLayout holds an image view and a text view. executeBindings
 * loads shop_logo into the image through the shared loadImage adapter and sets shop_name as the
 * text. State lives in mItem and in mDirtyFlags: setItem raises 0x1 and invalidateAll sets 0x2,
 * and each is followed by a rebind request. executeBindings clears the flags under the lock and
 * writes both views whenever either bit is set. Changing the entity's fields in place shows only
 * after setItem or invalidateAll.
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

import com.pelnovex.pelnovex.my.collect.MyCollectShopEntity;
import com.raldaro.commonbusiness.adapter.BindingAdapter;
import jiguang.chat.BR;

/**
 * Shows the logo and name of a MyCollectShopEntity.
 */
public class ItemCollectShopBindingImpl extends ItemCollectShopBinding  {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts at -1, so pending bindings are reported before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at 0, the logo image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollectShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes a null logo and name until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the full-refresh bit 0x2, which already covers any pending 0x1.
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
        // Any other variable id is refused with false and does nothing.
        if (BR.item == variableId) {
            setItem((MyCollectShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyCollectShopEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so the mark
            // cannot be dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind defers the work to the runtime, so several setItem calls before the next
        // frame collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a mark that lands later starts a new rebind.
            mDirtyFlags = 0;
        }
        MyCollectShopEntity item = mItem;
        String itemShopLogo = null;
        String itemShopName = null;

        // 0x3 covers both the item bit and the refresh bit. With a null item, both locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemShopLogo = item.getShop_logo();
                    itemShopName = item.getShop_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed straight to loadImage; what the image shows then depends on
            // that adapter.
            BindingAdapter.loadImage(this.mboundView1, itemShopLogo);
            TextViewBindingAdapter.setText(this.mboundView2, itemShopName);
        }
    }
}
