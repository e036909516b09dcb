/*
 * Binds an Order into the image and title of an evaluate row; the EditText and RadioGroup are
 * found by id and only handed to the base class. setItem and invalidateAll both use bit 0x1, and
 * executeBindings clears the flags without testing them, so every rebind rewrites the image and
 * title from mItem. A null item returns before any view is touched, leaving the row as it was last
 * bound.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.evaluate.Order;
import com.raldaro.commonbusiness.adapter.BindingAdapter;
import jiguang.chat.BR;

/**
 * Image and title of the goods to evaluate; EvaluateOrderActivity reads rgEvaluate and etEvaluate.
 */
public class ItemEvaluateOrderBindingImpl extends ItemEvaluateOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no expression: et_evaluate goes to slot 3 and rg_evaluate to slot 4
    // of the array mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_evaluate, 3);
    sViewsWithIds.put(R.id.rg_evaluate, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  private long mDirtyFlags = -1L;

  public ItemEvaluateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the image, the title and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemEvaluateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 go to the base constructor, which stores them as etEvaluate and rgEvaluate.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (RadioGroup) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first bind; with no item yet, it returns at once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses the same bit as setItem, since only one kind of change is tracked here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the lock, pairing with the locked writes in setItem and executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable other than item.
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
    // There are no observable fields, so in-place changes to the Order never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared but never inspected; the views are rewritten on each call.
      mDirtyFlags = 0;
    }
    Order item = mItem;
    // With no item, the image and title keep what they showed before.
    if (item == null) {
      return;
    }
    // pic_path goes through the shared loadImage adapter, and the title goes in as plain text.
    BindingAdapter.loadImage(mboundView1, item.getPic_path());
    TextViewBindingAdapter.setText(mboundView2, item.getTitle());
  }
}
