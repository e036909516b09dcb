/*
 * Shows the details of one order cancellation. The companion start() puts the cancel id into the
 * intent keyed by the package name, and onCreate reads it back with that key. onCreate then
 * requests the record through OrderApi and subscribes a callback. On success the callback binds
 * the record, its log list and a progress bar with four labelled steps. On failure it shows the
 * message and closes the screen.
 */
package com.pelnovex.pelnovex.order.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityOrderCancelDetailBinding
import com.pelnovex.pelnovex.order.OrderApi
import jiguang.chat.BR

class OrderCancelDetailActivity : DataBingActivity<ActivityOrderCancelDetailBinding>(){

    companion object{
        /**
         * The extra's key is the app package name, so onCreate must read it with that same key, or
         * it falls back to the default 0.
         */
        fun start(context: Context, cancelId:Int){
            context.startActivity(Intent(context,OrderCancelDetailActivity::class.java)
                .putExtra(context.packageName,cancelId))
        }
    }

    override fun layoutId() = R.layout.activity_order_cancel_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.order_cancel_detail)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .titleBar(findViewById<View>(R.id.v_bar))
            .init()
        // The loading indicator shown here is dismissed in both onSuccess and onFailure.
        showLoading()
        // A missing extra yields 0, and that id is still sent in the request.
        val cancelId = intent.getIntExtra(packageName,0)
        ApiConnection.getInstance().create(OrderApi::class.java).getCancelOrderDetail(cancelId)
            .compose(RxUtils.io_main()).subscribe(
                object : SubscriberNetCallBack<OrderCancelDetail>() {
                    override fun onSuccess(t: OrderCancelDetail) {
                        dismissLoading()
                        mViewBinding.apply {
                            setEntity(t)
                            // Each entry of t.log is bound to item_cancel_record through the
                            // BR.item variable.
                            rvContent.adapter = DataBindingAdapter(
                                t.log,
                                R.layout.item_cancel_record,
                                BR.item
                            )
                            // The four tick labels follow process values 0 to 3 (submit request,
                            // cancel handling, refund handling, done), so a process of 2 puts the
                            // thumb on the third label.
                            tsb.customTickTexts(arrayOf("提交申请","取消处理","退款处理","完成"))
                            tsb.setProgress(t.process.toFloat())
                        }
                    }

                    override fun onFailure(code: Int, message: String) {
                        dismissLoading()
                        ToastUtils.show(message)
                        // There is nothing to show without the record, so the screen closes after
                        // the toast.
                        finish()
                    }
                }
            )
    }
}
