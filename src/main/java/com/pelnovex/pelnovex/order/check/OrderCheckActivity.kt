/*
 * Runs an order confirmation screen for either the cart or a fast-buy flow. On creation it fetches
 * checkout data, then fills a header (address, payment type), a per-shop list and a footer
 * (invoice, vouchers), and requests totals once an address is known. Choices made in other screens
 * come back as EventBus events. The @Subscribe methods store them in fields such as selectIndex,
 * useInvoiceType or useVoucher and usually re-fetch totals through loadTotalPrice. Submitting
 * packs per-shop shipping types and remarks, the address, payment type and invoice JSON into one
 * submitOrder call, then opens payment unless the type is offline, and closes.
 */
package com.pelnovex.pelnovex.order.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.http.RetrofitParamList
import com.raldaro.comonbase.http.RetrofitParamMap
import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.cart.CartApi
import com.pelnovex.pelnovex.databinding.ActivityCheckOrderBinding
import com.pelnovex.pelnovex.databinding.ItemCheckOrderBinding
import com.pelnovex.pelnovex.databinding.ViewCheckOrderBottomBinding
import com.pelnovex.pelnovex.databinding.ViewCheckOrderHeaderBinding
import com.pelnovex.pelnovex.my.address.AddressListActivity
import com.pelnovex.pelnovex.my.voucher.VoucherEntity
import com.pelnovex.pelnovex.order.OrderApi
import com.pelnovex.pelnovex.order.pay.PayActivity
import jiguang.chat.BR

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  class Description:订单确认界面
 */
class OrderCheckActivity : DataBingActivity<ActivityCheckOrderBinding>() {
    /**
     * Derived from the boolean extra that start() stores under the package name: start(ctx, true)
     * gives "fastbuy", and a missing extra gives "cart". The value goes to getCartTotal,
     * submitOrder and the coupon screen.
     */
    private val checkMode: String by lazy { //默认使用cart，true时使用fastbuy
        if (intent.getBooleanExtra(packageName, false)) "fastbuy" else "cart"
    }
    /**
     * Both bindings are assigned in init(), which runs before loadCheckInfo, so the network
     * callbacks can write into them.
     */
    lateinit var headBinding: ViewCheckOrderHeaderBinding
    lateinit var bottomBinding:ViewCheckOrderBottomBinding
    /**
     * Assigned only when checkOrder succeeds; loadTotalPrice reads shopAdapter.mDatas, so it
     * depends on this having been set first.
     */
    lateinit var shopAdapter: DataBindingAdapter<ResultCartData>
    /**
     * Null until checkOrder succeeds; the submit and payment-type clicks do nothing while it is
     * null, and the shipping, coupon and pay-type handlers skip their updates.
     */
    var orderCheckEntity: OrderCheckEntity? = null
    /**
     * Position of the shop row whose shipping or coupon screen was opened last; the returning
     * event writes into resultCartData at this index.
     */
    var selectIndex: Int = 0 //保存列表中选中的项
    var useVoucher: VoucherEntity? = null //当前使用的优惠券
    /**
     * Set only in onInvoiceSelect, the same handler that moves useInvoiceType away from "notuse",
     * which is the only case where doGsonFormatInvoice reads it.
     */
    private lateinit var invoice: Invoice //保存发票信息
    var useInvoiceType: String = "notuse" //normal 普通发票；vat增位税发票；notuse不开发票
    /**
     * String form of addr_id, taken from the default address or a picked one, and sent when
     * requesting totals.
     */
    var addressId: String? = null

