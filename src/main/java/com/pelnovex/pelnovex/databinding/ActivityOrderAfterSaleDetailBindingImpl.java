/*
 * Binds the after-sale detail screen. setEntity stores an OrderAfterSaleDetailEntity, sets a dirty
 * bit and requests a rebind. executeBindings later copies the entity's strings into text views and
 * turns its flags into visibilities. The return-goods flags show or hide the logistics views, and
 * a refund-goods type hides one view. A non-zero refund amount shows the refund row, with the
 * amount written after a currency sign, and an empty description is replaced by a string resource.
 * The included title binding is invalidated, observed and executed together with this one.
 */
package com.pelnovex.pelnovex.databinding;

import android.text.TextUtils;
import android.view.View;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.after_sale.Refunds;
import jiguang.chat.BR;

public class ActivityOrderAfterSaleDetailBindingImpl extends ActivityOrderAfterSaleDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes view_normal_title into slot 19 of the 22-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"view_normal_title"}, new int[]{19}, new int[]{R.layout.view_normal_title});
        // Slots 20 and 21 hold the bar and the tick seek bar, found by id; neither receives data
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 20);
        sViewsWithIds.put(R.id.tsb, 21);
    }

    /**
     * Views in slots 0 to 18 are found by binding tag. Slots 15, 17 and 18 go to the superclass as
     * the three logistics text views; the rest are kept here.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.view.View mboundView14;
    private final android.view.View mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.view.View mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // 0x1 title, 0x2 Entity, 0x4 everything
    private long mDirtyFlags = -1L;

    public ActivityOrderAfterSaleDetailBindingImpl(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Walks the root once to fill all 22 slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityOrderAfterSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title, at id 0. Slot 17 is the shop text, 15 the user
        // text and 18 the write-logistics text, so the argument order must match the superclass
        // constructor.
        super(bindingComponent, root, 1
                , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[19]
                , (com.warkiz.tickseekbar.TickSeekBar) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[20]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The superclass views taken from tagged slots also have their marker tags cleared,
        // because they receive visibilities below.
        this.tvShopLogi.setTag(null);
        this.tvUserLogi.setTag(null);
        this.tvWriteLogisticsInfo.setTag(null);
        setRootTag(root);
        // Requests the first pass so that every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the everything bit 0x4. Since the mask 0x6 covers both 0x2 and 0x4, this
            // bit alone makes executeBindings rewrite every view.
            mDirtyFlags = 0x4L;
        }
        // Also resets the included title, so its views are redrawn on the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only entity belongs to this layout. Other ids return false.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@androidx.annotation.Nullable com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleDetailEntity Entity) {
        // Assigned before bit 0x2 is set, so the pass that sees the bit reads this entity; null is
        // accepted.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the entity property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title can observe lifecycle-aware data.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding Title, int fieldId) {
        // Field id 0 means all properties changed: it sets bit 0x1 and returns true. A change to a
        // single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one entity.
        com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleDetailEntity Entity = mEntity;
        String status_desc = null;
        String modifiedTime = null;
        String aftersales_type_desc = null;
        String tid = null;
        String reason = null;
        String createTime = null;
        String description = null;
        String aftersales_bn = null;
        String aftersales_desc = null;
        String refundMoneyText = null;
        boolean descriptionEmpty = false;
        int writeLogisticsVisibility = 0;
        int shopLogiVisibility = 0;
        int userLogiVisibility = 0;
        int refundGoodsVisibility = 0;
        int refundMoneyVisibility = 0;

        // Mask 0x6 is entity (0x2) or everything (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            boolean is_return_goods = false;
            Refunds refunds = null;
            boolean show_shop_return_goods = false;
            boolean is_show_return_goods = false;
            String aftersales_type = null;
            // With a null entity the strings stay null and the flags false. All three logistics
            // views and the refund row are hidden, while mboundView8 stays visible because the
            // type is not refund goods.
            if (Entity != null) {
                status_desc = Entity.getStatus_desc();
                is_return_goods = Entity.is_return_goods();
                refunds = Entity.getRefunds();
                modifiedTime = Entity.getModifiedTime();
                show_shop_return_goods = Entity.getShow_shop_return_goods();
                aftersales_type_desc = Entity.getAftersales_type_desc();
                tid = Entity.getTid();
                reason = Entity.getReason();
                createTime = Entity.getCreateTime();
                aftersales_type = Entity.getAftersales_type();
                description = Entity.getDescription();
                is_show_return_goods = Entity.is_show_return_goods();
                aftersales_bn = Entity.getAftersales_bn();
                aftersales_desc = Entity.getAftersales_desc();
            }

            if (is_return_goods) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (show_shop_return_goods) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (is_show_return_goods) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Each flag gives VISIBLE when true and GONE when false. is_return_goods drives only
            // the write-logistics text, while each of the other two flags drives a text view plus
            // a separate view.
            writeLogisticsVisibility = is_return_goods ? View.VISIBLE : View.GONE;
            shopLogiVisibility = show_shop_return_goods ? View.VISIBLE : View.GONE;
            // Both null and "" count as empty.
            descriptionEmpty = TextUtils.isEmpty(description);
            userLogiVisibility = is_show_return_goods ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (descriptionEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // A missing refunds object counts as a refund of 0.
            float refundMoney = refunds != null ? refunds.getRefund_money() : 0.0F;
            // The match is exact and case-sensitive, and a null type counts as not refund goods.
            boolean isRefundGoods = aftersales_type != null ? aftersales_type.equals("REFUND_GOODS") : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isRefundGoods) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Any non-zero amount, negative ones included, shows the refund row.
            boolean hasRefundMoney = refundMoney != 0.0F;
            // Inverted compared with the other flags: a refund-goods type hides mboundView8.
            refundGoodsVisibility = isRefundGoods ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasRefundMoney) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // String.valueOf on a float gives 12.5 as "12.5" and 10 as "10.0", so the text is
            // "￥12.5" or "￥10.0". With no refunds it is "￥0.0", on a hidden row.
            refundMoneyText = ("￥" + String.valueOf(refundMoney));
            refundMoneyVisibility = hasRefundMoney ? View.VISIBLE : View.GONE;
        }

        // Whenever the entity or everything bit is set, every view is rewritten together.
        if ((dirtyFlags & 0x6L) != 0) {
            // show a placeholder when there is no description
            String descriptionText = descriptionEmpty
                    ? mboundView12.getResources().getString(R.string.not_detail_description) : description;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, refundMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, status_desc);
            // The user and shop visibilities each go to two views: here, and again on tvUserLogi
            // and tvShopLogi below.
            this.mboundView14.setVisibility(userLogiVisibility);
            this.mboundView16.setVisibility(shopLogiVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modifiedTime);
            // The type description is written to both mboundView3 and mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, aftersales_type_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, aftersales_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, aftersales_bn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, aftersales_type_desc);
            this.mboundView8.setVisibility(refundGoodsVisibility);
            // Hides the refund row when the amount is zero.
            this.mboundView9.setVisibility(refundMoneyVisibility);
            this.tvShopLogi.setVisibility(shopLogiVisibility);
            this.tvUserLogi.setVisibility(userLogiVisibility);
            this.tvWriteLogisticsInfo.setVisibility(writeLogisticsVisibility);
        }
        // Runs any pending bindings of the included title after this layout's own views.
        executeBindingsOn(title);
    }
}
