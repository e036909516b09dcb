/*
 * Writes one Order into a goods row: an image from its picture path, the title, the payment after
 * a fixed prefix and the quantity after an x. setItem sets the single dirty bit and requests a
 * rebind. executeBindings clears the bit and rewrites all four views from the stored order, and
 * does nothing while that order is null.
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

import com.pelnovex.pelnovex.order.Order;
import com.raldaro.commonbusiness.adapter.BindingAdapter;
import jiguang.chat.BR;

/**
 * Image, title, amount and quantity of one goods line of an order.
 */
public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No ids are mapped; all five views are found by their binding tags.
   */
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
  private final TextView mboundView4;
  private long mDirtyFlags = -1L;

  public ItemOrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views go to the base class, and the zero means no observable field is watched.
    super(bindingComponent, root, 0);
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
    setRootTag(root);
    // Schedules the first bind; the row stays empty until that pass runs.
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
    // Only the item variable exists here; any other id returns false.
    if (BR.item == variableId) {
      setItem((Order) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable Order Item) {
    this.mItem = Item;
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
      // Reset before mItem is read, so a change made during the pass schedules a new one.
      mDirtyFlags = 0;
    }
    Order item = mItem;
    // A null order leaves the views with their previous content.
    if (item == null) {
      return;
    }
    BindingAdapter.loadImage(mboundView1, item.getPic_path());
    TextViewBindingAdapter.setText(mboundView2, item.getTitle());
    // The prefix is concatenated, so a payment of 25 shows as that prefix followed by 25.
    TextViewBindingAdapter.setText(mboundView3, "\uffe5" + item.getPayment());
    TextViewBindingAdapter.setText(mboundView4, "x" + item.getNum());
  }
}
