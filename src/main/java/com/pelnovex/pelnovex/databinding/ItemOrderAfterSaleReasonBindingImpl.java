/*
 * Draws one reason row: the String item goes into a TextView, and the isSelect flag picks one of
 * two drawables for the ImageView. Both setters go through changed(), which sets the one dirty bit
 * 0x1, notifies listeners with the matching variable id and requests a rebind. executeBindings
 * therefore always rewrites both views together.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

/**
 * Reason text in view 1; the mark in view 2 is filled while isSelect is true.
 */
public class ItemOrderAfterSaleReasonBindingImpl extends ItemOrderAfterSaleReasonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  private long mDirtyFlags = -1L;

  public ItemOrderAfterSaleReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOrderAfterSaleReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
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
    if (BR.item == variableId) {
      setItem((String) variable);
    } else if (BR.isSelect == variableId) {
      setIsSelect((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    changed(BR.item);
  }

  @Override
  public void setIsSelect(@Nullable Boolean IsSelect) {
    this.mIsSelect = IsSelect;
    changed(BR.isSelect);
  }

  /**
   * Shared by both setters. The id only decides which property the listeners hear about, since the
   * dirty bit is the same for both.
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
    // Flags are cleared before the views are written, so a setter called meanwhile schedules
    // another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    TextViewBindingAdapter.setText(mboundView1, mItem);
    // safeUnbox turns a null Boolean into false. So null or FALSE shows shape_oval_with_stroke_1,
    // and TRUE shows ic_check_select, loaded through the view's context.
    ImageViewBindingAdapter.setImageDrawable(mboundView2, getDrawableFromResource(mboundView2,
        safeUnbox(mIsSelect) ? R.drawable.ic_check_select : R.drawable.shape_oval_with_stroke_1));
  }
}
