/*
 * Concrete binding for activity_order_cancel, with no variables and no expressions. The
 * constructor collects six slots, passes four views to the base class and wires the unnamed back
 * arrow to finish the activity. Every bind method is empty or returns false, so the binding never
 * has pending bindings and schedules no rebind.
 */
package com.pelnovex.pelnovex.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;

/**
 * No variables. The layout carries its own title bar (OrderCancelActivity sets tv_title through
 * the synthetic ids of this layout, which cannot see into an include), so title stays null and
 * the back arrow in slot 1 finishes the screen.
 */
public class ActivityOrderCancelBindingImpl extends ActivityOrderCancelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 are found by id, slot 0 is the root and slot 1 is the tagged back arrow, giving
    // mapBindings 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_description, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
    sViewsWithIds.put(R.id.tv_order_id, 4);
    sViewsWithIds.put(R.id.v_bar, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOrderCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOrderCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (RecyclerView) bindings[3]
        , null
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ImageView back = (ImageView) bindings[1];
    // The back arrow is not kept in a field and is reachable only through this local.
    back.setTag(null);
    back.setOnClickListener(v -> ((Activity) v.getContext()).finish());
    // The constructor ends without invalidateAll because executeBindings has nothing to write.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no flags are tracked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so setting any variable through the generic entry point has no
    // effect.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
