/*
 * Binds the forget-password layout to a ForgetPassword1Activity. The image-code and phone fields
 * are filled from act.getImageCode() and act.getPhone(), user edits are written back through
 * setImageCode and setPhone, and a tap on the image-code picture calls act.loadImageCode(). The
 * mDirtyFlags mask is shared state: 0x1 marks a title change, 0x2 a new act and 0x4 a full
 * invalidation. Setters and invalidateAll set bits and request a rebind; executeBindings takes and
 * clears the mask under the lock, updates only the parts whose bits are set, then runs the title's
 * bindings.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jiguang.chat.BR;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.pelnovex.pelnovex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes view_normal_title, whose binding lands in slot 4 of the
        // six-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_title"},
            new int[] {4},
            new int[] {com.pelnovex.pelnovex.R.layout.view_normal_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnovex.pelnovex.R.id.v_bar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * A single listener with id 1; its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the title binding, which onFieldChange
        // reports as id 0; slots 2 to 5 fill the base-class fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.etImageCode.setTag(null);
        this.ivImageCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view with this binding so a later bind on the same view can find it.
        setRootTag(root);
        mCallback1 = new com.pelnovex.pelnovex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x4 alone is enough, because executeBindings
                // tests it both when reading act values (mask 0x6) and when installing listeners.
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
        // Only BR.act is accepted; any other id returns false, so the caller learns the variable
        // is not part of this layout.
        if (BR.act == variableId) {
            setAct((com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Marks the act bit so the next executeBindings re-reads image code and phone; the
            // listeners stay as they are, since they sit behind bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding Title, int fieldId) {
        // Only field id 0 from the title marks it dirty; other ids change nothing and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringImageCode = null;
        com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity act = mAct;
        java.lang.String javaLangStringPhone = null;

        // 0x6 covers a new act (0x2) and a full invalidation (0x4). For example, after setAct
        // alone the mask is 0x2 and both values are re-read, while a title-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no act, both strings stay null and are passed to the fields as null text.
                if (act != null) {
                    // read act.imageCode
                    javaLangStringImageCode = act.getImageCode();
                    // read act.phone
                    javaLangStringPhone = act.getPhone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, javaLangStringImageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPhone);
        }
        // Only invalidateAll sets 0x4, so the watchers and the click listener are installed once
        // per full invalidation, not on each setAct.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImageCodeandroidTextAttrChanged);
            this.ivImageCode.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs whatever the title has pending, whichever bits were set here.
        executeBindingsOn(title);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // A tap before any act is set does nothing; sourceId is not checked, and this binding
        // creates only one callback.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.loadImageCode();
        }
    }
    /**
     * Runs after each edit of etImageCode: reads its text as a String and stores it with
     * act.setImageCode, dropping the edit when no act is set.
     */
    private androidx.databinding.InverseBindingListener etImageCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of act.imageCode
            java.lang.String etImageCodeAndroidTextgetActImageCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode);
            // act.imageCode = etImageCodeAndroidTextgetActImageCode
            com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity actImageCode = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;



            actJavaLangObjectNull = (actImageCode) != (null);
            if (actJavaLangObjectNull) {




                actImageCode.setImageCode(((java.lang.String) etImageCodeAndroidTextgetActImageCode));
            }
        }
    };
    /**
     * Same pattern for the phone field, storing the text with act.setPhone.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of act.phone
            java.lang.String mboundView1AndroidTextgetActPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // act.phone = mboundView1AndroidTextgetActPhone
            com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity actPhone = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;



            actJavaLangObjectNull = (actPhone) != (null);
            if (actJavaLangObjectNull) {




                actPhone.setPhone(((java.lang.String) mboundView1AndroidTextgetActPhone));
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the mask with 0x4
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): act
        flag 2 (0x4L): null
    flag mapping end*/
}
