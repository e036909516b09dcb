/*
 * Builds the checkout binding: mapBindings collects six views, with the root in slot 0 including
 * view_normal_title at slot 1, and the views found by id in slots 2 to 5. Its one binding step
 * writes the b_confirm_order string into the title's text view on each pass that finds a dirty
 * bit. It then runs the title's own pending bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelnovex.pelnovex.R;

/**
 * No variables: the screen is filled from code. The title text is this layout's own.
 */
public class ActivityCheckOrderBindingImpl extends ActivityCheckOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"view_normal_title"}, new int[] {1},
        new int[] {R.layout.view_normal_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bar, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
    sViewsWithIds.put(R.id.tv_total_price, 4);
    sViewsWithIds.put(R.id.tv_submit_order, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityCheckOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCheckOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so title changes never reach onFieldChange and only
    // invalidateAll sets a bit.
    super(bindingComponent, root, 0
        , (XRecyclerView) bindings[3]
        , (ViewNormalTitleBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title counts as this binding's own.
    return title.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // Because every invalidateAll sets 0x1, this rewrites the title text each time, replacing
      // any title text set from code.
      title.tvTitle.setText(R.string.b_confirm_order);
    }
    executeBindingsOn(title);
  }
}
