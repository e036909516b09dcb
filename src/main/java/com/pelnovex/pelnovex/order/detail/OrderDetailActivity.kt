/*
 * Shows one order's details: it fetches the order by the id passed to start, binds the response to
 * the layout, fills the goods list and chooses which action buttons to show from the order status.
 * The button handlers open the pay, cancel, evaluate, after-sale, logistics and chat screens, or
 * call the API directly (create a payment, confirm receipt). The activity is registered on
 * EventBus between onCreate and onDestroy. Each subscribed event calls loadData again, which
 * rebinds the entity and replaces the adapter and every listener with ones tied to the new
 * response.
 */
package com.pelnovex.pelnovex.order.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityOrderDetailBinding
import com.pelnovex.pelnovex.databinding.ItemOrderDetailGoodsBinding
import com.pelnovex.pelnovex.goods.detail.Shop
import com.pelnovex.pelnovex.message.SChatActivity
import com.pelnovex.pelnovex.order.LogisticsInfoActivity
import com.pelnovex.pelnovex.order.OrderApi
import com.pelnovex.pelnovex.order.OrderFragment
import com.pelnovex.pelnovex.order.OrderViewModel
import com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleActivity
import com.pelnovex.pelnovex.order.after_sale.OrderAfterSaleDetailActivity
import com.pelnovex.pelnovex.order.cancel.OrderCancelActivity
import com.pelnovex.pelnovex.order.cancel.OrderCancelDetailActivity
import com.pelnovex.pelnovex.order.evaluate.EvaluateOrderActivity
import com.pelnovex.pelnovex.order.pay.PayActivity
import jiguang.chat.BR

