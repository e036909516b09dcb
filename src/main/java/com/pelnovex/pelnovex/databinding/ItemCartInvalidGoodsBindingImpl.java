/*
 * Concrete binding for item_cart_invalid_goods that copies a CartEntity onto the row: the select
 * icon's visibility and drawable, the rounded product image, and the title text. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and clears them under the object's lock, reads the entity once, and writes all four view
 * properties together. Bit 0x1 means the item changed and bit 0x2 means a full refresh; either bit
 * passes the 0x3 test that triggers the view updates.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

public class ItemCartInvalidGoodsBindingImpl extends ItemCartInvalidGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ll_content has no bound value, so it is found by its id and stored at index 4 of the array
    // that mapBindings fills.
    sViewsWithIds.put(R.id.ll_content, 4);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, so the
   * first pass still runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemCartInvalidGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of five views, in the index order that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCartInvalidGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      );
    // Once a bound view is captured in a field, its lookup tag is cleared.
    this.ivSelect.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the row shows default values even before setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops any pending 0x1 bit. 0x2 on its own still passes
        // the 0x3 test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true between a setItem or invalidateAll and the next executeBindings, which
        // zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only item is accepted. Any other id returns false and changes nothing.
      if (BR.item == variableId) {
        setItem((com.pelnovex.pelnovex.cart.CartEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.pelnovex.pelnovex.cart.CartEntity Item) {
    this.mItem = Item;
    synchronized(this) {
        // Marks the item bit. requestRebind then defers the view writes to the next binding pass
        // instead of doing them here.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0). Changes inside the
    // CartEntity therefore reach the views only after another setItem or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setItem that arrives during this pass
      // sets a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    android.graphics.drawable.Drawable itemIsCheckedIvSelectAndroidDrawableIcCheckSelectInt0IvSelectAndroidDrawableShapeOvalWithStroke1Drawable = null;
    boolean itemIsDeleteModel = false;
    java.lang.String itemImage_default_id = null;
    int itemVisOther2 = 0;
    int itemIsChecked = 0;
    com.pelnovex.pelnovex.cart.CartEntity item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null item the locals keep their defaults. isDeleteModel stays false, so the icon
        // becomes INVISIBLE; is_checked stays 0, which picks shape_oval_with_stroke_1; the image
        // id and title are passed on as null.
        if (item != null) {
          // read item.isDeleteModel()
          itemIsDeleteModel = item.isDeleteModel();
          // read item.is_checked()
          itemIsChecked = item.is_checked();
          // read item.title
          itemTitle = item.getTitle();
          // read item.image_default_id
          itemImage_default_id = item.getImage_default_id();
        }
        if((dirtyFlags & 0x3L) != 0) {
          // In delete mode the select icon is VISIBLE. Otherwise INVISIBLE hides it but keeps its
          // space in the row.
          if(itemIsDeleteModel) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // read item.isDeleteModel() ? View.VISIBLE : View.INVISIBLE
        itemVisOther2 = ((itemIsDeleteModel) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        // is_checked is an int, and any nonzero value counts as checked. For example, 1 selects
        // ic_check_select and 0 selects the stroked oval.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemIsChecked != 0) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read item.is_checked() ? @drawable/ic_check_select : @drawable/shape_oval_with_stroke_1
        itemIsCheckedIvSelectAndroidDrawableIcCheckSelectInt0IvSelectAndroidDrawableShapeOvalWithStroke1Drawable = ((itemIsChecked != 0) ? (getDrawableFromResource(ivSelect, R.drawable.ic_check_select)) : (getDrawableFromResource(ivSelect, R.drawable.shape_oval_with_stroke_1)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four writes run whenever bit 0x1 or 0x2 was pending, so one setItem refreshes the
      // icon, image and title together.
      this.ivSelect.setVisibility(itemVisOther2);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, itemIsCheckedIvSelectAndroidDrawableIcCheckSelectInt0IvSelectAndroidDrawableShapeOvalWithStroke1Drawable);
      // The image id goes to the loadImage adapter for the rounded image view. It is null when
      // item is null.
      com.raldaro.commonbusiness.adapter.BindingAdapter.loadImage(this.mboundView2, itemImage_default_id);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
    }
  }
}
