/*
 * Binds one RedPackEntity to a row of six child views under a LinearLayout. Money, name, start
 * time and end time go into four TextViews, and the entity's validity string picks the row
 * background, the icon in the ImageView and which of the last TextView or the ImageView is shown.
 * setItem and invalidateAll record changes as bits in mDirtyFlags and ask for a rebind;
 * executeBindings then reads and clears those bits under the lock and writes the derived values to
 * the views. The constructor captures every view before calling invalidateAll, because the first
 * bind writes to all of them.
 */
package com.pelnovex.pelnovex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.red_pack.RedPackEntity;
import jiguang.chat.BR;

public class ItemRedPackBindingImpl extends ItemRedPackBinding  {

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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The start value -1L has every bit set,
     * so hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRedPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one slot per bound view, and the casts in the
        // private constructor depend on that slot order. With sViewsWithIds null, no slot is
        // filled from a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. With none, onFieldChange has nothing to
        // react to and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the row is written from the current item (null at this point)
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits collapse into 0x2. That bit
                // alone still passes the 0x3 mask in executeBindings.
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
        // Returns true only for BR.item; any other id returns false and changes nothing. A value
        // for BR.item that is not a RedPackEntity throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((RedPackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RedPackEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it reads and clears the flags,
            // so a bit set during a running bind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked step lets setters run while the views are
        // being updated, without their bits being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedPackEntity item = mItem;
        String itemName = null;
        String itemMoney = null;
        String itemIsValid = null;
        String itemEndTime = null;
        String itemStartTime = null;
        boolean itemIsValidEqualsUsed = false;
        boolean itemIsValidEqualsActive = false;
        int itemIsValidEqualsActiveViewGoneViewVisible = 0;
        int itemIsValidEqualsActiveViewVisibleViewGone = 0;
        Drawable mboundView6IcRedPackUsedIcRedPackExpired = null;
        Drawable mboundView0BgRedPackBgRedPackNotUse = null;

        // Mask 0x3 matches either a new item or a full invalidation; in both cases every view in
        // the row is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getMoney()
                    itemMoney = item.getMoney();
                    // read item.getEndTime()
                    itemEndTime = item.getEndTime();
                    // read item.is_valid()
                    itemIsValid = item.is_valid();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getStartTime()
                    itemStartTime = item.getStartTime();
                }


                // A null validity string leaves both flags false, which gives the same result as
                // any value other than "used" or "active". Example: null yields the expired icon
                // and the not-use background, with mboundView5 gone and mboundView6 visible.
                if (itemIsValid != null) {
                    // read item.is_valid().equals("used")
                    itemIsValidEqualsUsed = itemIsValid.equals("used");
                    // read item.is_valid().equals("active")
                    itemIsValidEqualsActive = itemIsValid.equals("active");
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemIsValidEqualsUsed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsValidEqualsActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (item.is_valid().equals("used")) ? (@drawable/ic_red_pack_used) : (@drawable/ic_red_pack_expired)
                mboundView6IcRedPackUsedIcRedPackExpired = getDrawableFromResource(mboundView6, itemIsValidEqualsUsed ? R.drawable.ic_red_pack_used : R.drawable.ic_red_pack_expired);
                // read (item.is_valid().equals("active")) ? (View.GONE) : (View.VISIBLE)
                itemIsValidEqualsActiveViewGoneViewVisible = itemIsValidEqualsActive ? View.GONE : View.VISIBLE;
                // read (item.is_valid().equals("active")) ? (@drawable/bg_red_pack) : (@drawable/bg_red_pack_not_use)
                mboundView0BgRedPackBgRedPackNotUse = itemIsValidEqualsActive ? getDrawableFromResource(mboundView0, R.drawable.bg_red_pack) : getDrawableFromResource(mboundView0, R.drawable.bg_red_pack_not_use);
                // read (item.is_valid().equals("active")) ? (View.VISIBLE) : (View.GONE)
                itemIsValidEqualsActiveViewVisibleViewGone = itemIsValidEqualsActive ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With "active", the row gets bg_red_pack, mboundView5 is shown and mboundView6 is
            // hidden. With "used", it gets the not-use background, mboundView5 is hidden and
            // mboundView6 is shown with the used icon.
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0BgRedPackBgRedPackNotUse);
            TextViewBindingAdapter.setText(this.mboundView1, itemMoney);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemStartTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemEndTime);
            this.mboundView5.setVisibility(itemIsValidEqualsActiveViewVisibleViewGone);
            this.mboundView6.setVisibility(itemIsValidEqualsActiveViewGoneViewVisible);
            // The icon is set even while mboundView6 is hidden, so for "active" the view still
            // holds the expired drawable.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6IcRedPackUsedIcRedPackExpired);
        }
    }
}
