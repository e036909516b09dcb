/*
 * Shows a paged list of the logged-in user's cancelled orders, fetched through OrderApi and
 * rendered with data-binding adapters. The overridden hooks supply the layout, recycler view,
 * adapter, page-status helper and data loading. loadData sends the inherited page value with each
 * request and hands the result to addData or loadError. Each row nests a goods list whose taps are
 * passed on to the row itself, and a separate button opens the cancellation detail.
 */
package com.pelnovex.pelnovex.order.cancel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ItemCancelOrderBinding
import com.pelnovex.pelnovex.order.OrderApi
import com.pelnovex.pelnovex.order.OrderEntity
import com.pelnovex.pelnovex.order.detail.OrderDetailActivity
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR

/**
 * @Desc 订单取消记录
 */
class OrderCancelListActivity : ListActivity<OrderEntity>() {

  override fun layoutId(): Int {
    return R.layout.activity_order_cancel_list
  }

  companion object {
    /**
     * Guards the entry: a user who is not logged in is sent to LoginActivity and this screen is
     * not opened.
     */
    fun start(context: Context) {
      if (!UserProvider.isLogin()) {
        LoginActivity.start(context)
        return
      }
      context.startActivity(Intent(context, OrderCancelListActivity::class.java))
    }
  }

  override fun initView() {
    super.initView()
    val view = findViewById<TextView>(R.id.tv_title)
    view.text  = getString(R.string.order_cancellation_record)
    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      finish()
    }
    // Ties the status bar to the v_bar placeholder view and switches it to dark icons, to suit a
    // light header.
    ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar)).statusBarDarkFont(true).init()
  }

  override fun obtainPageStatusHelper(): PageStatusHelper {
    return AppConfig.pageStatusHelper(this)
  }

  override fun obtainAdapter(): ListAdapterOperation<OrderEntity> {
    val adapter = object : DataBindingAdapter<OrderEntity>(R.layout.item_cancel_order, BR.item) {
      override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemCancelOrderBinding
        binding.rvGoods.run {
          // A fresh inner adapter is built on every bind from this row's order list, so a recycled
          // row never keeps the previous row's goods.
          val goodsAdapter = DataBindingAdapter(mDatas[position].order, R.layout.item_order_goods, BR.item)
          // Goods items have their own click handling, so taps on them are passed to the row's
          // itemView to follow the same route as tapping the row.
          goodsAdapter.setOnItemClickListener { _, _ ->
            //跳转到订单详情
            holder.itemView.performClick()
          }
          this.adapter = goodsAdapter
        }
        binding.tvSeeDetail.setOnClickListener {
          // Opens the cancellation record by cancel_id, read from the row at the position captured
          // when the row was bound.
          OrderCancelDetailActivity.start(this@OrderCancelListActivity, mDatas[position].cancel_id)
        }
      }
    }
    // Tapping a row opens the full order by its tid, looked up in adapter.mDatas at the clicked
    // index.
    adapter.setOnItemClickListener { _, i ->
      OrderDetailActivity.start(this@OrderCancelListActivity, adapter.mDatas[i].tid)
    }
    return adapter
  }

  override fun loadData() {
    // Requests the current page; a successful list is appended through addData, and a failure
    // message goes to loadError.
    ApiConnection.getInstance().create(OrderApi::class.java)
        .getCancelOrderList(page)
        .compose(RxUtils.io_main())
        .subscribe(object : SubscriberListNetCallBack<OrderEntity>() {
          override fun onSuccess(list: List<OrderEntity>) {
            addData(list)
          }

          override fun onFailure(code: Int, message: String) {
            loadError(message)
          }

        })
  }

  override fun obtainRecycleView(): XRecyclerView {
    // HRecyclerView is returned where an XRecyclerView is expected, so the layout view must be of
    // that type.
    return findViewById<HRecyclerView>(R.id.hrv_content)
  }

}
