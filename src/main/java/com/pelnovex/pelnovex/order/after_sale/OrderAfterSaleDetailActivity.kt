/*
 * Shows the details of one after-sale (return or exchange) order. It reads an order id from the
 * launching intent, fetches the details through OrderApi, binds them to the layout and draws a
 * tick progress bar from the returned progress code and after-sale type. The click handlers read
 * the bound entity, so they only act after a load has succeeded. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy. While it is registered, a
 * WriteLogisticsInfoEvent triggers a fresh load.
 */
package com.pelnovex.pelnovex.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityOrderAfterSaleDetailBinding
import com.pelnovex.pelnovex.order.LogisticsInfoActivity
import com.pelnovex.pelnovex.order.OrderApi
import com.warkiz.tickseekbar.TickSeekBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderAfterSaleDetailActivity : DataBingActivity<ActivityOrderAfterSaleDetailBinding>() {
    companion object {
        /**
         * The order id is stored under the app's package name as the extra key, and loadData reads
         * it back with that same key, so both sides must keep using it.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, OrderAfterSaleDetailActivity::class.java)
            intent.putExtra(context.packageName, orderId)
            context.startActivity(intent)
        }
    }


    override fun layoutId(): Int = R.layout.activity_order_after_sale_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens before any load, so an event posted later from
        // WriteLogisticsInfoActivity reaches this screen.
        EventBus.getDefault().register(this)

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.details_of_return_and_exchange)

        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.v_bar))
                .statusBarDarkFont(true)
                .titleBar(findViewById<View>(R.id.v_bar)).init()

        findViewById<TextView>(R.id.tv_user_logi).setOnClickListener {
            // Because of the ?. chain, a tap before the data arrives, or when no sendback data
            // exists, does nothing.
            mViewBinding.entity?.sendback_data?.apply {
                LogisticsInfoActivity.start(this@OrderAfterSaleDetailActivity, logi_no, corp_code, logi_name)
            }
        }
        findViewById<TextView>(R.id.tv_shop_logi).setOnClickListener {
            mViewBinding.entity?.sendconfirm_data?.apply {
                LogisticsInfoActivity.start(this@OrderAfterSaleDetailActivity, logi_no, corp_code, logi_name)
            }
        }

        // This passes aftersales_bn, not the order id that loadData uses.
        findViewById<TextView>(R.id.tv_write_logistics_info).setOnClickListener {
            mViewBinding.entity?.apply {
                //跳转到填写物流信息页面··
                WriteLogisticsInfoActivity.start(this@OrderAfterSaleDetailActivity, aftersales_bn)
            }
        }

        loadData()
    }

    private fun loadData() {
        // The loading indicator is dismissed in both onSuccess and onFailure.
        showLoading()

        ApiConnection.getInstance()
                .create(OrderApi::class.java)
                .getAfterSalesDetail(intent.getStringExtra(packageName))
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<OrderAfterSaleDetailEntity>() {
                    override fun onSuccess(t: OrderAfterSaleDetailEntity) {
                        dismissLoading()
                        // Assigning the entity fills the data-bound views and makes the click
                        // handlers above active.
                        mViewBinding.entity = t

                        // progress 3: rejected by the merchant, shown as two ticks; otherwise five ticks
                        if (t.progress == 3) {
                            // With two ticks and progress set to 100, the bar rests on the last
                            // tick, the rejected label.
                            findViewById<TickSeekBar>(R.id.tsb).apply { tickCount = 2 }

                            // The array is built by index 0 and 1, so the empty else branch is
                            // never reached.
                            findViewById<TickSeekBar>(R.id.tsb).customTickTexts(Array<String>(2, {
                                when (it) {
                                    0 -> getString(R.string.application_submission)
                                    1 -> getString(R.string.businessmen_rejected)
                                    else -> ""
                                }
                            }))
                            findViewById<TickSeekBar>(R.id.tsb).setProgress(100f)
                        } else {
                            findViewById<TickSeekBar>(R.id.tsb).apply { tickCount = 5 }

                            // The list always holds five labels: three shared steps, then two that
                            // depend on the type. For example, REFUND_GOODS with progress 6 ends
                            // with the in-refund label followed by the refund-failure label.
                            val arr = mutableListOf<String>()
                            arr.add(getString(R.string.application_submission))
                            arr.add(getString(R.string.waiting_for_return))
                            arr.add(getString(R.string.returned))


                            if (t.aftersales_type == "REFUND_GOODS") {
                                arr.add(getString(R.string.in_refund))
                                if (t.progress == 6) {
                                    arr.add(getString(R.string.failure_of_refun))
                                } else {
                                    arr.add(getString(R.string.refund_completion))
                                }

                            } else {
                                arr.add(getString(R.string.exchanged_goods))
                                arr.add(getString(R.string.complete))
                            }

                            findViewById<TickSeekBar>(R.id.tsb).customTickTexts(arr.toTypedArray())

                            // Five ticks sit at 0, 25, 50, 75 and 100, so each progress code maps
                            // to one tick. For example, code 8 gives 75, the fourth tick (in
                            // refund or exchanged goods). Codes not listed here fall back to the
                            // first tick.
                            findViewById<TickSeekBar>(R.id.tsb).setProgress(when (t.progress) {
                                1, 5 -> 25f
                                2 -> 50f
                                8 -> 75f
                                4, 6, 7 -> 100f
                                else -> 0f
                            })

                        }
                    }

                    // On failure the previously bound entity stays in place and only the message
                    // is shown.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                    }
                })
    }


    /**
     * This reloads after logistics info is written, so the progress bar and fields show the
     * updated state.
     */
    @Subscribe
    fun onWriteLogisticsInfo(event: WriteLogisticsInfoActivity.WriteLogisticsInfoEvent) {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops EventBus from keeping a reference to the destroyed activity or
        // calling it.
        EventBus.getDefault().unregister(this)
    }
}
