/*
 * Abstract binding for item_order_after_sale_reason with two variables: the reason text and a
 * nullable Boolean selection flag. A subclass draws them. The static inflate and bind helpers
 * create or attach the binding with DataBindingUtil's default component.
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

import com.pelnovex.pelnovex.R;

/**
 * One reason row of the cancel and after-sale forms.
 */
public abstract class ItemOrderAfterSaleReasonBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected ItemOrderAfterSaleReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Implementations store the flag, mark the row dirty and schedule a redraw of the selection
   * mark.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemOrderAfterSaleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderAfterSaleReasonBinding>inflateInternal(inflater, R.layout.item_order_after_sale_reason, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderAfterSaleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_order_after_sale_reason layout.
   */
  public static ItemOrderAfterSaleReasonBinding bind(@NonNull View view) {
    return (ItemOrderAfterSaleReasonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_after_sale_reason);
  }
}
