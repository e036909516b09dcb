/*
 * Implements the address-item binding: the tagged views are collected once into private fields,
 * and executeBindings fills them from the single AddressEntity variable. setItem stores the
 * entity, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full refresh,
 * and the view writes run when either bit is set under mask 0x3. The first text view shows name
 * and mobile joined by three spaces, the second shows the address detail, and the third is shown
 * or hidden by def_addr.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0–3 are the views bound below, tv_edit is slot 4 and tv_delete is slot 5. This
        // is why mapBindings is given a size of 6.
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks item changed and 0x2 marks a full refresh. The all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (tv_delete) becomes tvDelete and slot 4 (tv_edit) becomes tvEdit, following
        // ItemAddressBinding's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 3 are the tagged views. Their tags are cleared once mapping has found them,
        // and setRootTag then links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all three bound views, even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only item is set; other ids return false. A value that is not an AddressEntity
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.pelnovex.pelnovex.my.address.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelnovex.pelnovex.my.address.AddressEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together, so a setItem call made during binding
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMobile = null;
        com.pelnovex.pelnovex.my.address.AddressEntity item = mItem;
        int itemDefAddr = 0;
        java.lang.String itemName = null;
        boolean itemDefAddrInt0 = false;
        java.lang.String itemAddrdetail = null;
        java.lang.String itemNameJavaLangStringEmptyStringItemMobile = null;
        int itemDefAddrInt0ViewINVISIBLEViewVISIBLE = 0;

        // Example: name "A" and mobile "123" give "A   123". A null item gives "null   null",
        // because Java string concatenation turns null into the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default: the strings stay null and
                // def_addr stays 0.
                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.def_addr
                    itemDefAddr = item.getDef_addr();
                    // read item.addrdetail
                    itemAddrdetail = item.getAddrdetail();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.def_addr == 0
                itemDefAddrInt0 = (itemDefAddr) == (0);
            // A def_addr of 0 leads to the INVISIBLE result below. Any other value, negative ones
            // included, leads to VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDefAddrInt0) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.name) + ("   ") + (item.mobile)
                itemNameJavaLangStringEmptyStringItemMobile = ((itemName) + ("   ")) + (itemMobile);
                // the default-address label is only visible for the default address
                itemDefAddrInt0ViewINVISIBLEViewVISIBLE = itemDefAddrInt0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameJavaLangStringEmptyStringItemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddrdetail);
            // INVISIBLE keeps the view's space in the row, where GONE would remove it from the
            // layout.
            this.mboundView3.setVisibility(itemDefAddrInt0ViewINVISIBLEViewVISIBLE);
        }
    }
}
