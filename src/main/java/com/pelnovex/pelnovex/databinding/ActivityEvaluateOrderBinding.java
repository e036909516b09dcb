/*
 * Typed entry point for the activity_evaluate_order layout, which has one nullable Boolean
 * variable, isAnony. The subclass implements setIsAnony so that a change marks the binding dirty
 * and schedules a redraw. getIsAnony returns the last value set, or null before any call.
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
 * Evaluate screen; isAnony drives the anonymous check mark.
 */
public abstract class ActivityEvaluateOrderBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsAnony;

  protected ActivityEvaluateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsAnony(@Nullable Boolean isAnony);

  @Nullable
  public Boolean getIsAnony() {
    return mIsAnony;
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEvaluateOrderBinding>inflateInternal(inflater, R.layout.activity_evaluate_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityEvaluateOrderBinding bind(@NonNull View view) {
    return (ActivityEvaluateOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_evaluate_order);
  }
}
