/*
 * Concrete binding for activity_order_cancel_detail. mapBindings fills 10 slots: the root, the
 * included title binding in slot 1, five expression-bound texts in slots 2 to 6, and three views
 * by id in slots 7 to 9. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also reach the title, which keeps the included bar in step with this binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.cancel.OrderCancelDetail;
import com.warkiz.tickseekbar.TickSeekBar;
import jiguang.chat.BR;

/**
 * State, state detail, reason, refund amount and time of one cancellation; the activity fills
 * the progress bar and the log list.
 */
public class ActivityOrderCancelDetailBindingImpl extends ActivityOrderCancelDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table is sized to the 10 slots. setIncludes records that the root, index 0,
    // holds view_normal_title, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_normal_title"}, new int[] {1},
        new int[] {R.layout.view_normal_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_content, 7);
    sViewsWithIds.put(R.id.tsb, 8);
    sViewsWithIds.put(R.id.v_bar, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /** Slots 2 to 6: status_desc, status_detail, reason, payed_fee, createTime. */
  private final TextView[] texts = new TextView[5];
  /**
   * Starts with all bits set, so the binding counts as pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderCancelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityOrderCancelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (ViewNormalTitleBinding) bindings[1]
        , (TickSeekBar) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 0; i < texts.length; i++) {
      texts[i] = (TextView) bindings[2 + i];
      texts[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Also marks the included title dirty, so one call refreshes both.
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
    // The binding is pending when its own flag is set or when the included title still has work
    // left.
    return title.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.entity == variableId) {
      setEntity((OrderCancelDetail) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setEntity(@Nullable OrderCancelDetail Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title observes the same lifecycle as this binding.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The dirty bits are cleared but not consulted, so every pass rewrites all five texts.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    OrderCancelDetail entity = mEntity;
    // With a null entity nothing is written, and the texts keep whatever they showed before.
    if (entity != null) {
      TextViewBindingAdapter.setText(texts[0], entity.getStatus_desc());
      TextViewBindingAdapter.setText(texts[1], entity.getStatus_detail());
      TextViewBindingAdapter.setText(texts[2], entity.getReason());
      // The fee gets a fixed prefix character. A fee of 12.50 reads as that character followed by
      // 12.50.
      TextViewBindingAdapter.setText(texts[3], "\uffe5" + entity.getPayed_fee());
      TextViewBindingAdapter.setText(texts[4], entity.getCreateTime());
    }
    // Runs the title's pending bindings after this binding's own, so one executeBindings call
    // refreshes both.
    executeBindingsOn(title);
  }
}
