/*
 * Fills a notice row from a NoticeMessageEntity: an icon resource into the ImageView, and the tag,
 * description and creation time into three TextViews. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and both request a rebind. executeBindings clears the flags under the lock and writes
 * the views only when a bit is set and the item is non-null.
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
 * One notice: type icon, tag, text and time.
 */
public class ItemNoticeMessageBindingImpl extends ItemNoticeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh. The -1 value lasts only until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root layout, the icon and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass runs. With no item set yet, that pass writes nothing.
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
        if (BR.item == variableId) {
            setItem((com.pelnovex.pelnovex.message.NoticeMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnovex.pelnovex.message.NoticeMessageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields; the field count passed to super is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.message.NoticeMessageEntity item = mItem;
        // With a null item this branch is skipped, so the views keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // getIcon() returns an int that is passed straight to setImageResource, so it must be
            // a drawable resource id.
            this.mboundView1.setImageResource(item.getIcon());
            TextViewBindingAdapter.setText(this.mboundView2, item.getPush_tag());
            TextViewBindingAdapter.setText(this.mboundView3, item.getPush_desc());
            TextViewBindingAdapter.setText(this.mboundView4, item.getCreateTime());
        }
    }
}
