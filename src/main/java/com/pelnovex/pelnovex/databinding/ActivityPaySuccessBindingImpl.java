/*
 * Implements the pay-success screen binding, which has no variables of its own. The constructor
 * maps the inflated view tree into a five-slot array, hands the included title binding and three
 * id-tagged views to the abstract parent, and then schedules a first rebind. The class keeps no
 * dirty flags, so every rebind, pending-binding check and lifecycle change is passed on to the
 * included title binding.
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

import com.pelnovex.pelnovex.R;

/**
 * No variables: PaySuccessActivity fills the views itself.
 */
public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 is the title include, and 2 to 4 are the id-tagged views. The
    // count must match the 5 passed to mapBindings, or the slot indexes cast below would fall
    // outside the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include named "view_normal_title" under the root (slot 0) lands in slot 1, which the
    // constructor casts to ViewNormalTitleBinding.
    sIncludes.setIncludes(0, new String[] {"view_normal_title"}, new int[] {1},
        new int[] {R.layout.view_normal_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bar, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_see_order, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an array indexed as the static block declares,
    // then hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched, so onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0
        , (ViewNormalTitleBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the binding layout put on the root view now that it has been mapped, so later
    // code does not see it as a user tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no state of its own, so the binding is pending only while the title is.
    return title.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because this layout declares no variables.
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
    executeBindingsOn(title);
  }
}
