/*
 * Shows the orders linked to an IM account and hands the one the user picks back to the caller
 * through a static callback. start stores the callback in the companion object and puts the
 * account in the intent under the package-name key. loadData reads that account back, fetches the
 * current page from OrderApi and appends the results with addData. Each row binds an order with a
 * nested goods list: tapping the send button passes the order to the callback and closes the
 * screen, while tapping the row opens the order details. onDestroy clears the callback.
 */
package com.pelnovex.pelnovex.message

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ItemSendOrderBinding
import com.pelnovex.pelnovex.order.OrderApi
import com.pelnovex.pelnovex.order.OrderEntity
import com.pelnovex.pelnovex.order.detail.OrderDetailActivity
import jiguang.chat.BR
import rx.functions.Action1

class SendOrderActivity : ListActivity<OrderEntity>() {
    companion object {
        /**
         * Static, so only one pending callback exists at a time, and a second call to start
         * replaces the first.
         */
        var callback: Action1<OrderEntity>? = null

        fun start(context: Context, imAccount: String, callback: Action1<OrderEntity>) {
            this.callback = callback
            context.startActivity(
                Intent(
                    context,
                    SendOrderActivity::class.java
                ).putExtra(context.packageName, imAccount)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_order_cancel_list

    override fun obtainRecycleView(): XRecyclerView = findViewById<HRecyclerView>(R.id.hrv_content)

    override fun obtainAdapter(): ListAdapterOperation<OrderEntity> {
        val adapter = object : DataBindingAdapter<OrderEntity>(R.layout.item_send_order, BR.item) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // This cast depends on item_send_order generating ItemSendOrderBinding.
                val binding = holder.binding as ItemSendOrderBinding
                val item = mDatas[position]
                // Clicks on a goods row are forwarded to the whole order item
                binding.rvGoods.adapter = DataBindingAdapter(item.order, R.layout.item_order_goods, BR.item).apply {
                    setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            holder.itemView.performClick()
                        }
                    })
                }
                binding.tvSendOrder.setOnClickListener {
                    // If the callback is null, for example after onDestroy cleared it, the click
                    // throws NullPointerException and finish is not reached.
                    callback?.call(item) ?: throw NullPointerException()
                    finish()
                }
            }
        }
        adapter.setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Looks the order up in adapter.mDatas by the clicked position and opens its
                // details by tid.
                OrderDetailActivity.start(this@SendOrderActivity, adapter.mDatas[position].tid)
            }
        })

        return adapter
    }

    override fun loadData() {
        val api = ApiConnection.getInstance()
            .create(OrderApi::class.java)
        // page comes from ListActivity. The !! means a missing account extra throws before any
        // request is made.
        api.getOrderListByIm(intent.getStringExtra(packageName)!!, page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<OrderEntity>() {
                override fun onSuccess(data: MutableList<OrderEntity>?) {
                    // A null list throws here; it is not treated as an empty page.
                    addData(data!!)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }
            })
    }

    override fun initView() {
        super.initView()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.order_list)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Pads the layout under the status bar with v_bar and switches the status bar icons to
        // dark.
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true).init()
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference once this screen is gone; the next start sets a new one.
        callback = null
    }
}
