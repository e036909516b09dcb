/*
 * Declares the three views of the phone-entry layout that screen code reaches by id: the phone
 * field, the back icon and the title text. It has no variables and no included bindings. The
 * static methods inflate the layout or attach to an already inflated view, both with the default
 * binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Binding for activity_bind_phone1, the phone number step of binding a phone or recovering the pay password. No variables.
 */
public abstract class ActivityBindPhone1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected ActivityBindPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      ImageView ivBack,
      TextView tvTitle) {
    // The subclass passes zero observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBindPhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBindPhone1Binding>inflateInternal(inflater, R.layout.activity_bind_phone1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhone1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhone1Binding bind(@NonNull View view) {
    return (ActivityBindPhone1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone1);
  }
}
