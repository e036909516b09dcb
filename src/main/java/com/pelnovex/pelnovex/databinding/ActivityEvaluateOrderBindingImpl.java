/*
 * Binds activity_evaluate_order from a three-slot array. Setting isAnony or calling invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings then clears the flags and always redraws the
 * mark, whatever the flags held. The back listener is attached once in the constructor and needs
 * no variable.
 */
package com.pelnovex.pelnovex.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

/**
 * isAnony fills the anonymous mark (slot 2). The layout carries its own title bar, whose back
 * arrow (slot 1) finishes the screen.
 */
public class ActivityEvaluateOrderBindingImpl extends ActivityEvaluateOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  /**
   * -1L marks every bit dirty from construction, and the constructor's invalidateAll then narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityEvaluateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityEvaluateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ImageView back = (ImageView) bindings[1];
    back.setTag(null);
    // The view's context must be an Activity, or the cast throws ClassCastException when the view
    // is clicked.
    back.setOnClickListener(v -> ((Activity) v.getContext()).finish());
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
      // Reads under the same lock the setters write under, so a flag raised on another thread is
      // seen here.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.isAnony == variableId) {
      setIsAnony((Boolean) variable);
      return true;
    }
    // Any other id returns false, which tells the caller this layout has no such variable.
    return false;
  }

  @Override
  public void setIsAnony(@Nullable Boolean IsAnony) {
    this.mIsAnony = IsAnony;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isAnony);
    // requestRebind schedules executeBindings instead of running it, so several setter calls in a
    // row lead to a single redraw.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before drawing, so a setter call made during the redraw asks for
      // another pass and is not lost.
      mDirtyFlags = 0;
    }
    // safeUnbox turns null into false. Null or false shows shape_oval_with_stroke_1, and true
    // shows ic_check_select.
    ImageViewBindingAdapter.setImageDrawable(mboundView2, getDrawableFromResource(mboundView2,
        safeUnbox(mIsAnony) ? R.drawable.ic_check_select : R.drawable.shape_oval_with_stroke_1));
  }
}
