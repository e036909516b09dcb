/*
 * Connects the write-logistics-info layout to its activity in both directions. It reads the
 * activity's logistics name, tracking number, mobile and receiver address into one text view and
 * three edit fields. It pushes each edit field's typed text back through the matching activity
 * setter. Each change sets a bit in mDirtyFlags and requestRebind schedules a pass;
 * executeBindings then snapshots and clears the bits under a lock and updates only the views those
 * bits cover. The included title bar is a nested binding observed as local field 0, and
 * invalidation, pending checks, the lifecycle owner and each pass are forwarded to it.
 */
package com.pelnovex.pelnovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.order.after_sale.WriteLogisticsInfoActivity;
import jiguang.chat.BR;

public class ActivityWriteLogisticsInfoBindingImpl extends ActivityWriteLogisticsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; slot 0, the root, holds the include of the title layout, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_title"},
            new int[] {5},
            new int[] {com.pelnovex.pelnovex.R.layout.view_normal_title});
        sViewsWithIds = new SparseIntArray();
        // The bar view is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.v_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.logi_no
            //         is activity.setLogi_no((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // activity
            WriteLogisticsInfoActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.setLogi_no(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the mobile field, writing through setMobile.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.mobile
            //         is activity.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // activity
            WriteLogisticsInfoActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the receiver address field, writing through setReceiver_address.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.receiver_address
            //         is activity.setReceiver_address((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // activity
            WriteLogisticsInfoActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.setReceiver_address(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityWriteLogisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array indexed as in the static
        // block; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWriteLogisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title binding; slot 1 is the logistics name
        // text and slot 6 the bar.
        super(bindingComponent, root, 1
            , (com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view while mapping, so the tag
        // is free for ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSelectLog.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones starting flags become 0x4 and the
        // first pass sets every text and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone satisfies both the 0x6 text mask and the 0x4
                // watcher mask in executeBindings.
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
        // A pending change inside the title bar also counts as pending here, even when this
        // binding's own bits are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable id is recognized; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.activity == variableId) {
            setActivity((com.pelnovex.pelnovex.order.after_sale.WriteLogisticsInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable WriteLogisticsInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity texts stale. notifyPropertyChanged informs observers of
            // this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding reserved by the constructor's field count.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.pelnovex.pelnovex.databinding.ViewNormalTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewNormalTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 sets bit 0x1. No block in executeBindings tests that bit, but it keeps
        // hasPendingBindings true until the next pass clears it.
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
        synchronized(this) {
            // Snapshot and clear together, so a change made while views are updating sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityLogiName = null;
        java.lang.String activityReceiver_address = null;
        java.lang.String activityLogi_no = null;
        java.lang.String activityMobile = null;
        com.pelnovex.pelnovex.order.after_sale.WriteLogisticsInfoActivity activity = mActivity;

        // 0x6 matches a new activity (0x2) or a full invalidation (0x4); with no activity, all
        // four values stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (activity != null) {
                    // read activity.logiName
                    activityLogiName = activity.getLogiName();
                    // read activity.receiver_address
                    activityReceiver_address = activity.getReceiver_address();
                    // read activity.logi_no
                    activityLogi_no = activity.getLogi_no();
                    // read activity.mobile
                    activityMobile = activity.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The library adapter leaves the text alone when it already matches, so text echoed
            // back through the inverse listeners does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityLogi_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityReceiver_address);
            // The logistics name text is one-way: it shows logiName but has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectLog, activityLogiName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers are attached only when bit 0x4 is set, which happens through invalidateAll.
            // The before, on and after callbacks are null, so only the inverse listener receives
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
