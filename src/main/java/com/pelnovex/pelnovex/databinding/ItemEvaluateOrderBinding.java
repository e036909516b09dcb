/*
 * Declares the abstract typed binding for item_evaluate_order. It exposes the EditText and
 * RadioGroup as public fields so calling code can read and wire them, and it holds the bound Order
 * in mItem. Static factories inflate or wrap the layout through the data binding runtime, which
 * constructs the concrete subclass and passes both views in.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.evaluate.Order;

/**
 * One goods row of the evaluate screen: result choice and text.
 */
public abstract class ItemEvaluateOrderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view lookup; the binding writes nothing into
   * it.
   */
  @NonNull
  public final EditText etEvaluate;

  /**
   * Like etEvaluate, it is not written by executeBindings; its checked state is left to other
   * code.
   */
  @NonNull
  public final RadioGroup rgEvaluate;

  /**
   * Null until setItem. A null Order makes executeBindings return early.
   */
  @Bindable
  protected Order mItem;

  protected ItemEvaluateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEvaluate, RadioGroup rgEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEvaluate = etEvaluate;
    this.rgEvaluate = rgEvaluate;
  }

  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the runtime's subclass for R.layout.item_evaluate_order.
    return ViewDataBinding.<ItemEvaluateOrderBinding>inflateInternal(inflater, R.layout.item_evaluate_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEvaluateOrderBinding bind(@NonNull View view) {
    // The cast requires a view inflated from item_evaluate_order.
    return (ItemEvaluateOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_evaluate_order);
  }
}
