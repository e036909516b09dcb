/*
 * Keeps the add-address form and an AddAddressViewModel in step: name, phone and detail fill three
 * EditTexts, the default flag sets the check mark's selected state, and text watchers copy each
 * edit back. Changes are recorded as dirty bits: 0x1 when the included title reports a change, 0x2
 * when a model is set, and 0x4 for a full refresh. setModel or invalidateAll marks a bit and
 * schedules a pass. executeBindings then takes and clears the bits, updates only what they cover,
 * and runs the title's own pending bindings.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.address.add.AddAddressViewModel;
import jiguang.chat.BR;

/**
 * Fills the form from model and writes every edit of name, phone and detail back into it.
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine views are gathered; slot 0, the root, includes view_normal_title, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_normal_title"},
            new int[] {5},
            new int[] {com.pelnovex.pelnovex.R.layout.view_normal_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 hold views found by id; slots 1 to 4 are the bound EditTexts and the check
        // mark.
        sViewsWithIds.put(R.id.v_bar, 6);
        sViewsWithIds.put(R.id.tv_select_area, 7);
        sViewsWithIds.put(R.id.ll_default, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final ImageView mboundView4;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included title, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag by which mapBindings found this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x4 alone already forces every step of the
                // next pass.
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
        // Pending work in the included title counts as this binding's own.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AddAddressViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting null also marks this bit; the next pass then empties the fields and
            // unselects the check mark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; only its own change (field id 0) marks it dirty.
        if (localFieldId == 0 && fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means that a change made during the pass
            // sets a fresh bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        AddAddressViewModel model = mModel;
        String modelName = null;
        String modelPhone = null;
        String modelDetail = null;
        boolean modelIsDefault1 = false;

        // 0x6 covers a new model (0x2) or a full refresh (0x4). A title-only change gives 0x1 &
        // 0x6 = 0, so the form is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    modelName = model.getName();
                    modelPhone = model.getPhone();
                    modelDetail = model.getDetail();
                    modelIsDefault1 = model.isDefault1();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // so an edit copied back into the model does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, modelPhone);
            TextViewBindingAdapter.setText(this.mboundView3, modelDetail);
            // the check mark shows its selected state for the default address
            this.mboundView4.setSelected(modelIsDefault1);
        }
        // Only a full pass installs the text watchers.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change slot is used, with the inverse listener below; the
            // before-change and on-change slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        // Runs the title's pending bindings inside this pass.
        executeBindingsOn(title);
    }
    /**
     * Copies the typed name back into model.name. While model is null, edits are dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mModel is read at each edit, so after setModel the watcher writes to the new model
            // without being reinstalled.
            AddAddressViewModel model = mModel;
            if (model != null) {
                model.setName(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddAddressViewModel model = mModel;
            if (model != null) {
                // Same pattern for the phone field.
                model.setPhone(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddAddressViewModel model = mModel;
            if (model != null) {
                // Same pattern for the detail field. The default flag has no such listener, so the
                // check mark only displays it.
                model.setDetail(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
}
