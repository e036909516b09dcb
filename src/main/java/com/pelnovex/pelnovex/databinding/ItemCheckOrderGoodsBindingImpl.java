/*
 * Binds one Item of an order-check list to its row: the image through the shared loadImage
 * adapter, then the title, spec, price and quantity texts. setItem stores the item, sets the
 * single dirty bit, notifies BR.item and schedules a rebind. The pass then writes all five views
 * from the current item. Of the six mapped slots, slot 4 becomes the superclass's tvPrice and the
 * rest stay private here.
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

import com.pelnovex.pelnovex.order.check.Item;
import com.raldaro.commonbusiness.adapter.BindingAdapter;
import jiguang.chat.BR;

/**
 * Shows one checkout goods line: image, title, spec, unit price and quantity.
 */
public class ItemCheckOrderGoodsBindingImpl extends ItemCheckOrderGoodsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView5;
  private long mDirtyFlags = -1L;

  public ItemCheckOrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCheckOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] is the price text. Every mapped view, including that one, gets its plain tag
    // cleared afterwards.
    super(bindingComponent, root, 0, (TextView) bindings[4]);
    this.tvPrice.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and leaves the binding untouched.
    if (BR.item == variableId) {
      setItem((Item) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable Item item) {
    this.mItem = item;
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    Item item = mItem;
    // With no item, the pass ends after clearing the flag, so the row keeps whatever image and
    // text it last showed, such as values from an earlier item.
    if (item == null) {
      return;
    }
    BindingAdapter.loadImage(mboundView1, item.getImage_default_id());
    TextViewBindingAdapter.setText(mboundView2, item.getTitle());
    TextViewBindingAdapter.setText(mboundView3, item.getSpec_info());
    TextViewBindingAdapter.setText(tvPrice, "\uffe5" + item.getPrice().getPrice());
    TextViewBindingAdapter.setText(mboundView5, "x" + item.getQuantity());
  }
}
