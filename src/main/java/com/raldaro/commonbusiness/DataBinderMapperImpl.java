/*
 * Lets data binding find the binding class for this module's layouts. A layout resource id is
 * first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is
 * checked before ActivityPhotoBrowseBindingImpl is built. getLayoutId goes the other way, from a
 * tag to the resource id.
 */
package com.raldaro.commonbusiness;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldaro.commonbusiness.databinding.ActivityPhotoBrowseBindingImpl;

/**
 * Maps this module's one binding layout, activity_photo_browse, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index of activity_photo_browse. It must be above 0, because SparseIntArray.get returns 0
   * for a key it does not hold, and 0 means "not this module".
   */
  private static final int LAYOUT_ACTIVITYPHOTOBROWSE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldaro.commonbusiness.R.layout.activity_photo_browse, LAYOUT_ACTIVITYPHOTOBROWSE);
  }

  /**
   * Returns null for layouts of other modules; throws when the root's tag is missing or names
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so this gives 0 and the method falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYPHOTOBROWSE: {
          // Only this exact tag is accepted; any other non-null tag reaches the throw below.
          if ("layout/activity_photo_browse_0".equals(tag)) {
            return new ActivityPhotoBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_browse is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This module has no binding built from several root views, so the array form returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0. Calling equals on the literal also makes a null tag give 0 instead
    // of throwing.
    return "layout/activity_photo_browse_0".equals(tag) ? com.raldaro.commonbusiness.R.layout.activity_photo_browse : 0;
  }

  /** The layout declares no variables. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
