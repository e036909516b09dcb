/*
 * Abstract binding for activity_pay_type. It exposes the included title, two text views and a bar
 * view as final fields. It also holds two bindable variables: index, which the subclass turns into
 * the check mark, and pay, which receives the row taps. The setters are abstract so that the
 * subclass can mark itself dirty and request a rebind. The static inflate and bind helpers return
 * the generated subclass through the default component.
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
import com.pelnovex.pelnovex.order.pay.PayActivity;

/**
 * Pay screen: index is the chosen method (0 WeChat, else Alipay), pay receives the row taps.
 */
public abstract class ActivityPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalTitleBinding title;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBar;

  /**
   * A null index is unboxed to 0 by the subclass, so leaving it unset selects the first row.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected PayActivity mPay;

  protected ActivityPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalTitleBinding title, TextView tvOk, TextView tvPrice, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the title as a child binding so that lifecycle and rebinds reach it through this
    // binding.
    setContainedBinding(this.title);
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.vBar = vBar;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setPay(@Nullable PayActivity pay);

  @Nullable
  public PayActivity getPay() {
    return mPay;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_pay_type and builds the matching generated binding for it.
    return ViewDataBinding.<ActivityPayTypeBinding>inflateInternal(inflater, R.layout.activity_pay_type, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPayTypeBinding bind(@NonNull View view) {
    // Binds an already inflated activity_pay_type view. The cast is needed because the inherited
    // bind returns a plain ViewDataBinding.
    return (ActivityPayTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_type);
  }
}
