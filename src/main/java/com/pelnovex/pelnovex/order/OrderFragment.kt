/*
 * Shows one paged list of orders of a given type, fetched from OrderApi and bound row by row
 * through a data-binding adapter. newInstance stores the type in the arguments, initParameter
 * reads it back, and loadData sends it with the base class's page number. Each row shows action
 * buttons chosen by the order's status and wires them to the pay, cancel, evaluate, confirm and
 * logistics screens. The fragment listens on EventBus between onCreate and onDestroy, and events
 * from those screens, or a successful confirm, refresh the list.
 */
package com.pelnovex.pelnovex.order

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.fragment.ListFragment
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ItemOrderBinding
import com.pelnovex.pelnovex.order.cancel.OrderCancelActivity
import com.pelnovex.pelnovex.order.detail.OrderDetailActivity
import com.pelnovex.pelnovex.order.evaluate.EvaluateOrderActivity
import com.pelnovex.pelnovex.order.pay.PayActivity
import jiguang.chat.BR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *订单 FRAGMENT
 */
class OrderFragment : ListFragment<OrderEntity>() {
    //参数  订单列表类型
    private lateinit var type: String

    /**
     * Created lazily on first use and scoped to this fragment, so every confirm tap goes through
     * the same OrderViewModel.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; EventBus rejects registering the same object
        // twice, so the pair must stay in these two callbacks.
        EventBus.getDefault().register(this)
    }

    override fun initParameter() {
        super.initParameter()
        // The key is the package name, matching newInstance; with no arguments or no such key,
        // type becomes the empty string and is still sent in the request.
        type = arguments?.getString(getContext()?.packageName) ?: ""
    }

    override fun loadData() {
        // Requests the page held by the base class for the current type; a success passes the list
        // to addData, and a failure passes the message to loadError.
        ApiConnection.getInstance().create(OrderApi::class.java).getOrderList(type, page)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberListNetCallBack<OrderEntity>() {

                    override fun onSuccess(list: List<OrderEntity>) {
                        addData(list)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        loadError(message)
                    }
                })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    override fun obtainRecycleView(): XRecyclerView {
        // view!! throws if this runs before the fragment's view exists; the layout manager is set
        // on the same view that is then returned.
        view!!.findViewById<HRecyclerView>(R.id.hrv_content).layoutManager = LinearLayoutManager(context)
        return view!!.findViewById<HRecyclerView>(R.id.hrv_content)
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        val status: PageStatusHelper = AppConfig.pageStatusHelper(context)
        // Only the empty-state layout is replaced; the rest of the helper comes from AppConfig.
        status.builder.setEmptyLayout(R.layout.view_order_empty)
        return status
    }

    override fun obtainAdapter(): ListAdapterOperation<OrderEntity> {
        val dataBindingAdapter = object : DataBindingAdapter<OrderEntity>(R.layout.item_order, BR.item) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding: ItemOrderBinding = holder.binding as ItemOrderBinding
                val entity = mDatas[position]
                //1: 显示操作，隐藏线
                binding.llOperation.visibility = View.VISIBLE
                // Rows are recycled, so the bar, the line and every button are reset here before
                // the status decides what to show; otherwise a button from the previously bound
                // order would stay visible.
                binding.vLine.visibility = View.VISIBLE
                //先隐藏所有的操作按钮
                for (i in 0..binding.llOperation.childCount) {
                    binding.llOperation.getChildAt(i)?.visibility = View.GONE
                }
                //2.显示具体的按钮
                when (entity.status) {
                // 未发货
                    "WAIT_SELLER_SEND_GOODS" -> {
                        // A paid order that has not shipped can be cancelled only while no cancel
                        // request exists; any other cancel_status hides the whole bar and its
                        // line.
                        if (entity.cancel_status != "NO_APPLY_CANCEL") {//不是未申请取消状态
                            binding.llOperation.visibility = View.GONE
                            binding.vLine.visibility = View.GONE
                        } else {
                            binding.tvCancel.visibility = View.VISIBLE//取消订单
                        }
                    }
                // 未付款
                    "WAIT_BUYER_PAY" -> {
                        binding.tvCancel.visibility = View.VISIBLE//取消订单
                        binding.tvPay.visibility = View.VISIBLE//立即支付
                    }
                // 已发货， 待收货
                    "WAIT_BUYER_CONFIRM_GOODS" -> {
                        // For example, pay_type "online" shows both confirm and logistics, while
                        // any other value leaves only the logistics button.
                        binding.tvConfirmReceipt.visibility = if (entity.pay_type == "online") View.VISIBLE else View.GONE//确认收货  //只有在线支付才可以确认收货
                        binding.tvSeeLogistics.visibility = View.VISIBLE//查看物流
                    }
                // 交易完成
                    "TRADE_FINISHED" -> {
                        // buyer_rate 0 means not yet rated and shows the evaluate button; any
                        // other number hides the bar.
                        if (entity.buyer_rate == 0) {//未评价
                            binding.tvEvaluate.visibility = View.VISIBLE//立即评价
                        } else {//已评价
                            binding.llOperation.visibility = View.GONE
                            binding.vLine.visibility = View.GONE
                        }
                    }
                // 其他
                    else -> {
                        // Statuses not listed above show no actions at all.
                        binding.llOperation.visibility = View.GONE
                        binding.vLine.visibility = View.GONE
                    }
                }
                //3.实现各个按钮的功能
                //3.1 立即评价
                binding.tvEvaluate.setOnClickListener { EvaluateOrderActivity.start(context!!, entity.tid) }
                //3.2 立即支付
                binding.tvPay.setOnClickListener {
                    //  创建支付订单
                    showLoading()
                    // Listeners are set on every bind so each one captures this row's entity.
                    // Paying first creates a payment order for the tid, then opens PayActivity
                    // with the returned payment_id; !! throws if the map lacks that key.
                    ApiConnection.getInstance().create(OrderApi::class.java).createPayOrder(entity.tid)
                            .compose(RxUtils.io_main())
                            .subscribe(object : SubscriberNetCallBack<Map<String,String>>(){

                                override fun onSuccess(t: Map<String,String>) {
                                   dismissLoading()
                                   PayActivity.start(context!!,t["payment_id"]!!)
                                }

                                override fun onFailure(code: Int, message: String) {
                                    dismissLoading()
                                    ToastUtils.show(message)
                                }
                            })
                }
                //3.3 取消订单
                binding.tvCancel.setOnClickListener { OrderCancelActivity.start(context!!, entity.tid) }
                //3.4 确认收货
                binding.tvConfirmReceipt.setOnClickListener {
                    // Asks for confirmation first. On OK, the view model's result is observed with
                    // this fragment as owner; success calls onOrderConfirm directly to reload the
                    // list, and failure shows the message.
                    AlertDialog.Builder(context!!)
                            .setMessage(getString(R.string.confirmation_of_receipt) + "?")
                            .setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface?, which: Int ->
                                showLoading()
                                orderViewModel.doConfirm(entity.tid)
                                        .observe(this@OrderFragment, Observer {
                                            dismissLoading()
                                            if (it.isSuccess){
                                                onOrderConfirm(OrderConfirmEvent())
                                            }else{
                                                ToastUtils.show(it.message)
                                            }
                                        })
                            }
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show()
                }
                //3.5 查看物流
                binding.tvSeeLogistics.setOnClickListener {
                    val delivery = entity?.delivery
                    // Logistics opens only when the order has delivery data with a tracking
                    // number; otherwise the tap does nothing.
                    if (delivery != null && delivery.logi_no != null) {
                        LogisticsInfoActivity.start(context!!, delivery.logi_no, delivery.corp_code, delivery.logi_name)
                    }
                }
                //商品的适配器
                val adapter = DataBindingAdapter(entity.order, R.layout.item_order_goods, BR.item)
                // Taps on a goods row are forwarded to the enclosing order row via performClick,
                // so they get that row's click handling.
                adapter.setOnItemClickListener { view, position -> holder.itemView.performClick() }
                binding.rvGoods.adapter = adapter
            }
        }
        // Looks up the tapped order in mDatas at click time and opens its detail by tid.
        dataBindingAdapter.setOnItemClickListener { view, position -> OrderDetailActivity.start(context!!, dataBindingAdapter.mDatas[position].tid) }
        return dataBindingAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rating, paying, cancelling and confirming each change an order's status, so each event
     * refreshes the list to show the new buttons.
     */
    @Subscribe
    fun onEvaluateOrder(event: EvaluateOrderActivity.EvaluateOrderEvent) {
        xRecyclerView.refresh()
    }

    @Subscribe
    fun onPaySuccess(event: PayActivity.PaySuccessEvent) {
        xRecyclerView.refresh()
    }

    @Subscribe
    fun onCancelEvent(event: OrderCancelActivity.OrderCancelEvent) {
        xRecyclerView.refresh()
    }

    @Subscribe
    fun onOrderConfirm(event: OrderConfirmEvent) {
        xRecyclerView.refresh()
    }

    companion object {
        //context  上下文对象
        //type     订单列表类型
        fun newInstance(context: Context, type: String): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            // Stores type under the package name, the same key initParameter reads.
            bundle.putString(context.packageName, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Carries no data; its type alone routes it to onOrderConfirm.
     */
    class OrderConfirmEvent
}
