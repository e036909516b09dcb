/*
 * Binds the five tab containers in slots 1 to 5 under the root in slot 0. Dirty bit 0x1 tracks
 * main and 0x2 tracks index, while invalidateAll sets 0x4. executeBindings refreshes the selected
 * state only when 0x2 or 0x4 is set. The click listeners are attached once in the constructor and
 * read mMain at click time, so a later setMain redirects clicks without a rebind, and clicks do
 * nothing until main is set.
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
 * Five bottom tabs: a click calls main.onTabClick(i); the tab equal to index shows selected.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * -1L has every bit set, and the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The container in slot n reports tab n - 1, so this one, slot 1, is tab 0 and slot 5 is
        // tab 4.
        this.mboundView1.setOnClickListener(v -> {
            // The null check makes taps before setMain do nothing instead of throwing.
            if (mMain != null) mMain.onTabClick(0);
        });
        this.mboundView2.setOnClickListener(v -> {
            if (mMain != null) mMain.onTabClick(1);
        });
        this.mboundView3.setOnClickListener(v -> {
            if (mMain != null) mMain.onTabClick(2);
        });
        this.mboundView4.setOnClickListener(v -> {
            if (mMain != null) mMain.onTabClick(3);
        });
        this.mboundView5.setOnClickListener(v -> {
            if (mMain != null) mMain.onTabClick(4);
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 forces the selection refresh even when neither variable has changed.
            mDirtyFlags = 0x4L;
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
        if (BR.main == variableId) {
            setMain((com.pelnovex.pelnovex.MainActivity) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            // Unknown ids make this return false without setting anything.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMain(@Nullable com.pelnovex.pelnovex.MainActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 0x1 alone causes no view update, because the listeners read mMain directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // 0x2 is one of the two bits executeBindings tests before refreshing the tabs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.MainActivity main = mMain;
        java.lang.Integer index = mIndex;
        // The mask 0x6 covers the index bit and the invalidate-all bit, so a pass started only by
        // setMain skips the refresh. Example: 0x1 & 0x6 is 0, so nothing changes, while 0x2 & 0x6
        // is 0x2, so the tabs refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            // Exactly one tab is selected when index is 0 to 4. Index 2 selects slot 3 and clears
            // the rest, while null or any other value clears all five. The null test comes first,
            // so the == comparison never unboxes null.
            this.mboundView1.setSelected(index != null && index == 0);
            this.mboundView2.setSelected(index != null && index == 1);
            this.mboundView3.setSelected(index != null && index == 2);
            this.mboundView4.setSelected(index != null && index == 3);
            this.mboundView5.setSelected(index != null && index == 4);
        }
    }
}
