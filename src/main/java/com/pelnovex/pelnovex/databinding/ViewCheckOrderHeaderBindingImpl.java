/*
 * Binds an AddressEntity to the check-order header. When an address is set, it shows the address
 * block with a "name   mobile" line and an "area addr" line. Otherwise it shows the empty-address
 * row and hides the block. setAddress stores the value, sets 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * recomputes every view when either bit is set.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

public class ViewCheckOrderHeaderBindingImpl extends ViewCheckOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id fill slots 5–7. Slots 0–4 are the layout's tagged views, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.ll_select_address, 5);
        sViewsWithIds.put(R.id.ll_pay_type, 6);
        sViewsWithIds.put(R.id.tv_pay_type, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewCheckOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one slot for each of views 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCheckOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base order llPayType, llSelectAddress, tvPayType, which is why
        // the slots are passed as 6, 5, 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Views 0–4 are changed only by executeBindings, so they stay private here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-refresh bit. The 0x3 mask in executeBindings
                // still covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only address is accepted, the id setAddress announces. Other ids return false; a value of
        // another type throws ClassCastException.
        if (BR.address == variableId) {
            setAddress((com.pelnovex.pelnovex.my.address.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.pelnovex.pelnovex.my.address.AddressEntity Address) {
        // Only the flag update is locked. notifyPropertyChanged announces BR.address, and
        // requestRebind schedules the pass.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setAddress during the pass
        // leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.my.address.AddressEntity address = mAddress;
        java.lang.String addressName = null;
        java.lang.String addressAddr = null;
        int addressNull1 = 0;
        java.lang.String stringAddressName = null;
        java.lang.String stringAddressAddr = null;
        boolean addressNull = false;
        int mboundView2AndroidVisibilityAddressNull8 = 0;
        java.lang.String addressMobile = null;
        java.lang.String addressArea = null;

        // Either dirty bit recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address, all four fields stay null.
                if (address != null) {
                    // read address.addr
                    addressAddr = address.getAddr();
                    // read address.name
                    addressName = address.getName();
                    // read address.mobile
                    addressMobile = address.getMobile();
                    // read address.area
                    addressArea = address.getArea();
                }


                // read address == null
                addressNull = (address) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(addressNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read address.name + "   "
                stringAddressName = addressName + "   ";
                // read address.area + " "
                stringAddressAddr = addressArea + " ";


            // One null test drives two opposite visibilities. A null address gives mboundView1
            // VISIBLE and mboundView2 GONE. Any non-null address swaps them, even if its fields
            // are null.
            if(addressNull) {
                    mboundView2AndroidVisibilityAddressNull8 = android.view.View.GONE;
            }
            else {
                    mboundView2AndroidVisibilityAddressNull8 = android.view.View.VISIBLE;
            }
            if(addressNull) {
                    addressNull1 = android.view.View.VISIBLE;
            }
            else {
                    addressNull1 = android.view.View.GONE;
            }


                // read address.name + "   " + address.mobile
                stringAddressName = stringAddressName + addressMobile;
                // read address.area + " " + address.addr
                stringAddressAddr = stringAddressAddr + addressAddr;
        }
        // Example: name "A", mobile "123", area "X" and addr "Y" give "A   123" and "X Y". A null
        // address still produces "null   null" and "null null", but the block holding those texts
        // is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(addressNull1);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityAddressNull8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringAddressAddr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
