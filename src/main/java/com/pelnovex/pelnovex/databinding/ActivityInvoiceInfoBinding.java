/*
 * Declares the binding for the invoice info layout: public references to its radio groups, radio
 * buttons, option rows and included title, plus a bindable Invoice. The static inflate methods
 * create the layout from activity_invoice_info, and the bind methods attach to a view already
 * inflated from it. The overloads without a component delegate to the ones that take
 * DataBindingUtil's default component. The setter for the invoice is left to a subclass, while
 * getInvoice reads the shared mInvoice field.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.check.Invoice;

public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setInvoice can assign it; getInvoice returns whatever was
   * stored last, or null before any set.
   */
  @Bindable
  protected Invoice mInvoice;

  public final LinearLayout llCompany;

  public final LinearLayout llOrdinary;

  public final LinearLayout llPersonal;

  public final LinearLayout llVatInvoice;

  public final RadioButton rb1;

  public final RadioButton rb2;

  public final RadioButton rbType1;

  public final RadioButton rbType2;

  public final RadioButton rbType3;

  public final RadioGroup rgInvoice;

  public final RadioGroup rgInvoiceType;

  /**
   * The binding of the included title layout, which is nested inside this one.
   */
  public final ViewNormalTitleBinding title;

  public final View vBar;

  protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompany, LinearLayout llOrdinary, LinearLayout llPersonal,
      LinearLayout llVatInvoice, RadioButton rb1, RadioButton rb2, RadioButton rbType1,
      RadioButton rbType2, RadioButton rbType3, RadioGroup rgInvoice, RadioGroup rgInvoiceType,
      ViewNormalTitleBinding title, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompany = llCompany;
    this.llOrdinary = llOrdinary;
    this.llPersonal = llPersonal;
    this.llVatInvoice = llVatInvoice;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rgInvoice = rgInvoice;
    this.rgInvoiceType = rgInvoiceType;
    this.title = title;
    // Registers the title binding as contained, so it is bound and refreshed together with this
    // binding.
    setContainedBinding(this.title);;
    this.vBar = vBar;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  @SuppressWarnings("unchecked")
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and no
    // parent-derived layout params are applied to its root.
    return (ActivityInvoiceInfoBinding)ViewDataBinding.inflateInternal(
      inflater, R.layout.activity_invoice_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  @SuppressWarnings("unchecked")
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root.
    return (ActivityInvoiceInfoBinding)ViewDataBinding.inflateInternal(
      inflater, R.layout.activity_invoice_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityInvoiceInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_invoice_info.
    return (ActivityInvoiceInfoBinding)bind(bindingComponent, view, R.layout.activity_invoice_info);
  }
}
