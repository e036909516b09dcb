/*
 * Declares the views of activity_order_after_sale and its two bindable variables, entity and
 * afterSaleType, whose setters the subclass implements. The title bar comes from an included
 * layout and is held as its own ViewNormalTitleBinding, linked to this binding in the constructor.
 * inflate and bind produce the concrete subclass for a new or an existing view tree.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.after_sale.AfterSaleApplyEntity;

/**
 * After-sale form: the order line, type choice, reasons and note.
 */
public abstract class ActivityOrderAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llReturnGoods;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final View vBar;

  /**
   * Both variables start null, and each getter returns what the subclass's setter last stored.
   */
  @Bindable
  protected AfterSaleApplyEntity mEntity;

  /**
   * A boxed Integer, so null is a valid value separate from any type number.
   */
  @Bindable
  protected Integer mAfterSaleType;

  /**
   * setContainedBinding has to run after title is assigned. It registers the included binding as a
   * child, so a rebind the title requests is routed through this binding.
   */
  protected ActivityOrderAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDescription, LinearLayout llReturnGoods, RecyclerView rvContent, ViewNormalTitleBinding title, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.llReturnGoods = llReturnGoods;
    this.rvContent = rvContent;
    this.title = title;
    setContainedBinding(this.title);
    this.vBar = vBar;
  }

  public abstract void setEntity(@Nullable AfterSaleApplyEntity entity);

  @Nullable
  public AfterSaleApplyEntity getEntity() {
    return mEntity;
  }

  public abstract void setAfterSaleType(@Nullable Integer afterSaleType);

  @Nullable
  public Integer getAfterSaleType() {
    return mAfterSaleType;
  }

  @NonNull
  public static ActivityOrderAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so no custom component is passed to the adapters.
    return ViewDataBinding.<ActivityOrderAfterSaleBinding>inflateInternal(inflater, R.layout.activity_order_after_sale, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderAfterSaleBinding bind(@NonNull View view) {
    return (ActivityOrderAfterSaleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_after_sale);
  }
}
