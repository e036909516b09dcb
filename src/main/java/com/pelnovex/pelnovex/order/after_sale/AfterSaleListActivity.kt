/*
 * Shows a paged list of the user's after-sale records, each with its goods in a nested list.
 * ListActivity drives paging: loadData fetches the current page and passes the result to addData
 * or loadError. Tapping a row opens its detail screen, and the evaluate button opens logistics
 * entry. A WriteLogisticsInfoEvent from EventBus then refreshes the list, so the registration in
 * initView has to be paired with the unregistration in onDestroy.
 */
package com.pelnovex.pelnovex.order.after_sale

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
import com.pelnovex.pelnovex.databinding.ItemAfterSaleOrderBinding
import com.pelnovex.pelnovex.order.Order
import com.pelnovex.pelnovex.order.OrderApi
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AfterSaleListActivity : ListActivity<AfterSaleOrderEntity>() {

    companion object {

        fun start(context: Context) {

            // A user who is not logged in is sent to LoginActivity instead, and this screen does
            // not open.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }

            val intent = Intent(context, AfterSaleListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_order_cancel_list

    override fun obtainRecycleView(): XRecyclerView =
        findViewById<HRecyclerView>(R.id.hrv_content)

    override fun initView() {
        super.initView()

        // Without this registration, onAddLogisticeInfo never receives events and the list stays
        // stale after logistics are entered.
        EventBus.getDefault().register(this)

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.return_and_exchange_record)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(this)
    }

    override fun obtainAdapter(): ListAdapterOperation<AfterSaleOrderEntity> {

        val adapter = object : DataBindingAdapter<AfterSaleOrderEntity>(R.layout.item_after_sale_order, BR.item) {

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val binding = holder.binding as ItemAfterSaleOrderBinding

                // The operation bar is hidden on every row of this list.
                binding.llOperation.visibility = View.GONE

                // The sku object itself is changed: its num is overwritten with the record's
                // quantity as text, so a num of 2 becomes "2" before binding.
                val item = mDatas[position].sku
                item.num = "${mDatas[position].num}"
                // Each row builds its own nested adapter with a single goods item, and tapping
                // that item forwards the click to the row so it opens the same detail screen.
                binding.rvGoods.adapter =
                    DataBindingAdapter<Order>(mutableListOf(item), R.layout.item_order_goods, BR.item).apply {

                        setOnItemClickListener { _, _ ->
                            holder.itemView.performClick()
                        }
                    }

                binding.tvEvaluate.setOnClickListener {
                    // Logistics entry is keyed by the record's aftersales_bn, passed through a
                    // string template.
                    WriteLogisticsInfoActivity.start(
                        this@AfterSaleListActivity,
                        "${mDatas[position].aftersales_bn}"
                    )
                }
            }
        }

        // The detail screen is keyed by the record's oid, not by its aftersales_bn.
        adapter.setOnItemClickListener { _, position ->
            val orderId = "${adapter.mDatas[position].oid}"
            OrderAfterSaleDetailActivity.start(this, orderId)
        }

        return adapter
    }

    override fun loadData() {

        // Requests the page number held by ListActivity; successful results are appended through
        // addData, and failures pass their message to loadError.
        ApiConnection.getInstance().create(OrderApi::class.java)
            .getAfterSaleList(page).compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<AfterSaleOrderEntity>() {
                override fun onSuccess(entity: MutableList<AfterSaleOrderEntity>) {
                    addData(entity)
                }

                override fun onFailure(code: Int, msg: String?) {
                    loadError(msg)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the logistics event posted through EventBus and refreshes the recycler view so the
     * updated records are loaded again.
     */
    @Subscribe
    fun onAddLogisticeInfo(event: WriteLogisticsInfoActivity.WriteLogisticsInfoEvent) {

        xRecyclerView.refresh()
    }
}
