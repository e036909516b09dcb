/*
 * Shows a goods list that reloads whenever the activity-scoped SearchViewModel changes its
 * keyword, order or filter. Each page is fetched through that view model.
 */
package com.pelnovex.pelnovex.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelnovex.pelnovex.goods.GoodsFragment
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper

class SearchGoodsFragment : GoodsFragment() {


    private var searchViewModel: SearchViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three LiveData sources share this observer. Each emission switches the page to
        // content status and refreshes the list.
        val googsChangeObser = Observer<Any> {
            pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_CONTENT)
            xRecyclerView.refresh()
        }
        // Scoped to the activity, so this fragment shares one instance with other fragments there.
        // activity!! throws if the fragment is detached.
        searchViewModel =
            ViewModelProviders.of(activity!!).get(SearchViewModel::class.java)
        searchViewModel!!.keyWord.observe(this, googsChangeObser)
        searchViewModel!!.orderBy.observe(this, googsChangeObser)
        searchViewModel!!.filterDataChange.observe(this, googsChangeObser)
    }

    override fun loadData() {
        // Each call gets a new LiveData from the view model. If the view model is still null,
        // nothing is requested.
        searchViewModel?.getGoods4Key(page)?.observe(this, Observer {result ->
            if (result.isSuccess) {
                addData(result.data.list)
            } else {
                loadError(result.message)
            }
        })
    }
}
