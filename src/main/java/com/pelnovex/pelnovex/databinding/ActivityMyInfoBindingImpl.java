/*
 * Concrete binding for activity_my_info. mapBindings fills 13 slots: the root, five
 * expression-bound views (an image and four texts) found by their binding tags, and seven views
 * found by id. setEntity stores the entity, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * five strings from the entity and writes them to the views.
 */
package com.pelnovex.pelnovex.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.my.info.MyBaseInfoEntity;
import com.raldaro.commonbusiness.adapter.BindingAdapter;
import jiguang.chat.BR;

/**
 * Shows avatar, user name, nick name, sex and birthday of the entity; with no entity the rows are empty.
 */
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id slots start at 6 because slots 0 to 5 hold the root and the five views bound
        // through expressions.
        sViewsWithIds.put(R.id.v_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_user_name, 9);
        sViewsWithIds.put(R.id.ll_nick_name, 10);
        sViewsWithIds.put(R.id.ll_sex, 11);
        sViewsWithIds.put(R.id.ll_addrss, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Starts with all bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // No screen code sets the back button, so the binding finishes the activity.
        this.ivBack.setOnClickListener(v -> {
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        });
        setRootTag(root);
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
        // This is the generic entry point for setting a variable by id. Any other id returns false
        // and changes nothing.
        if (BR.entity == variableId) {
            setEntity((MyBaseInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MyBaseInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit is set under the lock, so a call made while executeBindings runs, after its
            // reset, survives and causes another pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any listeners registered on this binding for BR.entity.
        notifyPropertyChanged(BR.entity);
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
            // The flags are copied and cleared in one locked step, so a change made after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBaseInfoEntity entity = mEntity;
        String entityAvatar = null;
        String entityUsername = null;
        String entityName = null;
        String entitySex2 = null;
        String entityBirthday = null;

        // 0x3 covers both the entity bit and the invalidateAll bit. After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2. After setEntity they are at least 0x1, and 0x1 & 0x3 = 1.
        // Either result is non-zero, so the entity is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves all five strings null, so the image and the four texts are
                // set with null.
                if (entity != null) {
                    entityAvatar = entity.getAvatar();
                    entityUsername = entity.getUsername();
                    entityName = entity.getName();
                    // read entity.sex_2 (female / male / secret text)
                    entitySex2 = entity.getSex_2();
                    entityBirthday = entity.getBirthday();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The same check as above, so views are written only on a pass that also read the
            // entity. loadImage receives the avatar string as it is, null included.
            BindingAdapter.loadImage(this.mboundView1, entityAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, entityUsername);
            TextViewBindingAdapter.setText(this.mboundView3, entityName);
            TextViewBindingAdapter.setText(this.mboundView4, entitySex2);
            TextViewBindingAdapter.setText(this.mboundView5, entityBirthday);
        }
    }
}
