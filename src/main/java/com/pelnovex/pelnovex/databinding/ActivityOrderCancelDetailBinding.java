/*
 * Declares the views of activity_order_cancel_detail and its bindable entity, an
 * OrderCancelDetail. The title bar is an included layout kept as its own ViewNormalTitleBinding.
 * tsb and rvContent are exposed for the screen to fill, while the subclass binds the text rows.
 * inflate and bind return the concrete binding.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.cancel.OrderCancelDetail;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Cancellation detail: state, progress bar and the log list.
 */
public abstract class ActivityOrderCancelDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TickSeekBar tsb;

  @NonNull
  public final View vBar;

  /**
   * Null until setEntity is called, and getEntity returns the last value set.
   */
  @Bindable
  protected OrderCancelDetail mEntity;

  /**
   * title is assigned before setContainedBinding, so the call registers the included binding and
   * routes its rebind requests through this binding.
   */
  protected ActivityOrderCancelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, ViewNormalTitleBinding title, TickSeekBar tsb, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.title = title;
    setContainedBinding(this.title);
    this.tsb = tsb;
    this.vBar = vBar;
  }

  /**
   * The subclass must store the entity, mark the binding dirty and request a rebind.
   */
  public abstract void setEntity(@Nullable OrderCancelDetail entity);

  @Nullable
  public OrderCancelDetail getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderCancelDetailBinding>inflateInternal(inflater, R.layout.activity_order_cancel_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderCancelDetailBinding bind(@NonNull View view) {
    return (ActivityOrderCancelDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_cancel_detail);
  }
}
