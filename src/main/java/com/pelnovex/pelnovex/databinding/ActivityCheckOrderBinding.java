/*
 * Declares the checkout screen's views that screen code reaches by id: the order list, the total
 * price and submit texts, the bar view and the included title's binding. It holds no variables.
 * The static methods inflate the layout or attach to an already inflated view, both with the
 * default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelnovex.pelnovex.R;

/**
 * Views of the checkout screen; the header and footer of rvContent have bindings of their own.
 */
public abstract class ActivityCheckOrderBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rvContent;

  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vBar;

  protected ActivityCheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView rvContent, ViewNormalTitleBinding title, TextView tvSubmitOrder, TextView tvTotalPrice, View vBar) {
    // The subclass passes zero here, so the title is not tracked as an observed local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.title = title;
    // Makes this binding the title's container, so rebind requests raised by the title are
    // scheduled through this binding.
    setContainedBinding(this.title);
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotalPrice = tvTotalPrice;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckOrderBinding>inflateInternal(inflater, R.layout.activity_check_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCheckOrderBinding bind(@NonNull View view) {
    return (ActivityCheckOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_order);
  }
}
