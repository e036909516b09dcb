/*
 * Typed base for the update sex layout. It exposes the back icon, the title, the save text, a
 * radio group, three radio buttons and the bar view as public fields. The generated subclass
 * passes them in through the constructor, and the static inflate and bind methods resolve the
 * layout through the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Binding for activity_update_sex: the sex choices and the title bar. No variables.
 */
public abstract class ActivityUpdateSexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBar;

  protected ActivityUpdateSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RadioButton rb1,
      RadioButton rb2,
      RadioButton rb3,
      RadioGroup rgSex,
      TextView tvSave,
      TextView tvTitle,
      View vBar) {
    // The fields are final, so each is assigned once here and never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgSex = rgSex;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpdateSexBinding>inflateInternal(inflater, R.layout.activity_update_sex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateSexBinding bind(@NonNull View view) {
    // Casts the runtime's binding for this view and layout to this type.
    return (ActivityUpdateSexBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_sex);
  }
}
