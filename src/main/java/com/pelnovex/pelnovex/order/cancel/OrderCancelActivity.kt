/*
 * Lets the user cancel an order by picking a reason from a list and sending it. The order id is
 * passed in as an extra keyed by the package name. The server's reason strings are shown with a
 * catch-all "other" entry added at the end. Tapping a row stores its text in selectReason, which
 * both the row highlighting and onApply read. A successful cancel posts OrderCancelEvent and
 * closes the screen; a failure keeps the screen open.
 */
package com.pelnovex.pelnovex.order.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.http.SubscriberStringListNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityOrderCancelBinding
import com.pelnovex.pelnovex.databinding.ItemOrderAfterSaleReasonBinding
import com.pelnovex.pelnovex.order.OrderApi
import jiguang.chat.BR

import kotlinx.android.synthetic.main.activity_order_cancel.*

import org.greenrobot.eventbus.EventBus

class OrderCancelActivity : DataBingActivity<ActivityOrderCancelBinding>() {

    companion object {
        /**
         * Stores orderId under the app's package name, the same key that onCreate and onApply read
         * it back with.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(
                    Intent(
                            context,
                            OrderCancelActivity::class.java
                    )
                            .putExtra(
                                    context
                                            .packageName,
                                    orderId
                            )
            )
        }
    }
    /**
     * An empty string means nothing is chosen yet. Otherwise it holds the exact text of the tapped
     * row.
     */
    private var selectReason: String = ""
    private var tid: String = ""
    override fun layoutId(): Int = R.layout.activity_order_cancel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the id that start placed under the package-name key.
        tid = intent.getStringExtra(packageName)
        tv_order_id.text = tid
        tv_title.text = getString(R.string.causes_for_cancellation)
        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()
        // The layout manager is set before loadData, so the adapter attached in its callback has
        // one ready.
        rv_content.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    /**
     * Checks that a reason is chosen, and that a note was typed if "other" is picked, then submits
     * the cancel request.
     */
    fun onApply(v: View) {
        if (selectReason.isEmpty()) {
            ToastUtils.show(getString(R.string.please_choose_the_reason))
            return
        }
        val text = et_description.text.toString()
        var reason = selectReason
        // Matches by label text, so any row whose string equals the other_reasons label takes this
        // branch.
        if (selectReason == getString(R.string.other_reasons)) {
            if (text.isEmpty()) {
                ToastUtils.show(getString(R.string.please_enter_notes))
                return
            }
            // For the catch-all reason, the typed note replaces the label as the reason sent; the
            // choice itself stays for a resubmit.
            reason = text
        }
        // Each callback below calls dismissLoading, so the loader clears whether the request
        // succeeds or fails.
        showLoading()
        // Reads the same extra as tid, fetched from the intent again.
        val order_id = intent.getStringExtra(packageName)
        ApiConnection.getInstance().create(OrderApi::class.java)
                .doOrderCancel(order_id, reason)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Any?>() {
                    override fun onSuccess(t: Any?) {
                        dismissLoading()
                        ToastUtils.show(getString(R.string.apply_already_submit))
                        // The event carries no data; its arrival alone tells subscribers that an
                        // order was cancelled.
                        EventBus.getDefault().post(OrderCancelEvent())
                        finish()
                    }

                    // The chosen reason and the typed note stay in place, so the user can tap
                    // apply again.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                    }
                })

    }

    //更新订单取消
    class OrderCancelEvent

    /**
     * Fetches the reason list and builds the selectable adapter only after it arrives.
     */
    private fun loadData() {
        showLoading()
        ApiConnection.getInstance().create(OrderApi::class.java)
                .getCancelReason()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberStringListNetCallBack() {
                    override fun onSuccess(list: MutableList<String>) {
                        // The catch-all entry always goes last: three server reasons give four
                        // rows, with "other" at index 3.
                        list.add(getString(R.string.other_reasons))
                        dismissLoading()
                        var adapter = object : DataBindingAdapter<String>(list, R.layout.item_order_after_sale_reason, BR.item) {
                            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                                super.onBindViewHolder(holder, position)
                                val binding = holder.binding as ItemOrderAfterSaleReasonBinding
                                // Highlights only the rows whose text equals selectReason. Two
                                // identical strings would both light up.
                                binding.isSelect = selectReason == mDatas[position]
                            }
                        }
                        adapter.setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                selectReason = adapter.mDatas[position]
                                // Rebinds every row, so the old highlight clears and only the new
                                // choice is marked.
                                adapter.notifyDataSetChanged()
                            }
                        })
                        rv_content.adapter = adapter
                    }

                    // On failure no adapter is attached, so the list stays empty and this screen
                    // does not retry.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                    }
                })

    }


}
