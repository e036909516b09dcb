/*
 * Typed base for the search result layout. It exposes the included filter binding as filter and
 * holds two bindable variables, search and orderBy, whose setters the generated subclass
 * implements to mark itself dirty. The static inflate and bind methods resolve the layout through
 * the default binding component.
 */
package com.pelnovex.pelnovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.R;

/**
 * Binding for activity_search_result.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * Binding of the included view_goods_list_filter layout. It is registered as contained, so its
   * rebinds run as part of this binding's passes.
   */
  @NonNull
  public final com.pelnovex.pelnovex.databinding.ViewGoodsListFilterBinding filter;

  @Bindable
  protected com.pelnovex.pelnovex.search.SearchResultActivity mSearch;

  @Bindable
  protected String mOrderBy;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnovex.pelnovex.databinding.ViewGoodsListFilterBinding filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    setContainedBinding(this.filter);
  }

  public abstract void setSearch(@Nullable com.pelnovex.pelnovex.search.SearchResultActivity search);

  @Nullable
  public com.pelnovex.pelnovex.search.SearchResultActivity getSearch() {
    return mSearch;
  }

  public abstract void setOrderBy(@Nullable String orderBy);

  @Nullable
  public String getOrderBy() {
    return mOrderBy;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return (ActivitySearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_result);
  }
}
