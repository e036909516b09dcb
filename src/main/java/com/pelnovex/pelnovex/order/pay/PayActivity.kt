/*
 * Runs the payment screen. On create, it loads the amount for the payment id taken from the intent
 * and shows it. The confirm button asks the server for payment parameters and hands them to a
 * WeChat or Alipay PayBasic. The binding's index picks which one: it starts at 0 and paySelect
 * changes it. If loading the amount fails, the screen closes. A successful payment opens
 * PaySuccessActivity, posts PaySuccessEvent and closes. A failed payment only shows a toast, so
 * the user can try again.
 */
package com.pelnovex.pelnovex.order.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityPayTypeBinding
import com.pelnovex.pelnovex.order.OrderApi
import com.pelnovex.pelnovex.order.pay.ali.AliPay
import com.pelnovex.pelnovex.order.pay.wechat.WeChatPay
import org.greenrobot.eventbus.EventBus
import rx.Subscriber

/**
 * 支付页面
 */
class PayActivity : DataBingActivity<ActivityPayTypeBinding>() {

    companion object {
        /**
         * The payment id travels as an extra keyed by the package name, and onCreate reads it back
         * with the same key.
         */
        fun start(context: Context, paymentId: String) {
            context.startActivity(Intent(context, PayActivity::class.java).putExtra(context.packageName, paymentId))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pay_type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.pay_type)
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.v_bar))
                .statusBarDarkFont(true)
                .titleBar(findViewById(R.id.v_bar))
                .init()
        // Index 0 means WeChat and any other value means Alipay, both for the app id sent to the
        // server and for the PayBasic used later.
        mViewBinding.index = 0
        // Gives the layout binding a reference to this activity, so binding expressions can call
        // paySelect.
        mViewBinding.pay = this

        showLoading()
        var api = ApiConnection.getInstance().create(OrderApi::class.java)
        // Read with the same package-name key that start writes with; it is passed to both
        // requests as is.
        val paymentId = intent.getStringExtra(packageName)
        api.getPayConfig(paymentId)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, Any>>() {
                override fun onSuccess(t: Map<String, Any>) {
                    dismissLoading()
                    // The response must hold a "payment" map whose "money" entry goes through
                    // AppConfig.priceFormat, with the yuan sign added in front. The cast is
                    // unchecked, so a response of another shape fails here.
                    findViewById<TextView>(R.id.tv_price).text = "￥${AppConfig.priceFormat((t["payment"]
                            as Map<String, String>)
                    ["money"])}"
                }

                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtils.show(message)
                    // With no amount to show, the page cannot go on, so it closes.
                    finish()
                }

            })

        findViewById<TextView>(R.id.tv_ok).setOnClickListener {

            showLoading()

            // The index is read when the button is clicked, so the last selection decides the app
            // id.
            var payAppId: String = if (mViewBinding.index == 0) {
                "wxpayApp"
            } else "alipayApp"
            api.payOrder(paymentId, payAppId)
                .compose(RxUtils.io_main())
                .subscribe(object : Subscriber<LinkedTreeMap<String, String>>() {
                    override fun onNext(t: LinkedTreeMap<String, String>) {
                        var pay: PayBasic = if (mViewBinding.index == 0) {
                            (WeChatPay())
                        } else AliPay()
                        // The server's map t goes to the chosen PayBasic as its third argument,
                        // and the result comes back through this callback.
                        pay.payment(this@PayActivity,object : PayBasic.PayCallBack {
                            override fun success() {
                                dismissLoading()
                                val tvPrice: TextView = findViewById<TextView>(R.id.tv_price)
                                // The price is read from the displayed text, so the success page
                                // shows the same formatted string with the yuan sign.
                                PaySuccessActivity.start(this@PayActivity,tvPrice.text.toString())
                                // Posted so that listening screens can react to the payment; the
                                // activity finishes after this.
                                EventBus.getDefault().post(PaySuccessEvent())
                                finish()
                            }

                            override fun fail(errorStr: String) {
                                dismissLoading()
                                // The screen stays open, so the user can pick a method and pay
                                // again.
                                ToastUtils.show(errorStr)
                            }

                        }, t)

                    }


                    // Has no work; everything is handled in onNext and onError.
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        dismissLoading()
                        // Request or parsing errors end the loading state and show the throwable's
                        // message, and the page stays open.
                        ToastUtils.show(e.message)
                    }

                })
        }


    }

    /**
     * Public so the layout can switch between WeChat (0) and the other method.
     */
    fun paySelect(index: Int) {
        mViewBinding.index = index
    }

    class PaySuccessEvent

}
