/*
 * Lists the user's collected goods one page at a time inside the shared fragment_list layout. The
 * overrides feed the ListFragment base. obtainRecycleView and obtainAdapter supply the list and
 * its row binding. loadData fetches the current page from MyApi and passes the rows to addData, or
 * the error message to loadError. obtainPageStatusHelper supplies the empty-state layout.
 */
package com.pelnovex.pelnovex.my.collect

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.fragment.ListFragment
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.goods.GoodsEntity
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity
import com.pelnovex.pelnovex.my.MyApi
import jiguang.chat.BR

class MyCollectGoodsFragment : ListFragment<GoodsEntity>() {

    companion object {
        fun newInstance(context: Context): MyCollectGoodsFragment {
            return MyCollectGoodsFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    /**
     * page comes from the base class. A successful response is handed whole to addData, and a
     * failure passes only its message, which may be null, to loadError.
     */
    override fun loadData() {
        ApiConnection.getInstance().create(MyApi::class.java)
            .getMyCollectGoods(page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<GoodsEntity>(){
                override fun onSuccess(list: MutableList<GoodsEntity>) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }
            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        // view!! throws unless the fragment's view already exists, so this must run after the
        // layout is inflated. The list gets a vertical LinearLayoutManager.
        return view!!.findViewById<HRecyclerView>(R.id.hrv_content).also {
            it.layoutManager =LinearLayoutManager(context)
        }
    }

    override fun obtainAdapter(): ListAdapterOperation<GoodsEntity> {
        val adapter = object : DataBindingAdapter<GoodsEntity>(R.layout.item_goods_vertical, BR.item){
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // INVISIBLE rather than GONE hides the sales block in every collected row but
                // keeps its space, so item_goods_vertical keeps its shape.
                holder.itemView.findViewById<View>(R.id.ll_sales).apply {
                    visibility = View.INVISIBLE
                }
            }
        }
        // pos indexes the adapter's own mDatas, and the goods id is passed on as a string.
        // context!! needs the fragment to still be attached when the row is tapped.
        adapter.setOnItemClickListener { view, pos ->
            GoodsDetailActivity.start(context!!,adapter.mDatas[pos].item_id.toString())
        }
        return adapter
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        // Sets view_collect_empty as the empty layout on the helper that AppConfig builds for this
        // context.
        return AppConfig.pageStatusHelper(context).apply {
            getBuilder().setEmptyLayout(R.layout.view_collect_empty)
        }
    }
}
