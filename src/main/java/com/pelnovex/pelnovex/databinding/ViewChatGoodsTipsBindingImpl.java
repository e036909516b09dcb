/*
 * Shows a goods card from a GoodsDetailEntity: the first image of its item goes to ivImg, the
 * title goes to tvName, and the price with a fixed prefix character goes to an unnamed TextView.
 * setEntity and invalidateAll set flag bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, walks entity, item and images with null checks, and writes the three
 * views.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

public class ViewChatGoodsTipsBindingImpl extends ViewChatGoodsTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_send_goods is found by its id rather than by a binding tag and is stored in slot 4.
        // This is why its tag is not cleared in the constructor and why the array has five slots.
        sViewsWithIds.put(R.id.tv_send_goods, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewChatGoodsTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatGoodsTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 go to the base-class fields ivImg, tvName and tvSendGoods, while slots
        // 0 and 3 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 makes the next executeBindings run its 0x3 branch
                // even if no entity has been set.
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
        // Only entity is set. Other ids return false.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setEntity during binding
            // sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringJavaLangStringYEntityItemPrice = null;
        com.pelnovex.pelnovex.goods.detail.Item entityItem = null;
        com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity entity = mEntity;
        java.lang.String entityItemTitle = null;
        java.lang.String entityItemPrice = null;
        java.util.List<java.lang.String> entityItemImages = null;
        java.lang.String entityItemImages0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.item
                    entityItem = entity.getItem();
                }

                // Each level is null-checked, so a null entity or a null item leaves title, price
                // and images null.
                if (entityItem != null) {
                    // read entity.item.title
                    entityItemTitle = entityItem.getTitle();
                    // read entity.item.images
                    entityItemImages = entityItem.getImages();
                    // read entity.item.price
                    entityItemPrice = entityItem.getPrice();
                }


                // Only the first image is shown. A null or empty list leaves entityItemImages0
                // null, and that null is what reaches loadImage.
                if (entityItemImages != null && !entityItemImages.isEmpty()) {
                    // read entity.item.images[0]
                    entityItemImages0 = entityItemImages.get(0);
                }


                // read "\uffe5" + entity.item.price
                javaLangStringJavaLangStringYEntityItemPrice = ("\uffe5") + (entityItemPrice);
        }
        // The price text is built by concatenation, so a null price still yields the prefix
        // followed by null. A price of "12.50" gives the prefix followed by 12.50.
        if ((dirtyFlags & 0x3L) != 0) {

            com.raldaro.commonbusiness.adapter.BindingAdapter.loadImage(this.ivImg, entityItemImages0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringJavaLangStringYEntityItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
