/*
 * Concrete binding for the search result screen: a drawer layout that holds the included filter
 * bar, the sort tabs and a back icon. The constructor maps seven views and wires click listeners
 * that either forward a sort key to the bound screen or finish the host activity, then marks
 * everything dirty. Setting search or orderBy sets a dirty bit and requests a rebind.
 * executeBindings then recomputes which tab is selected from orderBy and runs the filter's pending
 * work. The dirty bits are 0x1 for the filter include, 0x2 for search, 0x4 for orderBy and 0x8 for
 * invalidate all.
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
 * Sort tabs call search.orderBy("" | "sold_quantity_desc" | "price") and show which order is active.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Seven slots in total. The root at index 0 includes view_goods_list_filter, whose binding
        // lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_goods_list_filter"},
            new int[] {1},
            new int[] {R.layout.view_goods_list_filter});
    }
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Stays -1L until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the filter include at id 0.
        super(bindingComponent, root, 1
            , (com.pelnovex.pelnovex.databinding.ViewGoodsListFilterBinding) bindings[1]
            );
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Each listener reads mSearch at click time, so a screen set after construction is used,
        // and a tap before that does nothing.
        this.mboundView2.setOnClickListener(v -> {
            if (mSearch != null) mSearch.orderBy("");
        });
        this.mboundView3.setOnClickListener(v -> {
            if (mSearch != null) mSearch.orderBy("sold_quantity_desc");
        });
        this.mboundView4.setOnClickListener(v -> {
            if (mSearch != null) mSearch.orderBy("price");
        });
        // The back icon finishes only when the view's context is itself an Activity. With any
        // other context the tap does nothing.
        this.mboundView6.setOnClickListener(v -> {
            if (v.getContext() instanceof android.app.Activity) ((android.app.Activity) v.getContext()).finish();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0xc mask in executeBindings, so a full invalidation redraws the
            // tab selection even if orderBy is still null.
            mDirtyFlags = 0x8L;
        }
        // The filter keeps its own flags, so it has to be invalidated separately.
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the filter also counts as pending here.
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the search and orderBy ids are handled. Any other id leaves both fields unchanged
        // and returns false.
        if (BR.search == variableId) {
            setSearch((com.pelnovex.pelnovex.search.SearchResultActivity) variable);
        }
        else if (BR.orderBy == variableId) {
            setOrderBy((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable com.pelnovex.pelnovex.search.SearchResultActivity Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x2 alone never matches the 0xc mask, so changing only search redraws no view.
            // The listeners pick up the new value on their next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    public void setOrderBy(@Nullable String OrderBy) {
        this.mOrderBy = OrderBy;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute which tab is selected.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderBy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included filter uses the same lifecycle owner.
        filter.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnovex.pelnovex.search.SearchResultActivity search = mSearch;
        String orderBy = mOrderBy;
        // 0xc is orderBy (0x4) together with invalidate all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // Trace: null or "" gives true, false, false; "sold_quantity_desc" gives false, true,
            // false; "price" gives false, false, true. The last check uses contains, so any key
            // that holds "price" selects mboundView5.
            this.mboundView2.setSelected(orderBy == null || orderBy.isEmpty());
            this.mboundView3.setSelected("sold_quantity_desc".equals(orderBy));
            this.mboundView5.setSelected(orderBy != null && orderBy.contains("price"));
        }
        // The filter's pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(filter);
    }
}
