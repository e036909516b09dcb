/*
 * Drives the cart fragment's views from two variables, a Boolean empty flag and a CartHttpEntity.
 * Either setter stores its value, sets the single dirty bit, notifies listeners of that property
 * and schedules a rebind. executeBindings then recomputes every bound view from the current pair
 * without checking which one changed. The constructor maps a 13-slot array: slots 0 to 2 hold the
 * root, the empty-state text and the total text kept here, and slots 3 to 12 hold the id'd views
 * passed to the superclass.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.cart.CartHttpEntity;
import jiguang.chat.BR;

/**
 * isEmpty swaps the list and the bottom bar for the empty text; entity fills the cart total.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_select_all, 3);
    sViewsWithIds.put(R.id.ll_delete, 4);
    sViewsWithIds.put(R.id.ll_edit_operation, 5);
    sViewsWithIds.put(R.id.ll_select_all, 6);
    sViewsWithIds.put(R.id.ll_settlement, 7);
    sViewsWithIds.put(R.id.ll_top, 8);
    sViewsWithIds.put(R.id.rv_content, 9);
    sViewsWithIds.put(R.id.tv_check, 10);
    sViewsWithIds.put(R.id.tv_edit, 11);
    sViewsWithIds.put(R.id.tv_select_all, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  private long mDirtyFlags = -1L;

  public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than isEmpty and entity, so the caller can tell the variable
    // is not part of this layout. The cast throws ClassCastException if the object has the wrong
    // type.
    if (BR.isEmpty == variableId) {
      setIsEmpty((Boolean) variable);
    } else if (BR.entity == variableId) {
      setEntity((CartHttpEntity) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIsEmpty(@Nullable Boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
    changed(BR.isEmpty);
  }

  @Override
  public void setEntity(@Nullable CartHttpEntity Entity) {
    this.mEntity = Entity;
    changed(BR.entity);
  }

  /**
   * Shared by both setters. The bit is set under the lock before the rebind is requested, so the
   * pass that follows sees the change.
   */
  private void changed(int variableId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(variableId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the fields are read, so a setter called during this pass marks
      // the binding dirty again and gets another pass.
      mDirtyFlags = 0;
    }
    // safeUnbox turns a null flag into false, so with nothing set the list and edit bar are
    // visible and the empty text is gone.
    boolean isEmpty = safeUnbox(mIsEmpty);
    CartHttpEntity entity = mEntity;
    String total = entity != null && entity.getTotalCart() != null
        ? entity.getTotalCart().getTotalAfterDiscount() : "0.00";
    mboundView1.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    // The empty text and the list with its edit bar are always opposite: true shows only the text,
    // and false hides the text and shows both.
    rvContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    llEditOperation.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    TextViewBindingAdapter.setText(mboundView2, "\uffe5" + total);
  }
}
