/*
 * Lists the user's collected shops page by page, following the goods list but over
 * MyCollectShopEntity rows. loadData requests the current page through getMyCollectShop. It hands
 * the rows to addData, or the error message to loadError. The adapter binds each entity to
 * item_collect_shop as the item variable, and a tap opens that shop's home screen by shop_id.
 */
package com.pelnovex.pelnovex.my.collect

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.fragment.ListFragment
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.shop.ShopHomeActivity
import jiguang.chat.BR

class MyCollectShopFragment : ListFragment<MyCollectShopEntity>() {

    companion object {
        fun newInstance(): MyCollectShopFragment {
            return MyCollectShopFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    /**
     * Uses the page value held by the base class. A failure's message, which may be null, goes to
     * loadError.
     */
    override fun loadData() {
        ApiConnection.getInstance().create(MyApi::class.java)
            .getMyCollectShop(page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<MyCollectShopEntity>(){
                override fun onSuccess(list: MutableList<MyCollectShopEntity>) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }
            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        // view!! throws if the fragment's view is not yet created, so this runs only after
        // inflation.
        return view!!.findViewById<HRecyclerView>(R.id.hrv_content).also {
            it.layoutManager =LinearLayoutManager(context)
        }
    }

    override fun obtainAdapter(): ListAdapterOperation<MyCollectShopEntity> {
        val adapter =DataBindingAdapter<MyCollectShopEntity>(R.layout.item_collect_shop, BR.item)
        // The tapped position indexes mDatas, and shop_id is converted to a string for
        // ShopHomeActivity. context!! requires the fragment to be attached.
        adapter.setOnItemClickListener { view, pos ->
            ShopHomeActivity.start(context!!,adapter.mDatas[pos].shop_id.toString())
        }
        return adapter
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        // Uses the same view_collect_empty layout as the goods list for an empty result.
        return AppConfig.pageStatusHelper(context).apply {
            getBuilder().setEmptyLayout(R.layout.view_collect_empty)
        }
    }
}
