/*
 * Wires the invoice form from a 24-slot binding array. Slot 0 is the root and slot 1 the included
 * title bar. Slots 2 to 13 hold the layouts, radio buttons, radio groups and bar found by id, and
 * slots 14 to 23 hold the ten text fields. Setting an Invoice sets bit 0x1 and requests a rebind,
 * and executeBindings then copies ten values into the fields through read. In the other direction,
 * each field's text watcher calls write with its own index, so read and write must keep the same
 * index-to-property mapping. The title binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.check.Invoice;
import com.pelnovex.pelnovex.order.check.InvoiceVat;
import jiguang.chat.BR;

/**
 * Two-way binds the invoice form: the ten EditTexts (slots 14 to 23) show the invoice fields and
 * write every edit back into the same Invoice, which InvoiceInfoActivity.onOK then checks.
 */
public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 24 is the total slot count, and slot 0's include of view_normal_title lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, new String[] {"view_normal_title"}, new int[] {1},
        new int[] {R.layout.view_normal_title});
    // Views with these ids fill slots 2 to 13 and reach the parent constructor in that order. The
    // text fields have no entry here and are reached by slot number instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_company, 2);
    sViewsWithIds.put(R.id.ll_ordinary, 3);
    sViewsWithIds.put(R.id.ll_personal, 4);
    sViewsWithIds.put(R.id.ll_vat_invoice, 5);
    sViewsWithIds.put(R.id.rb1, 6);
    sViewsWithIds.put(R.id.rb2, 7);
    sViewsWithIds.put(R.id.rb_type1, 8);
    sViewsWithIds.put(R.id.rb_type2, 9);
    sViewsWithIds.put(R.id.rb_type3, 10);
    sViewsWithIds.put(R.id.rg_invoice, 11);
    sViewsWithIds.put(R.id.rg_invoice_type, 12);
    sViewsWithIds.put(R.id.v_bar, 13);
  }
  /**
   * The ten text fields take slots 14 to 23, starting just past slot 13, the last id slot.
   */
  private static final int FIRST_EDIT = 14;
  @NonNull
  private final LinearLayout mboundView0;
  /** Slot 14 + i, in the order of read(i) and write(i). */
  private final EditText[] edits = new EditText[10];
  private long mDirtyFlags = -1L;

  public ActivityInvoiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioGroup) bindings[11]
        , (RadioGroup) bindings[12]
        , (ViewNormalTitleBinding) bindings[1]
        , (View) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 0; i < edits.length; i++) {
      // The listener needs a final copy of i, which ties each listener to one field index.
      final int field = i;
      edits[i] = (EditText) bindings[FIRST_EDIT + i];
      edits[i].setTag(null);
      // Only the after-change callback is given. It reads mInvoice when the text changes, so edits
      // made while no invoice is set are not stored anywhere.
      TextViewBindingAdapter.setTextWatcher(edits[i], null, null, null, new InverseBindingListener() {
        @Override
        public void onChange() {
          Invoice invoice = mInvoice;
          if (invoice != null) {
            // Example: typing into the field at slot 16 calls write(invoice, 2, text), which sets
            // invoice_phone.
            write(invoice, field, TextViewBindingAdapter.getTextString(edits[field]));
          }
        }
      });
    }
    setRootTag(root);
    invalidateAll();
  }

  private static String read(Invoice invoice, int field) {
    // The VAT part is fetched for every index, so the invoice must carry one even when only
    // content, phone or email is read.
    InvoiceVat vat = invoice.getInvoiceVat();
    // Indexes 1 to 3 read the invoice itself, and 4 and 6 to 9 read the VAT part. Every other
    // index falls through to the registration number.
    switch (field) {
      case 1: return invoice.getInvoice_content();
      case 2: return invoice.getInvoice_phone();
      case 3: return invoice.getInvoice_email();
      case 4: return vat.getCompany_name();
      case 6: return vat.getCompany_address();
      case 7: return vat.getCompany_phone();
      case 8: return vat.getBankname();
      case 9: return vat.getBankaccount();
      default: return vat.getRegistration_number();
    }
  }

  private static void write(Invoice invoice, int field, String value) {
    InvoiceVat vat = invoice.getInvoiceVat();
    // Must mirror read case for case, or a field would show one property and save into another.
    switch (field) {
      case 1: invoice.setInvoice_content(value); break;
      case 2: invoice.setInvoice_phone(value); break;
      case 3: invoice.setInvoice_email(value); break;
      case 4: vat.setCompany_name(value); break;
      case 6: vat.setCompany_address(value); break;
      case 7: vat.setCompany_phone(value); break;
      case 8: vat.setBankname(value); break;
      case 9: vat.setBankaccount(value); break;
      default: vat.setRegistration_number(value);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The included title is invalidated along with this binding, so both redraw in the same pass.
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
    // Pending work in the title counts as well, so the form is not reported settled while the
    // title still has changes.
    return title.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.invoice == variableId) {
      setInvoice((Invoice) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setInvoice(@Nullable Invoice invoice) {
    // The reference itself is kept, so the text watchers edit this same Invoice object in place.
    this.mInvoice = invoice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.invoice);
    super.requestRebind();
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Invoice invoice = mInvoice;
    // With no invoice set, the fields keep the text they already held, so a null invoice does not
    // clear them.
    if (dirtyFlags != 0 && invoice != null) {
      for (int i = 0; i < edits.length; i++) {
        // Example: i = 2 puts invoice_phone into the field at slot 16.
        TextViewBindingAdapter.setText(edits[i], read(invoice, i));
      }
    }
    // Runs the title's pending bindings in this pass, whether or not the invoice changed.
    executeBindingsOn(title);
  }
}
