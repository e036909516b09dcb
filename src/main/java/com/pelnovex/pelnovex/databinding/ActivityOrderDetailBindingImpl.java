/*
 * Binds one order-detail object to the order detail screen and wires its back button. The
 * constructor takes the views found in the inflated layout, clears their binding tags and calls
 * invalidateAll, which sets a flag and asks for a rebind. setEntity stores a new order, sets a
 * second flag and asks for a rebind too. executeBindings later reads the order once, derives
 * display strings and visibility values from it, and pushes them into the views. The flag word
 * mDirtyFlags is shared between these setters and executeBindings, which reads and clears it under
 * the object's lock. A tap on the back view comes back through _internalCallbackOnClick and
 * finishes the hosting activity.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

/**
 * Acts as the click listener for the single callback made in the constructor. Any tap on the back
 * view is sent to _internalCallbackOnClick with source id 1.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.pelnovex.pelnovex.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 46–57 of the bindings array that mapBindings fills. Slots 0–45 are
     * views found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each put must give a slot below the 58 passed to mapBindings, and no two views may share
        // a slot, or the casts in the private constructor will read the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewstatus, 46);
        sViewsWithIds.put(R.id.rl_top, 47);
        sViewsWithIds.put(R.id.tvOrderState, 48);
        sViewsWithIds.put(R.id.recyclerview, 49);
        sViewsWithIds.put(R.id.tv_again, 50);
        sViewsWithIds.put(R.id.llBtnB, 51);
        sViewsWithIds.put(R.id.tv_cancel, 52);
        sViewsWithIds.put(R.id.tv_pay, 53);
        sViewsWithIds.put(R.id.tv_see_logistics, 54);
        sViewsWithIds.put(R.id.tv_confirm_receipt, 55);
        sViewsWithIds.put(R.id.tv_evaluate, 56);
        sViewsWithIds.put(R.id.tv_refund, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @Nullable
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @Nullable
    private final android.widget.TextView mboundView16;
    @Nullable
    private final android.widget.TextView mboundView17;
    @Nullable
    private final android.widget.TextView mboundView18;
    @Nullable
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.widget.TextView mboundView20;
    @Nullable
    private final android.widget.TextView mboundView21;
    @Nullable
    private final android.widget.TextView mboundView22;
    @Nullable
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @Nullable
    private final android.widget.TextView mboundView25;
    @Nullable
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @Nullable
    private final android.widget.TextView mboundView28;
    @Nullable
    private final android.widget.TextView mboundView29;
    @Nullable
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @Nullable
    private final android.widget.TextView mboundView32;
    @Nullable
    private final android.widget.TextView mboundView34;
    @Nullable
    private final android.widget.TextView mboundView35;
    @Nullable
    private final android.widget.TextView mboundView36;
    @Nullable
    private final android.widget.TextView mboundView37;
    @Nullable
    private final android.widget.TextView mboundView38;
    @Nullable
    private final android.widget.TextView mboundView39;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @Nullable
    private final android.widget.TextView mboundView43;
    @Nullable
    private final android.widget.TextView mboundView44;
    @Nullable
    private final android.widget.TextView mboundView45;
    @Nullable
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    // variables
    private final android.view.View.OnClickListener mCallback21;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the size of the bindings array: tagged views in slots 0–45 plus the twelve id
        // views in slots 46–57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match the tag and id mapping. For example, bindings[47] is the view
     * mapped from R.id.rl_top, and bindings[9] is a tagged view.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. That matches onFieldChange, which has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[46]
            );
        // Tagged views have their binding tag cleared here once they are taken from the array.
        // Views found by id keep whatever tag they had.
        this.ivBack.setTag(null);
        this.llCompanyInvoice.setTag(null);
        this.llLogi.setTag(null);
        this.llPersonalInvoice.setTag(null);
        // Slots 33 and 40 go to the superclass constructor above, so the local fields skip those
        // numbers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddress.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding again.
        setRootTag(root);
        // listeners
        mCallback21 = new com.pelnovex.pelnovex.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback21 is created, because the first executeBindings pass sets the
        // back view's listener to it.
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for "rebind everything". executeBindings needs it both to attach the click
     * listener and to fill every view, even when no order has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value of mDirtyFlags with exactly
                // 0x2. A bit 0x1 set by an earlier setEntity call is dropped, but because 0x2 is
                // inside the 0x3 mask the entity is still read on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is still set, meaning executeBindings has not yet run since
     * the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the entity variable is accepted. Any other id leaves the binding unchanged and returns
     * false, so callers can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable that is not an OrderDetailEntity makes this cast throw ClassCastException. A
        // null value is passed through and clears the entity.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.order.detail.OrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is allowed. The next pass then shows "￥null" amounts and hides the invoice
     * blocks, as traced in executeBindings.
     */
    @Override
    public void setEntity(@Nullable com.pelnovex.pelnovex.order.detail.OrderDetailEntity Entity) {
        // The field is written outside the lock. executeBindings reads mEntity after it has taken
        // and cleared the flags, so a set that lands in between sets bit 0x1 again and causes
        // another pass.
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks only the entity as changed. It falls inside the 0x3 mask that guards
            // every view update, so all views are filled again from the new order.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the entity property changed.
        notifyPropertyChanged(BR.entity);
        // Schedules executeBindings rather than running it at once, so several changes before the
        // next frame are handled in one pass.
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the field count is 0), so there is nothing to react to
     * and the method reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs one binding pass. The flags are copied to a local variable and cleared under the lock,
     * then the order is read once, every derived value is built, and views are updated only if bit
     * 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the same lock as the copy means a setEntity that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one order, even if setEntity swaps it
        // meanwhile.
        com.pelnovex.pelnovex.order.detail.OrderDetailEntity entity = mEntity;
        // Every value starts as null, false or 0. With a null entity these defaults flow on into
        // the derived strings and visibilities.
        java.lang.String entityDiscountFee = null;
        java.lang.String entityReceiverAddress = null;
        java.lang.String entityStatusDesc = null;
        boolean entityShowLogistics = false;
        java.lang.String entityCreateTime = null;
        java.lang.String entityHongbaoFee = null;
        java.lang.String entityInvoiceEmail = null;
        java.lang.String entityInvoiceType = null;
        java.lang.String entityReceiverCity = null;
        java.lang.String entityPointsFee = null;
        java.lang.String entityReceiverMobile = null;
        com.pelnovex.pelnovex.order.detail.Logi entityLogi = null;
        java.lang.String entityPayTypeName = null;
        java.lang.String entityShopname = null;
        java.lang.String entityReceiverDistrict = null;
        java.lang.String entityPostFee = null;
        java.lang.String entityPayment = null;
        java.lang.String entityCloseTimeString = null;
        java.lang.String entityReceiverName = null;
        java.lang.String entityReceiverState = null;
        java.lang.String entityTotalFee = null;
        java.lang.String entityInvoiceMain = null;
        java.lang.String entityShippingTypeName = null;
        int entityNeedInvoice = 0;
        java.lang.String entityStatus = null;
        java.lang.String entityTotalItem = null;
        java.lang.String entityInvoiceNo = null;
        java.lang.String entityTid = null;
        java.lang.String entityInvoicePhone = null;
        com.pelnovex.pelnovex.order.detail.InvoiceVatMain entityInvoiceVatMain = null;
        java.lang.String discountFeeText = null;
        java.lang.String hongbaoFeeText = null;
        java.lang.String pointsFeeText = null;
        java.lang.String postFeeText = null;
        java.lang.String paymentText = null;
        java.lang.String totalFeeText = null;
        java.lang.String receiverNameText = null;
        java.lang.String receiverStateCity = null;
        java.lang.String receiverContact = null;
        java.lang.String receiverRegion = null;
        java.lang.String receiverFullAddress = null;
        boolean needInvoice = false;
        boolean invoiceNoEmpty = false;
        boolean invoiceTypeVat = false;
        boolean invoiceTypeNormal = false;
        boolean statusWaitBuyerPay = false;
        com.pelnovex.pelnovex.order.detail.Info logiLogiInfo = null;
        java.util.List<com.pelnovex.pelnovex.order.detail.Info> logiInfo = null;
        java.lang.String invoiceVatMainBankaccount = null;
        java.lang.String invoiceVatMainCompanyAddress = null;
        java.lang.String invoiceVatMainCompanyPhone = null;
        java.lang.String invoiceVatMainRegistrationNumber = null;
        java.lang.String invoiceVatMainBankname = null;
        java.lang.String invoiceVatMainCompanyName = null;
        java.lang.String invoiceTypeText = null;
        java.lang.String logiLogiInfoAcceptTime = null;
        java.lang.String logiLogiInfoAcceptStation = null;
        int logiInfoSize = 0;
        boolean logiInfoEmpty = false;
        int showLogisticsVisibility = 0;
        int needInvoiceVisibility = 0;
        int invoiceNoVisibility = 0;
        int invoiceVatVisibility = 0;
        int invoiceNormalVisibility = 0;
        int waitBuyerPayGoneVisibility = 0;
        int waitBuyerPayVisibility = 0;
        int logiInfoEmptyVisibility = 0;
        int logiInfoNotEmptyVisibility = 0;

        // Mask 0x3 is true when the entity changed (0x1) or a full rebind was asked for (0x2).
        // Only then is anything read or derived.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the entity is null none of the reads below happen, so every field value
                // keeps its default.
                if (entity != null) {
                    // read entity.discountFee
                    entityDiscountFee = entity.getDiscount_fee();
                    // read entity.receiverAddress
                    entityReceiverAddress = entity.getReceiver_address();
                    // read entity.statusDesc
                    entityStatusDesc = entity.getStatus_desc();
                    // read entity.showLogistics
                    entityShowLogistics = entity.isShowLogistics();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.hongbaoFee
                    entityHongbaoFee = entity.getHongbao_fee();
                    // read entity.invoiceEmail
                    entityInvoiceEmail = entity.getInvoice_email();
                    // read entity.invoiceType
                    entityInvoiceType = entity.getInvoice_type();
                    // read entity.receiverCity
                    entityReceiverCity = entity.getReceiver_city();
                    // read entity.pointsFee
                    entityPointsFee = entity.getPoints_fee();
                    // read entity.receiverMobile
                    entityReceiverMobile = entity.getReceiver_mobile();
                    // read entity.logi
                    entityLogi = entity.getLogi();
                    // read entity.payTypeName
                    entityPayTypeName = entity.getPayTypeName();
                    // read entity.shopname
                    entityShopname = entity.getShopname();
                    // read entity.receiverDistrict
                    entityReceiverDistrict = entity.getReceiver_district();
                    // read entity.postFee
                    entityPostFee = entity.getPost_fee();
                    // read entity.payment
                    entityPayment = entity.getPayment();
                    // read entity.closeTimeString
                    entityCloseTimeString = entity.getCloseTimeString();
                    // read entity.receiverName
                    entityReceiverName = entity.getReceiver_name();
                    // read entity.receiverState
                    entityReceiverState = entity.getReceiver_state();
                    // read entity.totalFee
                    entityTotalFee = entity.getTotal_fee();
                    // read entity.invoiceMain
                    entityInvoiceMain = entity.getInvoice_main();
                    // read entity.shippingTypeName
                    entityShippingTypeName = entity.getShipping_type_name();
                    // read entity.needInvoice
                    entityNeedInvoice = entity.getNeed_invoice();
                    // read entity.status
                    entityStatus = entity.getStatus();
                    // read entity.totalItem
                    entityTotalItem = entity.getTotalItem();
                    // read entity.invoiceNo
                    entityInvoiceNo = entity.getInvoice_no();
                    // read entity.tid
                    entityTid = entity.getTid();
                    // read entity.invoicePhone
                    entityInvoicePhone = entity.getInvoice_phone();
                    // read entity.invoiceVatMain
                    entityInvoiceVatMain = entity.getInvoice_vat_main();
                }
            // These extra bits, and those set in the blocks below, mark in the local copy of the
            // flags which side of each condition was taken. The view updates at the end test only
            // 0x2 and 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityShowLogistics) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read "￥" + entity.discountFee
                discountFeeText = "\uffe5" + entityDiscountFee;
                // read entity.showLogistics ? View.VISIBLE : View.GONE
                showLogisticsVisibility = ((entityShowLogistics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "￥" + entity.hongbaoFee
                hongbaoFeeText = "\uffe5" + entityHongbaoFee;
                // read "￥" + entity.pointsFee
                pointsFeeText = "\uffe5" + entityPointsFee;
                // read "￥" + entity.postFee
                postFeeText = "\uffe5" + entityPostFee;
                // read "￥" + entity.payment
                paymentText = "\uffe5" + entityPayment;
                // read entity.receiverName + "  "
                receiverNameText = entityReceiverName + "  ";
                // read entity.receiverState + entity.receiverCity
                receiverStateCity = entityReceiverState + entityReceiverCity;
                // read "￥" + entity.totalFee
                totalFeeText = "\uffe5" + entityTotalFee;
                // read entity.needInvoice == 1
                needInvoice = entityNeedInvoice == 1;
                // read TextUtils.isEmpty(entity.invoiceNo)
                invoiceNoEmpty = android.text.TextUtils.isEmpty(entityInvoiceNo);
            // needInvoice is true only when the need-invoice value is exactly 1, so 0, 2 or a null
            // entity all hide the invoice blocks.
            if((dirtyFlags & 0x3L) != 0) {
                if(needInvoice) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty. Either case later hides the
            // invoice-number row.
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceNoEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Invoice type is compared case-sensitively. "vat" turns on the company-invoice
                // block, "normal" the personal one, and any other value or null turns both off.
                if (entityInvoiceType != null) {
                    // read entity.invoiceType.equals("vat")
                    invoiceTypeVat = entityInvoiceType.equals("vat");
                    // read entity.invoiceType.equals("normal")
                    invoiceTypeNormal = entityInvoiceType.equals("normal");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceTypeVat) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The same test also picks the label text. Anything that is not "normal", null
            // included, gets the VAT invoice label.
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceTypeNormal) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // A null logistics object leaves logiInfo null, so its size counts as 0 and the
                // "no tracking info" view is shown.
                if (entityLogi != null) {
                    // read entity.logi.logiInfo
                    logiLogiInfo = entityLogi.getLogiInfo();
                    // read entity.logi.info
                    logiInfo = entityLogi.getInfo();
                }
                // The status must equal "WAIT_BUYER_PAY" exactly. This one flag swaps the blocks
                // shown for unpaid orders against those shown for other orders.
                if (entityStatus != null) {
                    // read entity.status.equals("WAIT_BUYER_PAY")
                    statusWaitBuyerPay = entityStatus.equals("WAIT_BUYER_PAY");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusWaitBuyerPay) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // A null VAT detail object leaves all six company fields null, and their views
                // show empty text.
                if (entityInvoiceVatMain != null) {
                    // read entity.invoiceVatMain.bankaccount
                    invoiceVatMainBankaccount = entityInvoiceVatMain.getBankaccount();
                    // read entity.invoiceVatMain.companyAddress
                    invoiceVatMainCompanyAddress = entityInvoiceVatMain.getCompany_address();
                    // read entity.invoiceVatMain.companyPhone
                    invoiceVatMainCompanyPhone = entityInvoiceVatMain.getCompany_phone();
                    // read entity.invoiceVatMain.registrationNumber
                    invoiceVatMainRegistrationNumber = entityInvoiceVatMain.getRegistration_number();
                    // read entity.invoiceVatMain.bankname
                    invoiceVatMainBankname = entityInvoiceVatMain.getBankname();
                    // read entity.invoiceVatMain.companyName
                    invoiceVatMainCompanyName = entityInvoiceVatMain.getCompany_name();
                }

                // read (entity.receiverName + "  ") + entity.receiverMobile
                receiverContact = receiverNameText + entityReceiverMobile;
                // read (entity.receiverState + entity.receiverCity) + entity.receiverDistrict
                receiverRegion = receiverStateCity + entityReceiverDistrict;
                // read entity.needInvoice == 1 ? View.VISIBLE : View.GONE
                needInvoiceVisibility = ((needInvoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(entity.invoiceNo) ? View.GONE : View.VISIBLE
                invoiceNoVisibility = ((invoiceNoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read entity.invoiceType.equals("vat") ? View.VISIBLE : View.GONE
                invoiceVatVisibility = ((invoiceTypeVat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.invoiceType.equals("normal") ? View.VISIBLE : View.GONE
                invoiceNormalVisibility = ((invoiceTypeNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.invoiceType.equals("normal") ? @string/ordinary_invoice : @string/vat_invoice
                invoiceTypeText = ((invoiceTypeNormal) ? (this.mboundView32.getResources().getString(R.string.ordinary_invoice)) : (this.mboundView32.getResources().getString(R.string.vat_invoice)));
                // read entity.status.equals("WAIT_BUYER_PAY") ? View.GONE : View.VISIBLE
                waitBuyerPayGoneVisibility = ((statusWaitBuyerPay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read entity.status.equals("WAIT_BUYER_PAY") ? View.VISIBLE : View.GONE
                waitBuyerPayVisibility = ((statusWaitBuyerPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The latest tracking entry supplies the station and time texts. When it is null
                // both texts stay null.
                if (logiLogiInfo != null) {
                    // read entity.logi.logiInfo.acceptTime
                    logiLogiInfoAcceptTime = logiLogiInfo.getAcceptTime();
                    // read entity.logi.logiInfo.acceptStation
                    logiLogiInfoAcceptStation = logiLogiInfo.getAcceptStation();
                }
                if (logiInfo != null) {
                    // read entity.logi.info.size()
                    logiInfoSize = logiInfo.size();
                }

                // read ((entity.receiverState + entity.receiverCity) + entity.receiverDistrict) + entity.receiverAddress
                receiverFullAddress = receiverRegion + entityReceiverAddress;
                // read entity.logi.info.size() == 0
                logiInfoEmpty = logiInfoSize == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(logiInfoEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read entity.logi.info.size() == 0 ? View.VISIBLE : View.GONE
                logiInfoEmptyVisibility = ((logiInfoEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.logi.info.size() == 0 ? View.GONE : View.VISIBLE
                logiInfoNotEmptyVisibility = ((logiInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener never changes, so it is attached only on a full rebind (0x2) and not on
            // each new entity.
            this.ivBack.setOnClickListener(mCallback21);
        }
        // Views are written only in this block. A pass started with neither bit set leaves every
        // view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // Company block shows for "vat", personal block for "normal". With any other type both
            // stay hidden, regardless of the need-invoice flag.
            this.llCompanyInvoice.setVisibility(invoiceVatVisibility);
            // The logistics block and its divider follow the order's showLogistics value together.
            this.llLogi.setVisibility(showLogisticsVisibility);
            this.llPersonalInvoice.setVisibility(invoiceNormalVisibility);
            // Only one of these two views is visible, based on whether the tracking list has
            // entries.
            this.mboundView11.setVisibility(logiInfoEmptyVisibility);
            this.mboundView12.setVisibility(logiInfoNotEmptyVisibility);
            // TextViewBindingAdapter.setText is used rather than TextView.setText, so an unchanged
            // text is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, logiLogiInfoAcceptStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, logiLogiInfoAcceptTime);
            this.mboundView15.setVisibility(showLogisticsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, entityShopname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, totalFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, postFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, pointsFeeText);
            // These views hide for unpaid orders, while the two set with waitBuyerPayVisibility
            // show only for them.
            this.mboundView2.setVisibility(waitBuyerPayGoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, hongbaoFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, discountFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, entityTotalItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, paymentText);
            this.mboundView24.setVisibility(waitBuyerPayGoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, entityPayTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, entityShippingTypeName);
            this.mboundView27.setVisibility(waitBuyerPayVisibility);
            // The order number is written to two views, here and in mboundView4, and the create
            // time likewise to mboundView29 and mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, entityTid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, entityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityStatusDesc);
            // Both invoice containers follow the need-invoice value. The type-specific blocks
            // above are controlled separately.
            this.mboundView30.setVisibility(needInvoiceVisibility);
            this.mboundView31.setVisibility(needInvoiceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, invoiceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, invoiceVatMainCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, invoiceVatMainRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, invoiceVatMainCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, invoiceVatMainCompanyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, invoiceVatMainBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, invoiceVatMainBankaccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityTid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, entityInvoiceMain);
            // The invoice-number row is hidden when the number is null or empty.
            this.mboundView42.setVisibility(invoiceNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, entityInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, entityInvoicePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, entityInvoiceEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityCreateTime);
            this.mboundView6.setVisibility(waitBuyerPayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityCloseTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, receiverContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, receiverFullAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view means there is nothing to take a context from, so the tap is ignored.
        if (callbackArg_0 != null) {
            // the back button closes the hosting activity
            androidx.appcompat.app.AppCompatActivity context = (androidx.appcompat.app.AppCompatActivity) callbackArg_0.getContext();
            if (context != null) {
                context.finish();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
