/*
 * Binds one order card to an OrderEntity. executeBindings writes the shop name, the status
 * description and a formatted count-and-amount line into three tagged text views. The eight views
 * at slots 4 to 11 are found by id and only passed to the base class. setItem or setVariable
 * stores the order, sets the single dirty bit and asks for a rebind. That pass clears the bit and
 * rewrites all three texts from the stored order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.OrderEntity;
import jiguang.chat.BR;

/**
 * Shop name, status and the count and amount line of one order; OrderFragment handles the buttons.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array: 0 is the root and 1 to 3 are the bound
    // texts, so these fill 4 to 11, twelve slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_operation, 4);
    sViewsWithIds.put(R.id.rv_goods, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm_receipt, 7);
    sViewsWithIds.put(R.id.tv_evaluate, 8);
    sViewsWithIds.put(R.id.tv_pay, 9);
    sViewsWithIds.put(R.id.tv_see_logistics, 10);
    sViewsWithIds.put(R.id.v_line, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  private long mDirtyFlags = -1L;

  public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout once and fills a 12-slot array, placing views by their binding
    // tag or by the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes slots 4 to 11 in its own field order; the zero means no observable
    // field is watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that data binding used to find this view, so getTag on it returns null
    // afterwards.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind; the texts appear only once that pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers the whole binding, because the order is its only variable.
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
    // Any other variable id returns false, which tells the caller that this layout has no such
    // variable.
    if (BR.item == variableId) {
      setItem((OrderEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable OrderEntity Item) {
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
      // The flags are cleared before mItem is read, so a setItem that arrives during the pass sets
      // the bit again and gets a later pass.
      mDirtyFlags = 0;
    }
    OrderEntity item = mItem;
    // With no order, the three views keep whatever text they showed last.
    if (item == null) {
      return;
    }
    TextViewBindingAdapter.setText(mboundView1, item.getShopname());
    TextViewBindingAdapter.setText(mboundView2, item.getStatus_desc());
    // The item count and the payment fill the string resource's format arguments in that order.
    TextViewBindingAdapter.setText(mboundView3, mboundView3.getResources()
        .getString(R.string.b_order_summary, item.getTotalItem(), item.getPayment()));
  }
}
