/*
 * Holds typed references to the 24 views of the activity_goods_detail layout, among them a nested
 * scroll view, a recycler view, a view pager and several linear and relative layouts. It also
 * holds three bindable variables: an Item, a Shop and a GoodsDetailEntity. Setters for these are
 * abstract and left to the concrete subclass, while the getters return the stored fields as they
 * stand. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity;
import com.pelnovex.pelnovex.goods.detail.Item;
import com.pelnovex.pelnovex.goods.detail.Shop;
import com.ycbjie.slide.SlideLayout;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChatService;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectShop;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llGoCart;

  @NonNull
  public final LinearLayout llMultiSpec;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SlideLayout sl;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSelectSpec;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vFree;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Bindable item value; it starts null and getEntity returns it as stored.
   */
  @Bindable
  protected Item mEntity;

  /**
   * Bindable shop value, set through the abstract setShopEntity.
   */
  @Bindable
  protected Shop mShopEntity;

  /**
   * Bindable response entity, written by the subclass's setHttpEntity.
   */
  @Bindable
  protected GoodsDetailEntity mHttpEntity;

  /**
   * Takes the views in the same order as the fields and stores each as given. No
   * setContainedBinding call appears, because none of the fields is a child binding.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, LinearLayout llBottom, LinearLayout llChatService,
      LinearLayout llCollect, LinearLayout llCollectShop, LinearLayout llDetail,
      LinearLayout llFree, LinearLayout llGoCart, LinearLayout llMultiSpec, LinearLayout llShop,
      NestedScrollView nsvContent, RelativeLayout rlContent, RelativeLayout rlTop,
      RecyclerView rvRecommend, SlideLayout sl, TextView tvAddCart, TextView tvBuyNow,
      TextView tvComment, TextView tvDetail, TextView tvSelectSpec, View vBar, View vFree,
      ViewPager vpContent) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llChatService = llChatService;
    this.llCollect = llCollect;
    this.llCollectShop = llCollectShop;
    this.llDetail = llDetail;
    this.llFree = llFree;
    this.llGoCart = llGoCart;
    this.llMultiSpec = llMultiSpec;
    this.llShop = llShop;
    this.nsvContent = nsvContent;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.rvRecommend = rvRecommend;
    this.sl = sl;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvSelectSpec = tvSelectSpec;
    this.vBar = vBar;
    this.vFree = vFree;
    this.vpContent = vpContent;
  }

  /**
   * Left abstract; the subclass decides how a new item reaches the views.
   */
  public abstract void setEntity(@Nullable Item entity);

  @Nullable
  public Item getEntity() {
    return mEntity;
  }

  public abstract void setShopEntity(@Nullable Shop shopEntity);

  @Nullable
  public Shop getShopEntity() {
    return mShopEntity;
  }

  public abstract void setHttpEntity(@Nullable GoodsDetailEntity httpEntity);

  @Nullable
  public GoodsDetailEntity getHttpEntity() {
    return mHttpEntity;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true, the layout is added to
    // root.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against the activity_goods_detail layout id, then
    // casts it.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
