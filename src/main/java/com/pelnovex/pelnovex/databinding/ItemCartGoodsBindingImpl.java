/*
 * Implements the cart row binding. The constructor maps nine views from the inflated layout, and
 * setItem or invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the CartEntity once and derives every display value before touching any view: the
 * selection drawable from the checked flag, the visibility of the spec text, the quantity as a
 * string and the price prefixed with ¥. The image id goes to the project's
 * BindingAdapter.loadImage. Every read and write of mDirtyFlags happens under this object's lock.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldaro.commonbusiness.adapter.BindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.cart.CartEntity;
import jiguang.chat.BR;

/**
 * 购物车商品item
 */
public class ItemCartGoodsBindingImpl extends ItemCartGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_plus and tv_reduce are found by id into slots 8 and 7; slots 0 to 6 hold the root,
     * ivSelect, ivImage, tvTitle and three TextViews found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_plus, 8);
        sViewsWithIds.put(R.id.tv_reduce, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Bit 0x1 marks a new item and 0x2 a full redraw; -1 sets every bit, so the binding counts as
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemCartGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: seven tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCartGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 becomes ivImage, 1 ivSelect, 8 tvPlus, 7
        // tvReduce and 3 tvTitle.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Clears the tags of the views found by tag; tvPlus and tvReduce, found by id, keep
        // theirs.
        this.ivImage.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs with a null item unless setItem is called before
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because either low bit redraws all six bound views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any other type under BR.item makes this cast throw ClassCastException; other ids
            // return false.
            setItem((CartEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CartEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views update on the scheduled executeBindings, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed checked flag or quantity inside the same CartEntity
        // shows only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so a setItem arriving during
            // this pass leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        com.pelnovex.pelnovex.cart.CartEntity item = mItem;
        java.lang.String itemImage_default_id = null;
        java.lang.String itemTitle = null;
        boolean androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_info = false;
        java.lang.String itemSpec_info = null;
        int itemChecked_1 = 0;
        int itemQuantity = 0;
        java.lang.String itemPricePrice = null;
        java.lang.String javaLangStringFormatItemQuantity1 = null;
        java.lang.String itemPriceStringFormat = null;
        int androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_infoItemSpec_infoBooleanTrueItemSpec_infoViewGONEViewVISIBLE = 0;
        int itemCheckedIvSelectDrawableRes = 0;
        com.pelnovex.pelnovex.cart.Price itemPrice = null;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersImageViewBindingAdapterDrawableItemCheckedIvSelectAndroidDrawableIcCheckSelectIvSelectAndroidDrawableShapeOvalWithStroke1 = null;

        // With a null item, checked is false, the spec is empty and so hidden, the quantity shows
        // 0 and the price shows ¥null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.spec_info
                    itemSpec_info = item.getSpec_info();
                    // read item.checked
                    itemChecked_1 = item.is_checked();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image_default_id
                    itemImage_default_id = item.getImage_default_id();
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // read item.checked
                itemChecked = (itemChecked_1) != (0);


                // read android.text.TextUtils.isEmpty(item.spec_info)
                androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_info = android.text.TextUtils.isEmpty(itemSpec_info);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_info) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Integer.toString(item.quantity)
                javaLangStringFormatItemQuantity1 = java.lang.Integer.toString(itemQuantity);
                // For example, a price object whose price is 59.90 gives ¥59.90; a null price
                // object leaves the text ¥null.
                if (itemPrice != null) {
                    // read item.price.price
                    itemPricePrice = itemPrice.getPrice();
                }


                // read ("¥")+(item.price.price)
                itemPriceStringFormat = ("¥") + (itemPricePrice);


                // read item.checked ? @drawable/ic_check_select : @drawable/shape_oval_with_stroke_1
                itemCheckedIvSelectDrawableRes = ((itemChecked) ? (R.drawable.ic_check_select) : (R.drawable.shape_oval_with_stroke_1));


                // read getDrawableFromResource(ivSelect, item.checked ? @drawable/ic_check_select : @drawable/shape_oval_with_stroke_1)
                androidxDatabindingAdaptersImageViewBindingAdapterDrawableItemCheckedIvSelectAndroidDrawableIcCheckSelectIvSelectAndroidDrawableShapeOvalWithStroke1 = getDrawableFromResource(ivSelect, itemCheckedIvSelectDrawableRes);


                // read (android.text.TextUtils.isEmpty(item.spec_info)) ? (View.GONE) : (View.VISIBLE)
                androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_infoItemSpec_infoBooleanTrueItemSpec_infoViewGONEViewVISIBLE = ((androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_info) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image id string, possibly null, is passed unchanged to the project's
            // BindingAdapter.loadImage.
            BindingAdapter.loadImage(this.ivImage, itemImage_default_id);
            // is_checked returns an int, so any non-zero value such as 1 puts ic_check_select on
            // ivSelect and 0 puts shape_oval_with_stroke_1; the drawable was already loaded from
            // ivSelect's resources by getDrawableFromResource.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, androidxDatabindingAdaptersImageViewBindingAdapterDrawableItemCheckedIvSelectAndroidDrawableIcCheckSelectIvSelectAndroidDrawableShapeOvalWithStroke1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSpec_info);
            // A null or empty spec_info hides this TextView with GONE so it leaves no gap; any
            // non-empty text shows it with VISIBLE.
            this.mboundView4.setVisibility(androidxDatabindingAdaptersTextViewBindingAdapterIsEmptyItemSpec_infoItemSpec_infoBooleanTrueItemSpec_infoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPriceStringFormat);
            // For example, quantity 3 is shown as the text 3 through Integer.toString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatItemQuantity1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
