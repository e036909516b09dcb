/*
 * Fills the goods detail screen from two bound values, a shop and an item, and wires two click
 * handlers. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views tied to what changed: bit 0x1 for the shop, 0x2 for the item and 0x8 for a full refresh.
 * The constructor resolves every view from the bindings array, then calls invalidateAll so the
 * first pass sets every view and attaches the listeners. Clicks come back through
 * _internalCallbackOnClick, keyed by callback id.
 */
package com.pelnovex.pelnovex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldaro.commonbusiness.adapter.BindingAdapter;
import com.pelnovex.pelnovex.generated.callback.OnClickListener;
import com.pelnovex.pelnovex.goods.detail.Item;
import com.pelnovex.pelnovex.goods.detail.Shop;
import com.pelnovex.pelnovex.goods.detail.SpecEntity;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

/**
 * Implements OnClickListener.Listener so the two callback objects, created with ids 1 and 2, can
 * call back into _internalCallbackOnClick.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null here and only resolves plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array. Slots 18 to 38
     * come from this table; the lower slots are the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl, 18);
        sViewsWithIds.put(R.id.nsv_content, 19);
        sViewsWithIds.put(R.id.vp_content, 20);
        sViewsWithIds.put(R.id.ll_collect, 21);
        sViewsWithIds.put(R.id.tv_select_spec, 22);
        sViewsWithIds.put(R.id.v_free, 23);
        sViewsWithIds.put(R.id.ll_free, 24);
        sViewsWithIds.put(R.id.rv_recommend, 25);
        sViewsWithIds.put(R.id.ll_collect_shop, 26);
        sViewsWithIds.put(com.pelnovex.pelnovex.R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.ll_shop, 28);
        sViewsWithIds.put(R.id.ll_chat_service, 29);
        sViewsWithIds.put(R.id.ll_go_cart, 30);
        sViewsWithIds.put(R.id.tv_add_cart, 31);
        sViewsWithIds.put(R.id.tv_buy_now, 32);
        sViewsWithIds.put(com.pelnovex.pelnovex.R.id.rl_top, 33);
        sViewsWithIds.put(R.id.v_bar, 34);
        sViewsWithIds.put(R.id.ll_detail, 35);
        sViewsWithIds.put(R.id.tv_detail, 36);
        sViewsWithIds.put(R.id.tv_comment, 37);
        sViewsWithIds.put(R.id.iv_more, 38);
    }

    // views
    private final TextView mboundView1;
    private final ImageView mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView12;
    private final TextView mboundView13;
    /**
     * mboundView14 is bound only as a click target; tapping it runs llShop's click.
     */
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    /**
     * A plain View whose only bound property is visibility, which always matches llMultiSpec.
     */
    private final View mboundView8;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * Both listeners are created once in the constructor and attached only during a full-refresh
     * pass (bit 0x8).
     */
    private final View.OnClickListener mCallback20;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array: one slot for each view index from 0 to 38, the
        // highest index used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, which is why
        // onFieldChange returns false. The slots passed here become the parent's public view
        // fields; slot 0 is the root layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (com.ycbjie.slide.SlideLayout) bindings[18]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[23]
                , (androidx.viewpager.widget.ViewPager) bindings[20]
        );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.ivBack.setTag(null);
        this.llMultiSpec.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rlContent.setTag(null);
        // Links the root view back to this binding, so a later binding lookup on the same view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Sets 0x8 so the first executeBindings runs every branch, including listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 on its own already matches both the 0x9 and
            // 0xa checks and so covers any pending shop or item bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending, including one left by a setter whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.shopEntity == variableId) {
            setShopEntity((com.pelnovex.pelnovex.goods.detail.Shop) variable);
        } else if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.goods.detail.Item) variable);
        } else if (BR.httpEntity == variableId) {
            setHttpEntity((com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopEntity(@Nullable com.pelnovex.pelnovex.goods.detail.Shop ShopEntity) {
        this.mShopEntity = ShopEntity;
        synchronized (this) {
            // Marks only bit 0x1, so the next pass recomputes the shop name, logo and follow state
            // and leaves the item views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopEntity);
        super.requestRebind();
    }

    @Override
    public void setEntity(@Nullable com.pelnovex.pelnovex.goods.detail.Item Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Marks only bit 0x2, so the next pass recomputes the item views and leaves the shop
            // views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setHttpEntity(@Nullable com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity HttpEntity) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so no view changes
        // because of this call alone.
        this.mHttpEntity = HttpEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change notice can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses one consistent pair even if a setter
        // replaces a value meanwhile.
        Shop shopEntity = mShopEntity;
        Item entity = mEntity;
        String shopName = null;
        String shopLogo = null;
        String followText = null;
        Drawable followDrawable = null;
        String title = null;
        String subTitle = null;
        String priceText = null;
        String mktPrice = null;
        String soldQuantity = null;
        String collectText = null;
        Drawable collectDrawable = null;
        String stockText = null;
        int specVisibility = 0;
        int validVisibility = 0;
        int stockVisibility = 0;

        // 0x9 matches either the shop bit or the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            int shopfav = 0;
            // A null shop leaves name and logo null and shopfav 0, so the views show no text and
            // the not-followed state.
            if (shopEntity != null) {
                shopName = shopEntity.getShop_name();
                shopLogo = shopEntity.getShop_logo();
                shopfav = shopEntity.getShopfav();
            }

            // For example, shopfav 0 gives the follow string and ic_shop_collect. shopfav 1, or
            // any other non-zero value, gives have_follow and ic_shop_collect_select.
            boolean notFollowed = shopfav == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (notFollowed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // The text is read from mboundView13's resources and the drawable through
            // mboundView12, the same views that display them.
            followText = mboundView13.getResources().getString(notFollowed
                    ? com.pelnovex.pelnovex.R.string.follow : com.pelnovex.pelnovex.R.string.have_follow);
            followDrawable = notFollowed
                    ? getDrawableFromResource(mboundView12, com.pelnovex.pelnovex.R.drawable.ic_shop_collect)
                    : getDrawableFromResource(mboundView12, com.pelnovex.pelnovex.R.drawable.ic_shop_collect_select);
        }

        // 0xa matches either the item bit or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean valid = false;
            int itemfav = 0;
            SpecEntity spec = null;
            String price = null;
            String approveStatus = null;
            // A null item leaves valid false and spec null. The item is then treated as invalid:
            // the stock hint shows, mboundView15 is hidden, and both spec views are hidden.
            if (entity != null) {
                soldQuantity = entity.getSold_quantity();
                valid = entity.isVaild();
                mktPrice = entity.getMkt_price();
                price = entity.getPrice();
                itemfav = entity.getItemfav();
                approveStatus = entity.getApprove_status();
                spec = entity.getSpec();
                subTitle = entity.getSubTitle();
                title = entity.getTitle();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (valid) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }

            // the stock hint is shown only for items that are no longer valid
            stockVisibility = valid ? View.GONE : View.VISIBLE;
            validVisibility = valid ? View.VISIBLE : View.GONE;
            // The price gets a fixed one-character prefix; mktPrice is shown exactly as returned,
            // without it.
            priceText = "\uffe5" + price;

            // itemfav 0 means not collected, which gives the collection string and
            // ic_gray_collect. Any other value gives collected and ic_shop_collect_select, the
            // same drawable used for a followed shop.
            boolean notCollected = itemfav == 0;
            boolean specNull = spec == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (notCollected) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (specNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Only the exact, case-sensitive value "instock" counts. A null or any other status
            // selects goods_out_of_stock. For example, an invalid item whose status is "instock"
            // shows the lower_shelf text.
            boolean inStock = approveStatus != null && approveStatus.equals("instock");
            if ((dirtyFlags & 0xaL) != 0) {
                if (inStock) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            collectText = mboundView5.getResources().getString(notCollected
                    ? com.pelnovex.pelnovex.R.string.collection : com.pelnovex.pelnovex.R.string.collected);
            collectDrawable = notCollected
                    ? getDrawableFromResource(this.mboundView4, com.pelnovex.pelnovex.R.drawable.ic_gray_collect)
                    : getDrawableFromResource(this.mboundView4, com.pelnovex.pelnovex.R.drawable.ic_shop_collect_select);
            // A null spec hides both llMultiSpec and mboundView8.
            specVisibility = specNull ? View.GONE : View.VISIBLE;
            stockText = mboundView16.getResources().getString(inStock
                    ? com.pelnovex.pelnovex.R.string.lower_shelf : com.pelnovex.pelnovex.R.string.goods_out_of_stock);
        }
        // Only invalidateAll sets bit 0x8 in this class, so the listeners are attached on full
        // refreshes and not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback20);
            this.mboundView14.setOnClickListener(mCallback19);
        }
        // View writes come after all values are computed, so every view in a group is updated from
        // the same snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llMultiSpec.setVisibility(specVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            this.mboundView15.setVisibility(validVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, stockText);
            this.mboundView16.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, subTitle);
            TextViewBindingAdapter.setText(this.mboundView3, priceText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, collectDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, collectText);
            TextViewBindingAdapter.setText(this.mboundView6, mktPrice);
            TextViewBindingAdapter.setText(this.mboundView7, soldQuantity);
            this.mboundView8.setVisibility(specVisibility);
        }
        // The logo string is passed unchanged to BindingAdapter.loadImage, and it may be null when
        // the shop is null.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapter.loadImage(this.mboundView10, shopLogo);
            TextViewBindingAdapter.setText(this.mboundView11, shopName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, followDrawable);
            TextViewBindingAdapter.setText(this.mboundView13, followText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given when the callbacks were created: 1 for mCallback19 and 2 for
        // mCallback20. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // Forwards the tap on mboundView14 to llShop, so both views end up running
                // llShop's click listener.
                if (llShop != null) {
                    llShop.performClick();
                }
                break;
            }
            case 2: {
                if (callbackArg_0 != null) {
                    // Assumes the clicked view's context is an AppCompatActivity; the back button
                    // closes that activity.
                    AppCompatActivity activity = (AppCompatActivity) callbackArg_0.getContext();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
        }
    }
}
