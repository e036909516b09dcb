/*
 * Puts the accept station and accept time of a Tracker into two TextViews inside a LinearLayout.
 * The setter and invalidateAll set the same single dirty bit 0x1 and request a rebind.
 * executeBindings then clears the flags and rewrites both texts unconditionally, so any pending
 * flag refreshes the whole row.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnovex.pelnovex.order.LogisticsInfoActivity;
import jiguang.chat.BR;

/**
 * Station text and time of one tracking step.
 */
public class ItemLogisticsInfoBindingImpl extends ItemLogisticsInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  /**
   * Only bit 0x1 is used here. The initial -1 holds until invalidateAll in the constructor sets
   * the field to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemLogisticsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of view slots: the root layout and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLogisticsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
      // True from a setter or invalidateAll call until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((LogisticsInfoActivity.Tracker) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable LogisticsInfoActivity.Tracker Item) {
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
    // Flags are cleared before the views are written, so a setItem arriving during the pass sets
    // 0x1 again and causes another rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    LogisticsInfoActivity.Tracker item = mItem;
    // A null item gives both TextViews null text rather than calling a getter on null.
    TextViewBindingAdapter.setText(mboundView1, item != null ? item.getAcceptStation() : null);
    TextViewBindingAdapter.setText(mboundView2, item != null ? item.getAcceptTime() : null);
  }
}
