/*
 * Holds the views of the write-logistics-info screen (an included title bar binding, a text view
 * and a bar view) and one bound variable, the screen's activity. Callers get an instance from an
 * inflate method, which builds the view tree from the layout resource, or from bind, which wraps a
 * view already inflated from that layout. The concrete subclass implements setActivity and the
 * rebinding work.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.after_sale.WriteLogisticsInfoActivity;

public abstract class ActivityWriteLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvSelectLog;

  @NonNull
  public final View vBar;

  @Bindable
  protected WriteLogisticsInfoActivity mActivity;

  protected ActivityWriteLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalTitleBinding title, TextView tvSelectLog, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links the included title binding to this binding as its container before the remaining views
    // are stored.
    setContainedBinding(this.title);
    this.tvSelectLog = tvSelectLog;
    this.vBar = vBar;
  }

  /**
   * Left to the concrete subclass, which stores the activity, marks its texts stale and schedules
   * a rebind.
   */
  public abstract void setActivity(@Nullable WriteLogisticsInfoActivity activity);

  @Nullable
  public WriteLogisticsInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWriteLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, so application-wide
    // binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false still supplies layout parameters for the new root without
    // adding it.
    return ViewDataBinding.<ActivityWriteLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_write_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityWriteLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_write_logistics_info, null, false, component);
  }

  public static ActivityWriteLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteLogisticsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from this screen's layout, because that layout
    // id decides the binding type the cast expects.
    return (ActivityWriteLogisticsInfoBinding)bind(component, view, R.layout.activity_write_logistics_info);
  }
}
