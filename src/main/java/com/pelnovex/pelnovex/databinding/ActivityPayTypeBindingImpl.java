/*
 * Concrete pay-method binding. The constructor maps nine slots, puts click listeners on the two
 * row layouts that forward a row index to pay, and requests a first rebind. Setting index or pay
 * sets a single dirty bit and requests a rebind. executeBindings then clears that bit and redraws
 * both row icons from index, so exactly one row shows ic_check_select, and finally rebinds the
 * title. A tap made before pay is set does nothing.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.pay.PayActivity;
import jiguang.chat.BR;

/**
 * The two method rows call pay.paySelect(0) (WeChat) and pay.paySelect(1) (Alipay); the check
 * mark follows index.
 */
public class ActivityPayTypeBindingImpl extends ActivityPayTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout: 0 is the root, 1 and 3 are the row layouts, 2 and 4 are their icons, 5 is the
    // title include, and 6 to 8 are the id-tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"view_normal_title"}, new int[] {5},
        new int[] {R.layout.view_normal_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bar, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_ok, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ImageView mboundView4;
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewNormalTitleBinding) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    LinearLayout wechat = (LinearLayout) bindings[1];
    wechat.setTag(null);
    // The listener calls select on this binding rather than on a captured pay object, so a later
    // setPay takes effect without rewiring the rows.
    wechat.setOnClickListener(v -> select(0));
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    LinearLayout ali = (LinearLayout) bindings[3];
    ali.setTag(null);
    ali.setOnClickListener(v -> select(1));
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private void select(int index) {
    // Reads mPay once into a local so that the null check and the call use the same reference.
    PayActivity pay = mPay;
    if (pay != null) {
      pay.paySelect(index);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers all state, because both variables feed the same redraw.
      mDirtyFlags = 0x1L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own flag under the lock first, then falls back to the title.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return title.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Matches the generated BR ids. An unknown id returns false so the caller knows the variable
    // does not belong to this layout.
    if (BR.index == variableId) {
      setIndex((Integer) variable);
    } else if (BR.pay == variableId) {
      setPay((PayActivity) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
    changed(BR.index);
  }

  @Override
  public void setPay(@Nullable PayActivity Pay) {
    this.mPay = Pay;
    changed(BR.pay);
  }

  /**
   * Shared by both setters, in this order: set the flag, notify property observers, then schedule
   * the rebind.
   */
  private void changed(int variableId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(variableId);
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
    synchronized(this) {
      // Flags are cleared before the variables are read, so a setter called during this pass
      // dirties the binding again and schedules another pass.
      mDirtyFlags = 0;
    }
    // safeUnbox turns a null index into 0, which selects the first row. Any other value, such as 1
    // or 5, gives wechat false and moves the check to the second row.
    boolean wechat = safeUnbox(mIndex) == 0;
    ImageViewBindingAdapter.setImageDrawable(mboundView2, getDrawableFromResource(mboundView2,
        wechat ? R.drawable.ic_check_select : R.drawable.shape_oval_with_stroke_1));
    ImageViewBindingAdapter.setImageDrawable(mboundView4, getDrawableFromResource(mboundView4,
        wechat ? R.drawable.shape_oval_with_stroke_1 : R.drawable.ic_check_select));
    // The title include is rebound after this layout's own views.
    executeBindingsOn(title);
  }
}
