/*
 * Fills the multi-spec goods dialog from its two variables: the quantity text from num, and the
 * cover image and price text from the item. Each setter stores its value, sets a dirty bit (0x1
 * for num, 0x2 for entity) and schedules a pass, with 0x4 standing for a full refresh.
 * executeBindings snapshots and clears the bits under a lock and refreshes only the views those
 * bits cover. No nested objects are observed, so onFieldChange never marks anything.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.commonbusiness.adapter.BindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.Item;

import java.util.List;
import jiguang.chat.BR;

public class DialogGoodsMultiSpecBindingImpl extends DialogGoodsMultiSpecBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  static {
    // These six views are found by id and placed in slots 4 to 9, after the four bound views in
    // slots 0 to 3.
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.tv_select, 5);
    sViewsWithIds.put(R.id.rv_content, 6);
    sViewsWithIds.put(R.id.tv_reduce, 7);
    sViewsWithIds.put(R.id.tv_add_cart, 8);
    sViewsWithIds.put(R.id.tv_ok, 9);
  }

  public DialogGoodsMultiSpecBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogGoodsMultiSpecBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the rounded image, slot 1 the price and slot 2 the quantity text. Local field
    // count 0 means nothing nested is observed.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (RoundedImageView)bindings[3], (RecyclerView)bindings[6], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[1], (TextView)bindings[7], (TextView)bindings[5]);
    this.ivImage.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x4, so the first pass refreshes every view.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation redoes the quantity and
      // the item views.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.num == variableId) {
      setNum((Integer)variable);
    } else if (BR.entity == variableId) {
      setEntity((Item)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  public void setNum(@Nullable Integer Num) {
    this.mNum = Num;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.num);
    super.requestRebind();
  }

  public void setEntity(@Nullable Item Entity) {
    this.mEntity = Entity;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear together, so a setter called during the pass sets bits for the next
      // one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Integer num = this.mNum;
    Item entity = this.mEntity;
    String numInteger = null;
    String entityImages0 = null;
    String priceText = null;
    if ((dirtyFlags & 0x5L) != 0L)
      numInteger = String.valueOf(ViewDataBinding.safeUnbox(num)); 
    if ((dirtyFlags & 0x6L) != 0L) {
      String entityPrice = null;
      List<String> entityImages = null;
      // With no item, the price and the image list both stay null.
      if (entity != null) {
        entityPrice = entity.getPrice();
        entityImages = entity.getImages();
      }
      // A char plus a String concatenates, so a price of "12.50" becomes "¥12.50".
      priceText = '¥' + entityPrice;
      // first image is the cover
      if (entityImages != null && !entityImages.isEmpty())
        entityImages0 = entityImages.get(0); 
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // Receives null when there is no item or its image list is null or empty.
      BindingAdapter.loadImage(this.ivImage, entityImages0);
      TextViewBindingAdapter.setText(this.tvPrice, priceText);
    } 
    if ((dirtyFlags & 0x5L) != 0L)
      TextViewBindingAdapter.setText(this.mboundView2, numInteger); 
  }

  /**
   * No observable fields are registered, so no change notification ever marks views dirty here.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
