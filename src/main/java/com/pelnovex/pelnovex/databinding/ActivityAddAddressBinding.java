/*
 * Declares the views of the add-address form that screen code reaches by id, plus the included
 * title's binding, and holds the model variable that the subclass binds. The static methods
 * inflate the layout or attach to one already inflated, both with the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.address.add.AddAddressViewModel;

/**
 * Binding for activity_add_address: the address form, bound both ways to an AddAddressViewModel.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final View vBar;

  /**
   * Read by getModel; only the subclass's setModel writes it.
   */
  @Bindable
  protected AddAddressViewModel mModel;

  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDefault,
      ViewNormalTitleBinding title,
      TextView tvSelectArea,
      View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefault = llDefault;
    this.title = title;
    // Makes this binding the title's container, so rebind requests raised by the title are
    // scheduled through this binding.
    setContainedBinding(this.title);
    this.tvSelectArea = tvSelectArea;
    this.vBar = vBar;
  }

  public abstract void setModel(@Nullable AddAddressViewModel model);

  @Nullable
  public AddAddressViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return (ActivityAddAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_address);
  }
}
