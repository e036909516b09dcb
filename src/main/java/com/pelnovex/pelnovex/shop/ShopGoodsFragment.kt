/*
 * Reuses GoodsFragment's view setup, then turns off load-more and pull-to-refresh on the hrv_two
 * list.
 */
package com.pelnovex.pelnovex.shop

import com.raldaro.commonbusiness.widget.HRecyclerView
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.goods.GoodsFragment

class ShopGoodsFragment: GoodsFragment() {
    override fun initView() {
        super.initView()
        view!!.findViewById<HRecyclerView>(R.id.hrv_two).setLoadingMoreEnabled(false)
        view!!.findViewById<HRecyclerView>(R.id.hrv_two).setPullRefreshEnabled(false)
    }
    /**
     * Left empty and does not call super.
     */
    override fun loadData() {

    }
}
