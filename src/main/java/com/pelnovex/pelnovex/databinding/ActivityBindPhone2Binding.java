/*
 * Declares the views of the SMS-code layout that screen code reaches by id: the countdown button,
 * code field, next button, phone text, bar view and the included title's binding. It has no
 * variables. The static methods inflate the layout or attach to an already inflated view, both
 * with the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.raldaro.commonbusiness.widget.CountDownButton;

/**
 * Binding for activity_bind_phone2, the SMS code step. No variables.
 */
public abstract class ActivityBindPhone2Binding extends ViewDataBinding {
  @NonNull
  public final CountDownButton cdbSms;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vBar;

  protected ActivityBindPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton cdbSms,
      EditText etSmsCode,
      ViewNormalTitleBinding title,
      TextView tvNext,
      TextView tvPhone,
      View vBar) {
    // The local field count tells the base class how many observed objects to track; the subclass
    // passes one, for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdbSms = cdbSms;
    this.etSmsCode = etSmsCode;
    this.title = title;
    // Makes this binding the title's container, so rebind requests raised by the title are
    // scheduled through this binding.
    setContainedBinding(this.title);
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhone2Binding bind(@NonNull View view) {
    return (ActivityBindPhone2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone2);
  }
}
