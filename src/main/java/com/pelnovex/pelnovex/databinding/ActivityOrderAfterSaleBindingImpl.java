/*
 * Binds an after-sale application screen. It maps the inflated layout's views into fields, holds
 * an entity and an integer type, and writes both onto the views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The entity's order info fills the order
 * text, image, price and count views, while the type chooses which of two image views is shown.
 * The included title binding is invalidated, observed and executed along with this one.
 */
package com.pelnovex.pelnovex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.after_sale.OrderInfo;
import jiguang.chat.BR;

public class ActivityOrderAfterSaleBindingImpl extends ActivityOrderAfterSaleBinding {

    /**
     * The root, slot 0, includes the view_normal_title layout, whose binding is stored at slot 9
     * of the 14-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 13. These views are found by id, get no data from this class
     * and are passed up to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"view_normal_title"}, new int[]{9}, new int[]{R.layout.view_normal_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 10);
        sViewsWithIds.put(R.id.ll_return_goods, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.et_description, 13);
    }

    /**
     * Slots 0 to 8 are views found by their binding tags; every one of them except the root
     * receives data in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    // 0x1 title, 0x2 Entity, 0x4 afterSaleType, 0x8 everything
    private long mDirtyFlags = -1L;

    public ActivityOrderAfterSaleBindingImpl(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Walks the root once to fill all 14 slots, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityOrderAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single one is the title binding,
        // handled as id 0 in onFieldChange. The five views passed up come from slots 9 to 13.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[9]
                , (android.view.View) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Requests the first pass, so the views are filled once even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than merging them. The everything bit 0x8 is part of both
            // masks 0xa and 0xc, so on its own it makes both blocks of executeBindings run.
            mDirtyFlags = 0x8L;
        }
        // The included title is invalidated too, so its views are also rewritten on the next pass.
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
        // Pending work in the included title also counts, so this reports true until the title has
        // settled as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from the shared BR class. Any id other than entity or afterSaleType leaves both
        // fields unchanged and returns false.
        if (BR.entity == variableId) {
            setEntity((com.pelnovex.pelnovex.order.after_sale.AfterSaleApplyEntity) variable);
        } else if (BR.afterSaleType == variableId) {
            // The cast accepts null; a value that is not an Integer throws ClassCastException.
            setAfterSaleType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@androidx.annotation.Nullable com.pelnovex.pelnovex.order.after_sale.AfterSaleApplyEntity Entity) {
        // The field is written before bit 0x2 is set, so a pass that sees the bit also reads this
        // entity.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that the entity property changed, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setAfterSaleType(@androidx.annotation.Nullable java.lang.Integer afterSaleType) {
        this.mAfterSaleType = afterSaleType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.afterSaleType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title observe lifecycle-aware data too.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false.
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
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets its bit for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps the whole pass on one entity and one type, even if a
        // setter replaces them meanwhile.
        com.pelnovex.pelnovex.order.after_sale.AfterSaleApplyEntity Entity = mEntity;
        java.lang.Integer afterSaleType = mAfterSaleType;
        String orderInfoOid = null;
        String orderInfoPic_path = null;
        String orderInfoTitle = null;
        String orderInfoSpec_nature_info = null;
        String priceText = null;
        String numText = null;
        int specVisibility = 0;
        int typeOneVisibility = 0;
        int typeTwoVisibility = 0;

        // 0xa is entity (0x2) or everything (0x8). A null entity or null order info leaves every
        // string null and the count at 0.
        if ((dirtyFlags & 0xaL) != 0) {
            OrderInfo entityOrderInfo = null;
            String orderInfoPrice = null;
            int orderInfoNum = 0;
            if (Entity != null) {
                entityOrderInfo = Entity.getOrderInfo();
            }
            if (entityOrderInfo != null) {
                orderInfoOid = entityOrderInfo.getOid();
                orderInfoTitle = entityOrderInfo.getTitle();
                orderInfoPic_path = entityOrderInfo.getPic_path();
                orderInfoNum = entityOrderInfo.getNum();
                orderInfoSpec_nature_info = entityOrderInfo.getSpec_nature_info();
                orderInfoPrice = entityOrderInfo.getPrice();
            }
            // A count of 3 gives "x3"; with no order info the text is "x0".
            numText = ("x" + (orderInfoNum));
            boolean specEmpty = TextUtils.isEmpty(orderInfoSpec_nature_info);
            // A price of "25.00" gives "￥25.00". A null price is turned by string concatenation
            // into the letters null after the sign.
            priceText = ("￥" + (orderInfoPrice));
            if (specEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // A null or empty spec hides its text view with GONE, so the view takes no space.
            specVisibility = specEmpty ? View.GONE : View.VISIBLE;
        }
        // 0xc is type (0x4) or everything (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null type into 0, which matches neither 1 nor 2.
            int type = ViewDataBinding.safeUnbox(afterSaleType);
            boolean isTypeTwo = type == 2;
            boolean isTypeOne = type == 1;
            if (isTypeTwo) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isTypeOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Exactly one image is visible when the type is 1 or 2. For any other value, such as
            // 3, or for null, both images are GONE.
            typeTwoVisibility = isTypeTwo ? View.VISIBLE : View.GONE;
            typeOneVisibility = isTypeOne ? View.VISIBLE : View.GONE;
        }

        // Views are written only for the inputs that changed, so a change to the type alone leaves
        // the order views untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderInfoOid);
            com.raldaro.commonbusiness.adapter.BindingAdapter.loadImage(this.mboundView2, orderInfoPic_path);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoTitle);
            // Visibility is set before the text, and the spec text is still written when the view
            // is hidden.
            this.mboundView4.setVisibility(specVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderInfoSpec_nature_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView7.setVisibility(typeOneVisibility);
            this.mboundView8.setVisibility(typeTwoVisibility);
        }
        // Runs any pending bindings of the included title after this layout's own views.
        executeBindingsOn(title);
    }
}