    companion object {
        /**
         * The extra key is the caller's package name and the value is the fast-buy flag read back
         * by checkMode.
         */
        fun start(context: Context, isBuyNow: Boolean = false) {
            context.startActivity(Intent(context, OrderCheckActivity::class.java).putExtra(context.packageName, isBuyNow))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; while registered, the handlers below receive
        // results from the address, invoice, payment, shipping, coupon and voucher screens.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.v_bar))
                .statusBarDarkFont(true).init()
        // init must come first because the loadCheckInfo success callback writes into headBinding
        // and bottomBinding.
        init()
        loadCheckInfo()
    }

    private fun init() {
        // The header and footer views are inflated without a parent and then bound; the !! asserts
        // that binding returned a non-null object.
        headBinding = DataBindingUtil.bind(View.inflate(this, R.layout.view_check_order_header, null))!!
        bottomBinding = DataBindingUtil.bind(View.inflate(this, R.layout.view_check_order_bottom, null))!!
        // Pull-to-refresh is off; the content is loaded only by loadCheckInfo from onCreate.
        findViewById<XRecyclerView>(R.id.rv_content).setPullRefreshEnabled(false)
        findViewById<XRecyclerView>(R.id.rv_content).addHeaderView(headBinding.root)
        findViewById<XRecyclerView>(R.id.rv_content).setFootView(bottomBinding.root)
        findViewById<XRecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(this)

        headBinding.llSelectAddress.setOnClickListener {
            // The picked address comes back through onAddressSelect.
            AddressListActivity.start(this, true)
        }
        findViewById<TextView>(R.id.tv_submit_order).setOnClickListener {
            if (orderCheckEntity == null) return@setOnClickListener
            if (headBinding.address == null) {
                ToastUtils.show(resources.getString(R.string.selection_of_distribution_address))
                return@setOnClickListener
            }
            // Each shop gets one entry with the shipping type chosen for it.
            var fenxiao = RetrofitParamList<RetrofitParamMap<String>>()
            // One map per shop with shop_id and the shop's current shipping_type; two shops give
            // two entries, and the list is sent in its toString form.
            orderCheckEntity!!.cartInfo.resultCartData.forEach {
                fenxiao.add(RetrofitParamMap<String>().add("shop_id", it.shop_id).add("type", it.shipping.shipping_type))
            }
            showLoading()
            // Pairs each shop_id with its remarks (kept current by the row TextWatcher) and is
            // sent as Gson JSON.
            var couponSelectList = mutableListOf<Map<String, String?>>()
            orderCheckEntity!!.cartInfo.resultCartData.forEach {
                couponSelectList.add(mapOf("shop_id" to it.shop_id, "memo" to it.remarks))
            }
            // Sends the address id, the md5_cart_info returned by checkOrder, the memo JSON, the
            // shipping list, the mode, the pay type, the invoice type and the invoice JSON, which
            // is null for "notuse".
            ApiConnection.getInstance().create(OrderApi::class.java)
                    .submitOrder(headBinding.address!!.addr_id, orderCheckEntity!!.md5_cart_info,
                            AppProvider.gson.toJson(couponSelectList), fenxiao.toString(),
                            checkMode, orderCheckEntity!!.payType.pay_type, useInvoiceType, doGsonFormatInvoice())
                    .compose(RxUtils.io_main()).subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                        override fun onSuccess(entity: Map<String, String>) {
                            dismissLoading()
                            ToastUtils.show(resources.getString(R.string.successful_submission))
                            // Offline payment needs no payment step; every other type opens
                            // PayActivity with the payment_id from the response.
                            if (orderCheckEntity!!.payType.pay_type != "offline") {

                                PayActivity.start(this@OrderCheckActivity, entity.get("payment_id")!!)
                            }
                            // Closes the screen whether or not payment was opened.
                            finish()
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String) {
                            dismissLoading()
                            ToastUtils.show(errorMsg)
                        }
                    })
        }
        headBinding.llPayType.setOnClickListener {
            if (orderCheckEntity != null) {
                PayModeActivity.start(this, orderCheckEntity!!.payType, orderCheckEntity!!.payTypeList)
            }
        }
    }

    private fun loadCheckInfo() {
        showLoading()
        // Computes the mode from the same extra that checkMode reads, so both agree.
        ApiConnection.getInstance().create(OrderApi::class.java)
                .checkOrder(if (intent.getBooleanExtra(packageName, false)) "fastbuy" else "cart")
                .compose(RxUtils.io_main()).subscribe(object : SubscriberNetCallBack<OrderCheckEntity>() {
                    override fun onSuccess(entity: OrderCheckEntity) {
                        orderCheckEntity = entity
                        dismissLoading()
                        // The default address may be null; the user must then pick one before the
                        // order can be submitted.
                        headBinding.address = entity.default_address
                        shopAdapter = object : DataBindingAdapter<ResultCartData>(entity.cartInfo.resultCartData, R.layout.item_check_order, BR.item) {
                            // Each bind builds a fresh goods adapter and re-sets the click
                            // listeners, so every lambda captures this row's current position and
                            // data.
                            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                                super.onBindViewHolder(holder, position)
                                var binding = holder.binding as ItemCheckOrderBinding
                                binding.rvGoods.layoutManager = LinearLayoutManager(this@OrderCheckActivity)
                                var resultCartData = mDatas[position]
                                binding.rvGoods.adapter = DataBindingAdapter(resultCartData.items, R.layout.item_check_order_goods, BR.item)
                                // setText fires the TextWatcher, which writes the same text back
                                // into remarks.
                                binding.etRemarks.setText(resultCartData.remarks) //如果在adapter中被清除则还原保存的备注信息
                                /**
                                 * 配送方式
                                 */
                                binding.tvShipping.setOnClickListener {
                                    // Recorded before launching so the returning
                                    // DistributionModeEvent updates this shop.
                                    selectIndex = position
                                    DistributionModeActivity.start(this@OrderCheckActivity, resultCartData.shipping, entity.shipTypeList)
                                }
                                /**
                                 * 使用优惠券界面
                                 */
                                binding.tvCoupon.setOnClickListener {
                                    // With no coupon list the screen is not opened and only a
                                    // toast is shown.
                                    if (resultCartData.couponlist == null) {
                                        ToastUtils.show("无可用优惠券！")
                                        return@setOnClickListener
                                    }
                                    selectIndex = position
                                    UseCouponActivity.start(this@OrderCheckActivity, resultCartData.couponlist, checkMode)
                                }
                            }

                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                                var viewHolder = super.onCreateViewHolder(parent, viewType)
                                var binding = viewHolder.binding as ItemCheckOrderBinding
                                // Added once per holder rather than per bind, so the watcher looks
                                // up the holder's position at change time and stores the text on
                                // whichever shop the holder shows then.
                                binding.etRemarks.addTextChangedListener(object : TextWatcher {
                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                        mDatas[viewHolder.position].remarks = s.toString()
                                    }

                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                    override fun afterTextChanged(s: Editable?) {}
                                })
                                return viewHolder
                            }
                        }
                        findViewById<XRecyclerView>(R.id.rv_content).adapter = shopAdapter
                        bottomBinding.tvUseInvoice.setOnClickListener {
                            InvoiceInfoActivity.start(this@OrderCheckActivity, entity.invoice)
                        }
                        // Totals are requested here only when a default address exists; otherwise
                        // they wait for onAddressSelect.
                        entity.default_address?.let {
                            addressId = it.addr_id.toString()
                            loadTotalPrice()
                        }
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        ToastUtils.show(errorMsg)
                    }
                })
    }


    /***
     *  Description: 按当前地址和结算方式加载订单总价
     */
    fun loadTotalPrice() {
        ApiConnection.getInstance().create(CartApi::class.java)
                .getCartTotal(addressId,checkMode)
                .compose(RxUtils.io_main()).subscribe(object : SubscriberNetCallBack<CartTotal>() {
                    override fun onSuccess(entity: CartTotal) {
                        // Shows allPayment with a "￥" prefix, e.g. 128.5 shows as ￥128.5.
                        findViewById<TextView>(R.id.tv_total_price).text = "￥" + entity.total.allPayment
                        // Re-set on every totals load, so the voucher screen gets the latest
                        // catItemPrice and the code of the voucher in use.
                        bottomBinding.tvUseVouchers.setOnClickListener {
                            UseVoucherActivity.start(this@OrderCheckActivity, entity.total.catItemPrice, useVoucher?.voucher_code)
                        }
                        entity.total.shop.forEach {
                            // Matches shops by converting the list's string shop_id to Int, so
                            // "12" matches 12. Shops without a match keep their old figures.
                            shopAdapter.mDatas.find { shop -> shop.shop_id.toInt() == it.shop_id }?.cartCount?.apply {
                                total_fee = it.total_fee
                                post_fee = it.post_fee
                                total_discount = it.total_discount
                                payment = it.payment
                            }
                        }
                        // Redraws every row so the updated per-shop fees appear.
                        shopAdapter.notifyDataSetChanged()
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(errorMsg)
                    }
                })
    }

    /**
     * A picked address replaces the header address and addressId, then totals are fetched again
     * for it.
     */
    @Subscribe
    fun onAddressSelect(event: AddressListActivity.SelectAddressEvent) {
        headBinding.address = event.address
        addressId = event.address.addr_id.toString()
        loadTotalPrice()
    }

    /**
     * 选择发票类型
     */
    @Subscribe
    fun onInvoiceSelect(event: InvoiceInfoActivity.SelectInvoiceEvent) {
        // Stores the type and data sent back by the invoice screen; the label maps "normal" and
        // "vat", and any other value shows as no invoice.
        useInvoiceType = event.useTpye
        invoice = event.invoice
        findViewById<TextView>(R.id.tv_use_invoice).text = when (useInvoiceType) {
            "normal" -> resources.getString(R.string.ordinary_invoice)
            "vat" -> resources.getString(R.string.vat_invoice)
            else -> resources.getString(R.string.no_invoice_required)
        }
    }

    /**
     * Returns null for "notuse". Otherwise it builds a map with content, phone and email. "vat"
     * adds the company fields from getInvoiceVat(). For other types, a non-empty
     * registration_number adds invoice_no with title "unit"; an empty one sets company_name and
     * title to "individual". Example: "normal" with an empty number gives content, invoice_phone,
     * invoice_email, company_name=individual and title=individual, serialized with Gson.
     */
    fun doGsonFormatInvoice(): String? {
        if (useInvoiceType == "notuse") return null
        var map = mutableMapOf<String, String?>()
        map["content"] = invoice.invoice_content
        map["invoice_phone"] = invoice.invoice_phone
        map["invoice_email"] = invoice.invoice_email
        if (useInvoiceType == "vat") {
            map["invoice_no"] = invoice.getInvoiceVat().registration_number
            map["registration_number"] = invoice.getInvoiceVat().registration_number
            map["company_name"] = invoice.getInvoiceVat().company_name
            map["company_address"] = invoice.getInvoiceVat().company_address
            map["bankname"] = invoice.getInvoiceVat().bankname
            map["bankaccount"] = invoice.getInvoiceVat().bankaccount
            map["company_phone"] = invoice.getInvoiceVat().company_phone
        } else {
            if (!TextUtils.isEmpty(invoice.getInvoiceVat().registration_number)) {
                map["invoice_no"] = invoice.getInvoiceVat().registration_number
                map["title"] = "unit"
            } else {
                map["company_name"] = "individual"
                map["title"] = "individual"
            }
        }
        return AppProvider.gson.toJson(map)
    }

    @Subscribe
    fun onPayTypeSelect(event: PayModeActivity.PayModeEvent) {
        // Replaces the pay type that submit sends and checks against "offline", and updates its
        // label.
        orderCheckEntity?.apply {
            payType = event.payType
            findViewById<TextView>(R.id.tv_pay_type).text = payType.getName()
        }
    }

    @Subscribe
    fun onDustributionSelect(event: DistributionModeActivity.DistributionModeEvent) {
        orderCheckEntity?.apply {
            // The new shipping goes to the shop at selectIndex; its shipping_type is what submit
            // sends for that shop.
            cartInfo.resultCartData[selectIndex].shipping = event.shipping
            findViewById<XRecyclerView>(R.id.rv_content).adapter?.notifyDataSetChanged()
        }
        // Shipping can change post fees, so totals are requested again.
        loadTotalPrice()
    }

    @Subscribe
    fun onUseCoupon(event: UseCouponActivity.UseCouponEvent) {
        orderCheckEntity?.apply {
            // Stores the chosen coupon on the shop at selectIndex, then refreshes the list and the
            // totals.
            cartInfo.resultCartData[selectIndex].useCoupon = event.useCoupon
            findViewById<XRecyclerView>(R.id.rv_content).adapter?.notifyDataSetChanged()
        }
        loadTotalPrice()
    }

    @Subscribe
    fun onVoucher(event: UseVoucherActivity.UseVoucherEvent) {
        // A null voucher clears the selection, and the label falls back to the not-used text.
        useVoucher = event.voucher
        bottomBinding.tvUseVouchers.text = event.voucher?.voucher_name ?: getString(R.string.not_use_voucher)
        loadTotalPrice()
    }

    override fun layoutId(): Int = R.layout.activity_check_order

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this finished activity.
        EventBus.getDefault().unregister(this)
    }
}
