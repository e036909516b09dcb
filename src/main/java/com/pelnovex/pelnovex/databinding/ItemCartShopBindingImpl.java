/*
 * Concrete binding for item_cart_shop that shows a CartShopEntity's shop name and picks the select
 * icon from its all-selected state. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock; if either bit is present, it reads the
 * entity and writes both views.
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

public class ItemCartShopBindingImpl extends ItemCartShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id; all three array entries are views that receive bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemCartShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: the root LinearLayout at 0, the select icon at 1 and the shop
    // name text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCartShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    this.ivSelect.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x2. With no item yet, it shows the unselected oval and passes
    // a null name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which alone passes the 0x3 check.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings zeroes the flags.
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
        setItem((com.pelnovex.pelnovex.cart.CartShopEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.pelnovex.pelnovex.cart.CartShopEntity Item) {
    this.mItem = Item;
    synchronized(this) {
        // Marks the item bit. The view writes wait for the pass that requestRebind schedules.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the entity appear only after setItem or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags out under the lock lets a concurrent setItem set a new bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemAllSelect = false;
    java.lang.String itemShopName = null;
    android.graphics.drawable.Drawable itemIsAllSelectIvSelectAndroidDrawableIcCheckSelectInt0IvSelectAndroidDrawableShapeOvalWithStroke1Drawable = null;
    com.pelnovex.pelnovex.cart.CartShopEntity item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null item leaves itemAllSelect false and the name null, which gives
        // shape_oval_with_stroke_1 and no shop name.
        if (item != null) {
          // read item.isAllSelect()
          itemAllSelect = item.isAllSelect();
          // read item.shopName
          itemShopName = item.getShopName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemAllSelect) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read item.isAllSelect() ? @drawable/ic_check_select : @drawable/shape_oval_with_stroke_1
        itemIsAllSelectIvSelectAndroidDrawableIcCheckSelectInt0IvSelectAndroidDrawableShapeOvalWithStroke1Drawable = ((itemAllSelect) ? (getDrawableFromResource(ivSelect, R.drawable.ic_check_select)) : (getDrawableFromResource(ivSelect, R.drawable.shape_oval_with_stroke_1)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written together whenever bit 0x1 or 0x2 was pending.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, itemIsAllSelectIvSelectAndroidDrawableIcCheckSelectInt0IvSelectAndroidDrawableShapeOvalWithStroke1Drawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShopName);
    }
  }
}
