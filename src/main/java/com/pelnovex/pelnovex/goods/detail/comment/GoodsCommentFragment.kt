/*
 * Shows one filtered page of goods comments as a list inside the comment screen. newInstance packs
 * the goods id and filter type into arguments, and initParameter reads them back. loadData then
 * requests comments for that id, type and page from GoodsApi, with RxUtils.io_main setting the
 * threads for the call and its callbacks. A successful result goes to addData, and a failure goes
 * to loadError with the server message. A DataBindingAdapter binds each entity to the item layout
 * as its item variable.
 */
package com.pelnovex.pelnovex.goods.detail.comment

import android.content.Context
import android.os.Bundle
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
import com.pelnovex.pelnovex.goods.GoodsApi
import jiguang.chat.BR

class GoodsCommentFragment : ListFragment<GoodsCommentEntity>() {

    companion object {
        const val KEY_GOODS_ID = "goods_id"
        /**
         * The type is stored under the package name and the id under KEY_GOODS_ID, and
         * initParameter must read both back with these same keys.
         */
        fun newInstance(context: Context, goodsId: String, type: Int): GoodsCommentFragment {
            return GoodsCommentFragment().apply {
                val bundle = Bundle()
                bundle.putInt(context.packageName, type)
                bundle.putString(KEY_GOODS_ID, goodsId)
                arguments = bundle
            }
        }
    }

    private lateinit var goodsId: String
    private var type = 0

    override fun obtainPageStatusHelper(): PageStatusHelper = AppConfig.pageStatusHelper(context)

    /**
     * loadData depends on this having run, because goodsId is lateinit and throws if it is read
     * before being set.
     */
    override fun initParameter() {
        super.initParameter()
        goodsId = arguments!!.getString(KEY_GOODS_ID)
        type = arguments!!.getInt(context!!.packageName)
    }

    override fun obtainAdapter(): ListAdapterOperation<GoodsCommentEntity> {
        return DataBindingAdapter(R.layout.item_goods_comment, BR.item)
    }

    /**
     * Needs the fragment's view to exist already; the list is the hrv_content HRecyclerView from
     * fragment_list, laid out vertically.
     */
    override fun obtainRecycleView(): XRecyclerView {
        return view!!.findViewById<HRecyclerView>(R.id.hrv_content).also {
            it.layoutManager = LinearLayoutManager(context)
        }

    }

    /**
     * page belongs to ListFragment, so each call fetches whichever page that class holds at the
     * time.
     */
    override fun loadData() {
        ApiConnection.getInstance().create(GoodsApi::class.java)
            .getGoodsComment(goodsId, type, page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<GoodsCommentEntity>() {
                override fun onSuccess(list: List<GoodsCommentEntity>) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }

            })

    }

    override fun layoutId(): Int = R.layout.fragment_list

}
