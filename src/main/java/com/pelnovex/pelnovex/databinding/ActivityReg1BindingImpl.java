/*
 * Concrete registration-step binding. The constructor maps six slots and requests a first rebind:
 * the root, the phone field (1), the image-code field (2), the image view (3), the title include
 * (4) and the bar (5). It uses three dirty bits: 0x1 for the title include, 0x2 for reg1 and 0x4
 * for full invalidation. executeBindings pushes reg1's phone and image code into the fields
 * whenever reg1 changed or everything was invalidated. Only on full invalidation does it install
 * the text watchers and click listener, and these read mReg1 when an event fires, so they keep
 * working after later setReg1 calls.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldaro.commonbusiness.adapter.BindingAdapter;
import com.pelnovex.pelnovex.R;
import jiguang.chat.BR;

/**
 * Binds phone and image code both ways to reg1; a click on the image code loads a new one.
 */
public class ActivityReg1BindingImpl extends ActivityReg1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the phone field 1, the image-code field 2, the image view 3, the
        // title include 4 and the bar 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_normal_title"},
            new int[] {4},
            new int[] {R.layout.view_normal_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityReg1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReg1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field for the title include, which
        // onFieldChange matches with localFieldId < 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags the layout put on the two bound views now that they are mapped.
        this.etImageCode.setTag(null);
        this.ivImageCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, because that single bit triggers both the text push and the listener
            // install in executeBindings.
            mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reg1 == variableId) {
            setReg1((com.pelnovex.pelnovex.user.reg.Reg1Activity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReg1(@Nullable com.pelnovex.pelnovex.user.reg.Reg1Activity Reg1) {
        this.mReg1 = Reg1;
        synchronized(this) {
            // Sets only 0x2, so a new reg1 refreshes the text without reinstalling watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reg1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field k is include k; only a whole-object change (fieldId 0) dirties it
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.user.reg.Reg1Activity reg1 = mReg1;
        String phone = null;
        String imageCode = null;
        // The mask 0x6 is the reg1 bit plus the full bit. After setReg1 the flags are 0x2: 0x2 &
        // 0x6 is nonzero, so the text updates, while 0x2 & 0x4 is 0, so nothing is rewired.
        if ((dirtyFlags & 0x6L) != 0) {
            // If reg1 is null, both values stay null and the two fields are set with null text.
            if (reg1 != null) {
                phone = reg1.getPhone();
                imageCode = reg1.getImageCode();
            }
            TextViewBindingAdapter.setText(this.mboundView1, phone);
            TextViewBindingAdapter.setText(this.etImageCode, imageCode);
        }
        // Runs on the first pass after invalidateAll, so the watchers and the listener are
        // installed once rather than on every reg1 change.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way: typed text goes back into reg1.phone / reg1.imageCode
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, () -> {
                    // Reads mReg1 at edit time, so typing before any reg1 is set is simply not
                    // stored.
                    if (mReg1 != null) mReg1.setPhone(TextViewBindingAdapter.getTextString(mboundView1));
                });
            TextViewBindingAdapter.setTextWatcher(this.etImageCode, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, () -> {
                    if (mReg1 != null) mReg1.setImageCode(TextViewBindingAdapter.getTextString(etImageCode));
                });
            this.ivImageCode.setOnClickListener(v -> {
                // A tap on the image view asks the current reg1 to load a new image code. Nothing
                // happens while reg1 is null.
                if (mReg1 != null) mReg1.loadImageCode();
            });
        }
        // The title include is rebound last, after this layout's own views.
        executeBindingsOn(title);
    }
}
