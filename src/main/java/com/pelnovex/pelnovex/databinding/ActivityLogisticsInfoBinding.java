/*
 * Exposes the logistics layout's views as public final fields: the tracking list, the included
 * title binding, two text views and a bar view. The subclass locates them in the inflated tree and
 * passes them to the constructor, which stores them. The constructor also makes this binding the
 * container of the title binding.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovex.pelnovex.R;

/**
 * Logistics screen: company, number and the tracking list.
 */
public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The included title layout has its own binding object, which callers reach through this field.
   */
  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final View vBar;

  protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, ViewNormalTitleBinding title, TextView tvLogisticsName, TextView tvLogisticsNumber, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.title = title;
    // Makes this binding the container of title, so a rebind requested by the title goes through
    // this binding.
    setContainedBinding(this.title);
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.vBar = vBar;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
    return (ActivityLogisticsInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logistics_info);
  }
}
