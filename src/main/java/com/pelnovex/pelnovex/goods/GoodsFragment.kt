/*
 * Abstract paged list fragment that shows goods in one of two RecyclerViews: hrv_one as a single
 * column, or hrv_two as a two-column grid. Both adapters are built over the same list instance.
 * goodsAdapter points at whichever view is visible, and the base class's clear and append
 * operations, as well as item clicks, all go through it. Subclasses supply the data loading.
 */
package com.pelnovex.pelnovex.goods

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.fragment.ListFragment
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity
import jiguang.chat.BR
import kotlinx.android.synthetic.main.fragment_goods_list.*

abstract class GoodsFragment : ListFragment<GoodsEntity>(){

    private val list = mutableListOf<GoodsEntity>()
    private lateinit var goodsAdapter : DataBindingAdapter<GoodsEntity>


    /**
     * 0 一行两列
     * 1 一行一列
     */
    var orientation = 0
    set(value) {
        field = value
        when (orientation) {
            1 -> {
                hrv_one.visibility = View.VISIBLE
                hrv_two.visibility = View.GONE
            }
            else -> {
                hrv_one.visibility = View.GONE
                hrv_two.visibility = View.VISIBLE
            }
        }

        // The new adapter is refreshed so the view that has just become visible redraws its items.
        goodsAdapter = if (orientation == 1) hrv_one.adapter as DataBindingAdapter<GoodsEntity> else hrv_two.adapter as DataBindingAdapter<GoodsEntity>
        goodsAdapter.notifyDataSetChanged()
    }


    fun switchStyle() {
        orientation = if (orientation == 1) 0 else 1
    }



    // The base list class is always handed the grid view, whichever orientation is shown.
    override fun obtainRecycleView(): XRecyclerView {
        return hrv_two
    }



    override fun layoutId(): Int {
        return R.layout.fragment_goods_list
    }


    override fun initView() {
        super.initView()

        hrv_one.layoutManager = LinearLayoutManager(context)
        hrv_two.layoutManager = GridLayoutManager(context, 2)
        hrv_one.adapter = DataBindingAdapter<GoodsEntity>(list, R.layout.item_goods_vertical, BR.item).apply {
            setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Reads from goodsAdapter, which is the adapter of the visible view. context!!
                    // throws if the fragment is detached.
                    GoodsDetailActivity.start(context!!, goodsAdapter.mDatas[position].item_id.toString())
                }
            })
        }
        hrv_two.adapter = DataBindingAdapter<GoodsEntity>(list, R.layout.item_goods_horizontal, BR.item).apply {
            setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    GoodsDetailActivity.start(context!!, goodsAdapter.mDatas[position].item_id.toString())
                }
            })
        }

        // Starts on the grid adapter, which matches the default orientation of 0.
        goodsAdapter = hrv_two.adapter as DataBindingAdapter<GoodsEntity>
    }


    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(context).apply {
            builder.setEmptyLayout(R.layout.view_search_empty)
        }
    }


    override fun obtainAdapter(): ListAdapterOperation<GoodsEntity> {
        return object : ListAdapterOperation<GoodsEntity>{
            /**
             * goodsAdapter is read at each call, so after a style switch, clearing and appending
             * go to the newly shown adapter.
             */
            override fun clear() {
                goodsAdapter.clear()
            }

            override fun appendToList(data: MutableList<GoodsEntity>) {
                goodsAdapter.appendToList(data)
            }
        }
    }
}