import kotlinx.android.synthetic.main.activity_order_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderDetailActivity : DataBingActivity<ActivityOrderDetailBinding>() {

    companion object {
        /**
         * The order id is stored under an extra whose key is the package name. loadData reads it
         * back with that same key, so the two must stay in step.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(
                Intent(context, OrderDetailActivity::class.java).putExtra(
                    context.packageName,
                    orderId
                )
            )
        }
    }

    /**
     * The view model is scoped to this activity and created on first use. Only the confirm-receipt
     * flow uses it.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.activity_order_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy. Without the unregister, the
        // default bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(findViewById<View>(R.id.v_bar)).init()
        loadData()

        // The listener reads the binding's entity when it is clicked, not when it is set. It
        // therefore always uses the latest loaded logistics, and does nothing before the first
        // load or when logi or logi_no is null. tvSeeLogistics reuses it through performClick.
        ll_logi.setOnClickListener {
            mViewBinding.entity?.logi?.run {
                if (logi_no != null) {
                    LogisticsInfoActivity.start(this@OrderDetailActivity, logi_no, corp_code, logi_name)
                }

            }
        }
    }

    /**
     * Each call issues a fresh request. On success it reassigns the binding, the adapter and every
     * click listener, and each listener captures the t from that response. On failure the screen
     * is closed, so a reload triggered by an event can also close it.
     */
    private fun loadData() {
        showLoading()
        val orderApi = ApiConnection.getInstance().create(OrderApi::class.java)
        val orderId = intent.getStringExtra(packageName)
        orderApi.getOrderDetail(orderId).compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<OrderDetailEntity>() {
                override fun onSuccess(t: OrderDetailEntity) {
                    dismissLoading()
                    mViewBinding.entity = t

                    // A new layout manager and adapter are set on every load, replacing the
                    // previous ones rather than updating them.
                    rv_goods.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
                    rv_goods.adapter =
                        object : DataBindingAdapter<Order>(
                            t.orders,
                            R.layout.item_order_detail_goods,
                            BR.item
                        ) {
                            override fun onBindViewHolder(
                                holder: ViewHolder,
                                position: Int
                            ) {
                                super.onBindViewHolder(holder, position)
                                (holder.binding as ItemOrderDetailGoodsBinding).tvAfterSale
                                    .setOnClickListener {
                                        // The position is the one captured when the row was bound.
                                        // A null aftersales_status opens the apply screen; any
                                        // other value opens the after-sale detail for that item's
                                        // oid.
                                        val order = mDatas[position]
                                        if (order.aftersales_status == null) {
                                            OrderAfterSaleActivity.start(
                                                this@OrderDetailActivity,
                                                order.oid.toString()
                                            )
                                        } else {
                                            OrderAfterSaleDetailActivity.start(
                                                this@OrderDetailActivity,
                                                order.oid.toString()
                                            )
                                        }
                                    }
                            }
                        }
                    // Every child is hidden first, so a button shown by an earlier load does not
                    // stay visible after a status change. The bar itself is then made visible. The
                    // range includes childCount, and the ?. skips the null returned for that
                    // index.
                    ll_operation.run {
                        (0..childCount).forEach { getChildAt(it)?.visibility = View.GONE }
                        visibility = View.VISIBLE
                    }
                    // Examples: WAIT_BUYER_PAY shows cancel and pay. WAIT_SELLER_SEND_GOODS with
                    // cancel_status "NO_APPLY_CANCEL" shows cancel; with any other cancel_status
                    // it shows the cancel detail link instead. TRADE_FINISHED with buyer_rate 0
                    // shows evaluate; otherwise the whole bar is hidden. Any status not listed
                    // also hides the bar.
                    when (t.status) {
                        "WAIT_BUYER_PAY" -> {
                            mViewBinding.tvCancel.visibility = View.VISIBLE
                            mViewBinding.tvPay.visibility = View.VISIBLE
                        }
                        "WAIT_SELLER_SEND_GOODS" -> {
                            if (t.cancel_status == "NO_APPLY_CANCEL") {
                                mViewBinding.tvCancel.visibility = View.VISIBLE
                            } else {
                                tv_see_cancel_detail.visibility = View.VISIBLE
                            }
                        }
                        "WAIT_BUYER_CONFIRM_GOODS" -> {
                            // Confirm receipt appears only when pay_type is "online". The
                            // logistics button appears in this state for every pay type.
                            mViewBinding.tvConfirmReceipt.visibility =
                                if (t.pay_type == "online") View.VISIBLE else View.GONE
                            mViewBinding.tvSeeLogistics.visibility = View.VISIBLE
                        }
                        "TRADE_FINISHED" -> {
                            if (t.buyer_rate == 0) {
                                mViewBinding.tvEvaluate.visibility = View.VISIBLE
                            } else {
                                mViewBinding.llOperation.visibility = View.GONE
                            }
                        }
                        "TRADE_CLOSED_BY_SYSTEM" -> tv_see_cancel_detail.visibility = View.VISIBLE
                        else -> mViewBinding.llOperation.visibility = View.GONE
                    }
                    mViewBinding.tvEvaluate.setOnClickListener {
                        EvaluateOrderActivity.start(
                            this@OrderDetailActivity,
                            t.tid
                        )
                    }
                    // A payment order is created for the tid, and the loading indicator stays up
                    // until one of the two callbacks runs.
                    mViewBinding.tvPay.setOnClickListener {
                        showLoading()
                        ApiConnection.getInstance().create(OrderApi::class.java)
                            .createPayOrder(t.tid)
                            .compose(RxUtils.io_main())
                            .subscribe(object :
                                SubscriberNetCallBack<Map<String, String>>() {
                                // Here t is the response map, shadowing the order entity.
                                // PayActivity is started with its "payment_id" entry, so the
                                // server response must contain that key.
                                override fun onSuccess(t: Map<String, String>) {
                                    dismissLoading()
                                    PayActivity.start(
                                        this@OrderDetailActivity,
                                        t["payment_id"]!!
                                    )
                                }
                                override fun onFailure(code: Int, message: String) {
                                    dismissLoading()
                                    ToastUtils.show(message)
                                }
                            })
                    }
                    mViewBinding.tvCancel.setOnClickListener {
                        OrderCancelActivity.start(
                            this@OrderDetailActivity,
                            t.tid
                        )
                    }
                    mViewBinding.tvSeeLogistics.setOnClickListener {
                        ll_logi.performClick()
                    }
                    // The negative button passes a null listener, so it only dismisses the dialog.
                    // The request is sent only after the positive button is tapped.
                    mViewBinding.tvConfirmReceipt.setOnClickListener {
                        AlertDialog.Builder(this@OrderDetailActivity)
                            .setMessage(getString(R.string.confirmation_of_receipt) + "?")
                            .setPositiveButton(
                                getString(R.string.ok), object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        showLoading()
                                        orderViewModel.doConfirm(t.tid)
                                            .observe(this@OrderDetailActivity, object : Observer<Result1<Any>> {
                                                override fun onChanged(result: Result1<Any>) {
                                                    dismissLoading()
                                                    if (result.isSuccess) {
                                                        // The posted event also reaches onOrderConfirm in
                                                        // this activity, which reloads the order and so
                                                        // refreshes the buttons for the new status.
                                                        EventBus.getDefault().post(OrderFragment.OrderConfirmEvent())
                                                    } else {
                                                        ToastUtils.show(result.message)
                                                    }
                                                }
                                            })

                                    }

                                }
                            ).setNegativeButton(getString(R.string.cancel), null)
                            .show()
                    }
                    // The order's tid is copied as plain text to the clipboard, followed by a
                    // fixed success toast.
                    tv_copy.setOnClickListener {
                        val clipboard =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData =
                            ClipData.newPlainText("Label", t.tid)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            this@OrderDetailActivity, "复制成功!", Toast.LENGTH_LONG
                        ).show()
                    }
                    // The chat screen receives a Shop built from the entity's shop id, shop name
                    // and IM account, along with the whole entity.
                    tv_chat.setOnClickListener {
                        SChatActivity.start(
                            this@OrderDetailActivity,
                            Shop(t.shop_id, t.getShopname(), t.im_account), t
                        )
                    }
                    // If cancelInfo has no "cancel_id" entry, error throws an
                    // IllegalStateException. Otherwise the value is parsed with toInt, which
                    // throws on non-numeric text.
                    tv_see_cancel_detail.setOnClickListener {
                        OrderCancelDetailActivity.start(
                            this@OrderDetailActivity,
                            (t.cancelInfo["cancel_id"] ?: error("0")).toInt()
                        )
                    }
                }

                // After the message is shown the activity finishes, so no half-filled screen is
                // left behind.
                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtils.show(message)
                    finish()
                }

            })
    }

    /**
     * Each subscriber below reacts to an event posted by another screen by reloading the whole
     * order. None declares a thread mode, so each runs on the thread that posts the event.
     */
    @Subscribe
    fun onOrderConfirm(event: OrderFragment.OrderConfirmEvent) {
        loadData()
    }

    @Subscribe
    fun onOrderAfterSaleApply(event: OrderAfterSaleActivity.OrderAfterSaleApplyEvent) {
        loadData()
    }

    @Subscribe
    fun onEvaluateOrder(event: EvaluateOrderActivity.EvaluateOrderEvent) {
        loadData()
    }

    /**
     * This overload takes PayActivity.PaySuccessEvent, the same event type that onPaySuccess
     * handles further down.
     */
    @Subscribe
    fun onEvaluateOrder(event: PayActivity.PaySuccessEvent) {
        loadData()
    }

    @Subscribe
    fun onCancelEvent(event: OrderCancelActivity.OrderCancelEvent) {
        loadData()
    }

    @Subscribe
    fun onPaySuccess(event: PayActivity.PaySuccessEvent) {
        loadData()
    }

    /**
     * This unregisters the instance registered in onCreate, so the bus stops calling the
     * subscriber methods once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
