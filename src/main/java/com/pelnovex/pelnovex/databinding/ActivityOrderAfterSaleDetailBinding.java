/*
 * Declares the binding type for the after-sale detail layout. It holds the views that have ids,
 * the included title binding and the bindable entity, and offers inflate and bind entry points.
 * Each inflate overload ends in inflateInternal with the activity_order_after_sale_detail layout,
 * and the overloads that take no component use the default component from DataBindingUtil. The
 * abstract setEntity is implemented by the Impl subclass, which writes the entity onto the views.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleDetailEntity;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class ActivityOrderAfterSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TickSeekBar tsb;

  @NonNull
  public final TextView tvShopLogi;

  @NonNull
  public final TextView tvUserLogi;

  @NonNull
  public final TextView tvWriteLogisticsInfo;

  @NonNull
  public final View vBar;

  /**
   * Set by setEntity and returned by getEntity; it is null until set.
   */
  @Bindable
  protected OrderAfterSaleDetailEntity mEntity;

  protected ActivityOrderAfterSaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewNormalTitleBinding title, TickSeekBar tsb, TextView tvShopLogi,
      TextView tvUserLogi, TextView tvWriteLogisticsInfo, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the title as a contained binding of this one, after the field has been assigned.
    setContainedBinding(this.title);
    this.tsb = tsb;
    this.tvShopLogi = tvShopLogi;
    this.tvUserLogi = tvUserLogi;
    this.tvWriteLogisticsInfo = tvWriteLogisticsInfo;
    this.vBar = vBar;
  }

  public abstract void setEntity(@Nullable OrderAfterSaleDetailEntity Entity);

  @Nullable
  public OrderAfterSaleDetailEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityOrderAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards attachToRoot unchanged. When it is false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_order_after_sale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_order_after_sale_detail, null, false, component);
  }

  public static ActivityOrderAfterSaleDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAfterSaleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view with this layout id and casts it to this type.
    return (ActivityOrderAfterSaleDetailBinding)bind(component, view, R.layout.activity_order_after_sale_detail);
  }
}
