/*
 * Binds the "my" fragment layout to two variables: an entity that supplies the avatar, and a data
 * entity that supplies the username, grade name, point, coupon, voucher and hongbao totals, and
 * five order counts. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * views whose inputs changed. The avatar image depends on bit 0x1, the text and badge views on bit
 * 0x2, and bit 0x4 from invalidateAll refreshes both. When the data entity is null, the totals
 * read "0", mboundView2 shows a please-login string, the five count badges are hidden and
 * mboundView3 is removed from layout.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldaro.commonbusiness.adapter.BindingAdapter;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.GradeInfo;
import com.pelnovex.pelnovex.my.HongbaoCount;
import com.pelnovex.pelnovex.my.MyDataEntity;
import com.pelnovex.pelnovex.my.MyEntity;
import jiguang.chat.BR;

/**
 * Concrete binding for the layout. The parent FragmentMyBinding holds the public view fields and
 * the mEntity and mDataEntity variables that these methods write and read.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * There are no included layouts, so mapBindings has no extra bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 14 to 40, after the
        // fourteen tagged views in slots 0 to 13. Together they make the 41 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 14);
        sViewsWithIds.put(R.id.tv_qiandao, 15);
        sViewsWithIds.put(R.id.ll_wallet, 16);
        sViewsWithIds.put(R.id.ll_wallet_content, 17);
        sViewsWithIds.put(R.id.ll_red_packet, 18);
        sViewsWithIds.put(R.id.iv_icon, 19);
        sViewsWithIds.put(R.id.tv_volume, 20);
        sViewsWithIds.put(R.id.ll_point, 21);
        sViewsWithIds.put(R.id.iv_icon2, 22);
        sViewsWithIds.put(R.id.tv_text1, 23);
        sViewsWithIds.put(R.id.tv_my_point, 24);
        sViewsWithIds.put(R.id.iv_icon3, 25);
        sViewsWithIds.put(R.id.tv_text2, 26);
        sViewsWithIds.put(R.id.tv_coupon, 27);
        sViewsWithIds.put(R.id.iv_icon4, 28);
        sViewsWithIds.put(R.id.tv_text3, 29);
        sViewsWithIds.put(R.id.tv_rebate, 30);
        sViewsWithIds.put(R.id.iv_icon5, 31);
        sViewsWithIds.put(R.id.tv_text4, 32);
        sViewsWithIds.put(R.id.tv_order_alls, 33);
        sViewsWithIds.put(R.id.ll_order_all, 34);
        sViewsWithIds.put(R.id.ll_pay, 35);
        sViewsWithIds.put(R.id.tv_pay, 36);
        sViewsWithIds.put(R.id.ll_notyet, 37);
        sViewsWithIds.put(R.id.ll_completed, 38);
        sViewsWithIds.put(R.id.ll_canceled, 39);
        sViewsWithIds.put(R.id.tv_canceled_title, 40);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Bit 0x1 marks entity changed, 0x2 marks dataEntity changed and 0x4 marks a full refresh. The
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll. Higher
     * bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views as an array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-only views and two tagged views (slot 1 as rivHead, slot 0 as root) to the
        // parent, with zero observed local fields. The slot chosen for each argument must follow
        // the parent's parameter order, or a cast fails or a field points at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[14]
            );
        // Each tagged view gets a private field and has its tag cleared, since the tag was only
        // needed for mapBindings to find it.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rivHead.setTag(null);
        this.root.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view, even before either
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x4 alone satisfies both the 0x5
                // and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only entity and dataEntity are set; any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.my.MyEntity) variable);
        }
        else if (BR.dataEntity == variableId) {
            setDataEntity((com.pelnovex.pelnovex.my.MyDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.pelnovex.pelnovex.my.MyEntity Entity) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the entity property are notified first, then requestRebind schedules
        // executeBindings. Several setter calls made before it runs share one pass through their
        // OR-ed bits.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setDataEntity(@Nullable com.pelnovex.pelnovex.my.MyDataEntity DataEntity) {
        // Follows the same sequence as setEntity, but with bit 0x2, which drives every text and
        // badge view and not the avatar.
        this.mDataEntity = DataEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock in one step. A setter that runs during
            // this pass therefore sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEntity entity = mEntity;
        MyDataEntity dataEntity = mDataEntity;
        java.lang.String entityAvatar = null;
        GradeInfo dataEntityGradeInfo = null;
        java.lang.String dataEntityGradeInfoGradeName = null;
        java.lang.String dataEntityNotrate_num = null;
        java.lang.String dataEntityCanceled_num = null;
        java.lang.String dataEntityWaitSend_goods_num = null;
        java.lang.String dataEntityWaitPay_num = null;
        java.lang.String dataEntityWaitConfirm_goods_num = null;
        java.lang.String dataEntityVoucher_num = null;
        java.lang.String dataEntityCoupon_num = null;
        java.lang.String dataEntityUsername = null;
        java.lang.String dataEntityPoint = null;
        HongbaoCount dataEntityHongbaoCount = null;
        java.lang.String hongbaoCountHongbaoTotal = null;
        boolean dataEntityNull = false;
        boolean notrateNumEquals0 = false;
        boolean canceledNumEquals0 = false;
        boolean waitSendGoodsNumEquals0 = false;
        boolean waitPayNumEquals0 = false;
        boolean waitConfirmGoodsNumEquals0 = false;
        int dataEntityNullViewGONEViewVISIBLE = 0;
        int notrateNumVisibility = 0;
        int canceledNumVisibility = 0;
        int waitSendGoodsNumVisibility = 0;
        int waitPayNumVisibility = 0;
        int waitConfirmGoodsNumVisibility = 0;

        // Mask 0x5 means entity changed or a full refresh. A null entity leaves entityAvatar null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.avatar
                    entityAvatar = entity.getAvatar();
                }
        }

        // Mask 0x6 means dataEntity changed or a full refresh. Every later text or visibility
        // write depends on it, so calling only setEntity updates the avatar and nothing else.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dataEntity != null) {
                    dataEntityNotrate_num = dataEntity.getNotrate_num();
                    dataEntityGradeInfo = dataEntity.getGradeInfo();
                    dataEntityCanceled_num = dataEntity.getCanceled_num();
                    dataEntityWaitSend_goods_num = dataEntity.getWait_send_goods_num();
                    dataEntityWaitPay_num = dataEntity.getWait_pay_num();
                    dataEntityWaitConfirm_goods_num = dataEntity.getWait_confirm_goods_num();
                }

                // read dataEntity == null
                dataEntityNull = (dataEntity) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // Sets one of two bit groups on the local copy. The non-null group (0x200,
                // 0x8000000, 0x20000000, 0x80000000, 0x200000000) gates the reads further down,
                // and the null group is not tested again in this method.
                if(dataEntityNull) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

                // Counts are compared as strings, so only exactly "0" counts as zero. "00", " 0"
                // or a null count leaves the flag false.
                if (dataEntityNotrate_num != null) {
                    notrateNumEquals0 = dataEntityNotrate_num.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notrateNumEquals0 ? 0x400000L : 0x200000L;
            }

                // A null gradeInfo, or a null dataEntity, leaves the grade name null.
                if (dataEntityGradeInfo != null) {
                    // read dataEntity.gradeInfo.grade_name
                    dataEntityGradeInfoGradeName = dataEntityGradeInfo.getGrade_name();
                }

                if (dataEntityCanceled_num != null) {
                    canceledNumEquals0 = dataEntityCanceled_num.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= canceledNumEquals0 ? 0x10000L : 0x8000L;
            }

                if (dataEntityWaitSend_goods_num != null) {
                    waitSendGoodsNumEquals0 = dataEntityWaitSend_goods_num.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= waitSendGoodsNumEquals0 ? 0x40L : 0x20L;
            }

                if (dataEntityWaitPay_num != null) {
                    waitPayNumEquals0 = dataEntityWaitPay_num.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= waitPayNumEquals0 ? 0x1000000L : 0x800000L;
            }

                if (dataEntityWaitConfirm_goods_num != null) {
                    waitConfirmGoodsNumEquals0 = dataEntityWaitConfirm_goods_num.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= waitConfirmGoodsNumEquals0 ? 0x10L : 0x8L;
            }

                // read dataEntity == null ? View.GONE : View.VISIBLE
                dataEntityNullViewGONEViewVISIBLE = dataEntityNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // a count of "0" or missing data hides the badge
                boolean waitConfirmGoodsNumHidden = waitConfirmGoodsNumEquals0 || dataEntityNull;
                boolean waitSendGoodsNumHidden = waitSendGoodsNumEquals0 || dataEntityNull;
                boolean canceledNumHidden = canceledNumEquals0 || dataEntityNull;
                boolean notrateNumHidden = notrateNumEquals0 || dataEntityNull;
                boolean waitPayNumHidden = waitPayNumEquals0 || dataEntityNull;
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= waitConfirmGoodsNumHidden ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= waitSendGoodsNumHidden ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= canceledNumHidden ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notrateNumHidden ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= waitPayNumHidden ? 0x100000L : 0x80000L;
            }
                // INVISIBLE keeps each badge's space in the layout. For example, wait_pay_num "3"
                // with canceled_num "0" makes mboundView5 VISIBLE showing "3" and makes
                // mboundView9 INVISIBLE. A null dataEntity makes all five badges INVISIBLE.
                waitConfirmGoodsNumVisibility = waitConfirmGoodsNumHidden ? View.INVISIBLE : View.VISIBLE;
                waitSendGoodsNumVisibility = waitSendGoodsNumHidden ? View.INVISIBLE : View.VISIBLE;
                canceledNumVisibility = canceledNumHidden ? View.INVISIBLE : View.VISIBLE;
                notrateNumVisibility = notrateNumHidden ? View.INVISIBLE : View.VISIBLE;
                waitPayNumVisibility = waitPayNumHidden ? View.INVISIBLE : View.VISIBLE;
        }

        // The bits tested in these four checks are set only in the non-null branch above. These
        // reads therefore run only when dataEntity changed and is present, and otherwise the
        // values stay null until the fallback below.
        if ((dirtyFlags & 0x80000000L) != 0 && dataEntity != null) {
            // read dataEntity.voucher_num
            dataEntityVoucher_num = dataEntity.getVoucher_num();
        }
        if ((dirtyFlags & 0x20000000L) != 0 && dataEntity != null) {
            // read dataEntity.coupon_num
            dataEntityCoupon_num = dataEntity.getCoupon_num();
        }
        if ((dirtyFlags & 0x200000000L) != 0 && dataEntity != null) {
            // read dataEntity.username
            dataEntityUsername = dataEntity.getUsername();
        }
        if ((dirtyFlags & 0x8000000L) != 0 && dataEntity != null) {
            // read dataEntity.point
            dataEntityPoint = dataEntity.getPoint();
        }
        // There are two levels of null checks: a missing dataEntity or a missing hongbaoCount both
        // leave the total null.
        if ((dirtyFlags & 0x200L) != 0) {
                if (dataEntity != null) {
                    // read dataEntity.hongbaoCount
                    dataEntityHongbaoCount = dataEntity.getHongbaoCount();
                }
                if (dataEntityHongbaoCount != null) {
                    // read dataEntity.hongbaoCount.hongbao_total
                    hongbaoCountHongbaoTotal = dataEntityHongbaoCount.getHongbao_total();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // When dataEntity is null, this fills in the values skipped above, so the four
                // totals read "0" rather than blank.
                if (dataEntityNull) {
                    hongbaoCountHongbaoTotal = "0";
                    dataEntityPoint = "0";
                    dataEntityCoupon_num = "0";
                    dataEntityVoucher_num = "0";
                    // The please_login string is read through the resources of mboundView2, the
                    // same view that shows it.
                    dataEntityUsername = mboundView2.getResources().getString(R.string.please_login);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // These writes run only under mask 0x6, so they use values computed in this same pass.
            // When only the entity changed, none of them run.
            TextViewBindingAdapter.setText(this.mboundView10, hongbaoCountHongbaoTotal);
            TextViewBindingAdapter.setText(this.mboundView11, dataEntityVoucher_num);
            TextViewBindingAdapter.setText(this.mboundView12, dataEntityCoupon_num);
            TextViewBindingAdapter.setText(this.mboundView13, dataEntityPoint);
            TextViewBindingAdapter.setText(this.mboundView2, dataEntityUsername);
            // GONE removes this image from the layout when there is no dataEntity. The badges
            // instead stay in place as INVISIBLE.
            this.mboundView3.setVisibility(dataEntityNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, dataEntityGradeInfoGradeName);
            TextViewBindingAdapter.setText(this.mboundView5, dataEntityWaitPay_num);
            this.mboundView5.setVisibility(waitPayNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, dataEntityWaitSend_goods_num);
            this.mboundView6.setVisibility(waitSendGoodsNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, dataEntityWaitConfirm_goods_num);
            this.mboundView7.setVisibility(waitConfirmGoodsNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, dataEntityNotrate_num);
            this.mboundView8.setVisibility(notrateNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, dataEntityCanceled_num);
            this.mboundView9.setVisibility(canceledNumVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar is reloaded only when entity changed or on a full refresh. A null entity
            // passes a null value to BindingAdapter.loadImage.
            BindingAdapter.loadImage(this.rivHead, entityAvatar);
        }
    }
}
