/*
 * Maps a MyEvaluateEntity onto six views: the goods picture through the shared loadImage adapter,
 * the title, the result text with a colour chosen by isGoodComment, the time and the comment text.
 * setItem records the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings reads and clears the flags under the lock. If either bit was set, it
 * reads every getter once and pushes the values to the views.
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

import com.pelnovex.pelnovex.my.evaluate.MyEvaluateEntity;
import com.raldaro.commonbusiness.adapter.BindingAdapter;
import jiguang.chat.BR;

/**
 * Shows goods picture and title, the result (red for praise), the time and the text of a MyEvaluateEntity.
 */
public class ItemMyEvaluateBindingImpl extends ItemMyEvaluateBinding  {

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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. The initial -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMyEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots: the root layout, the image and four TextViews, indexed 0 to 5 as the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even before an item arrives.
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
        // Unknown ids return false, so a caller that sets variables by id can tell this layout
        // does not have them.
        if (BR.item == variableId) {
            setItem((MyEvaluateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyEvaluateEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEvaluateEntity item = mItem;
        // These defaults are used when item is null: null strings and false. A cleared item
        // therefore blanks the texts and picks the non-praise colour.
        String itemItemPic = null;
        String itemItemTitle = null;
        String itemShowResult = null;
        String itemShowTime = null;
        String itemContent = null;
        boolean itemIsGoodComment = false;

        // Example: after setItem on an already bound row, the flags are 0x1, and 0x1 & 0x3 is 1,
        // so every getter runs once. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemItemPic = item.getItem_pic();
                    itemItemTitle = item.getItem_title();
                    itemShowResult = item.getShowResult();
                    itemShowTime = item.getShowTime();
                    itemContent = item.getContent();
                    itemIsGoodComment = item.isGoodComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.loadImage(this.mboundView1, itemItemPic);
            TextViewBindingAdapter.setText(this.mboundView2, itemItemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemShowResult);
            // Both colours are fully opaque ARGB values. The first is chosen only when
            // isGoodComment() returned true.
            this.mboundView3.setTextColor(itemIsGoodComment ? 0xFFE4393C : 0xFF999999);
            TextViewBindingAdapter.setText(this.mboundView4, itemShowTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemContent);
        }
    }
}
