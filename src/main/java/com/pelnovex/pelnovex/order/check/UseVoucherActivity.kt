/*
 * Lists the vouchers the server allows for a given price and lets the user pick one or choose
 * none. The start method packs the price and the currently chosen voucher code into the intent,
 * and initParameter reads them back. loadData then sends both to getCanUseVoucher and hands the
 * result to the ListActivity base class. Tapping a row calls doUseVoucher, while tapping
 * tv_not_use calls doCancelUseVoucher. On success, each path posts a UseVoucherEvent on the
 * default EventBus and finishes, so the caller learns the choice from that event rather than from
 * an activity result.
 */
package com.pelnovex.pelnovex.order.check

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.voucher.VoucherEntity
import com.pelnovex.pelnovex.order.OrderApi
import jiguang.chat.BR

import jiguang.chat.application.JGApplication

import org.greenrobot.eventbus.EventBus

class UseVoucherActivity : ListActivity<VoucherEntity>() {
    /**
     * Code of the voucher already chosen, taken from the start intent. It may be null and is
     * passed unchanged to getCanUseVoucher.
     */
    private var voucherCode: String? = null
    /**
     * Set in initParameter from the extra keyed by the package name, so it must not be read before
     * initParameter runs.
     */
    private lateinit var catItemPrice: String
    companion object {
        const val KEY_VOUCHER_CODE = "voucherCode"
        /**
         * The price is stored under the app's package name as the extra key, matching the
         * packageName lookup in initParameter.
         */
        fun start(context: Context, catItemPrice: String, voucherCode: String?) {
            context.startActivity(
                Intent(context, UseVoucherActivity::class.java)
                    .putExtra(context.packageName, catItemPrice)
                    .putExtra(
                    KEY_VOUCHER_CODE,
                    voucherCode
                )
            )
        }
    }
    /**
     * Carries the selected voucher, or null when the user chose to use none, to any EventBus
     * subscriber.
     */
    class UseVoucherEvent(var voucher: VoucherEntity?)

    override fun layoutId(): Int {
        return R.layout.activity_use_voucher
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.use_voucher)
        // Paging and pull-to-refresh are both off, so the list shows only what loadData returns.
        findViewById<HRecyclerView>(R.id.hrv_content).setLoadingMoreEnabled(false)
        findViewById<HRecyclerView>(R.id.hrv_content).setPullRefreshEnabled(false)
    }

    override fun initParameter() {
        super.initParameter()
        voucherCode = intent.getStringExtra(KEY_VOUCHER_CODE)
        catItemPrice = intent.getStringExtra(packageName)
    }

    override fun loadData() {
        ApiConnection.getInstance().create(OrderApi::class.java)
            .getCanUseVoucher(voucherCode,catItemPrice )
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<VoucherEntity>() {
                override fun onSuccess(list: List<VoucherEntity>?) {
                    // The base class takes the list as returned, which may be null.
                    addData(list)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }
            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        val hRecyclerView = findViewById<HRecyclerView>(R.id.hrv_content)
        // The layout manager is set here because the base class obtains its recycler view through
        // this method.
        hRecyclerView.layoutManager = LinearLayoutManager(JGApplication.context)
        return hRecyclerView
    }

    override fun obtainAdapter(): ListAdapterOperation<VoucherEntity> {
        val adapter = object : DataBindingAdapter<VoucherEntity>(R.layout.item_voucher, BR.item) {

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // The base binding fills the item layout through BR.item, and the recolouring
                // below then runs on the bound views.
                super.onBindViewHolder(holder, position)
                val itemView = holder.itemView
                val voucherEntity = mDatas[position]
                setTextColor(itemView, voucherEntity)
            }

            // Recursively colours every TextView of the item: white for valid vouchers, grey otherwise
            fun setTextColor(view: View?, entity: VoucherEntity) {
                if (view == null) return
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (i in 0..childCount) {
                        setTextColor(view.getChildAt(i), entity)
                    }
                } else if (view is TextView) {
                    // An is_valid of 1 gives white text; any other value, for example 0, gives
                    // grey.
                    val colorStr = if (entity.is_valid == 1) "#FFFFFF" else "#999999"
                    view.setTextColor(Color.parseColor(colorStr))
                }
            }

        }
        // Every tapped row is sent to useVoucher, whatever its is_valid value.
        adapter.setOnItemClickListener { view: View, i: Int ->
            useVoucher(adapter.mDatas[i])
        }
        // The "not use" button is wired here, during adapter setup. On success it posts
        // UseVoucherEvent(null) so the caller clears its selection.
        findViewById<TextView>(R.id.tv_not_use).setOnClickListener {
            // The loading indicator stays until a callback dismisses it. On failure the screen
            // stays open and only the server message is shown.
            showLoading()
            ApiConnection.getInstance().create(OrderApi::class.java)
                .doCancelUseVoucher()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Any?>() {
                    override fun onSuccess(data: Any?) {
                        dismissLoading()
                        EventBus.getDefault().post(UseVoucherEvent(null))
                        finish()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        dismissLoading()
                        ToastUtils.show(msg)
                    }
                })
        }
        return adapter
    }

    private fun useVoucher(voucherEntity: VoucherEntity?) {
        showLoading()
        ApiConnection.getInstance().create(OrderApi::class.java)
            .doUseVoucher(voucherEntity?.voucher_code ?: "-1")
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Any?>() {
                override fun onSuccess(data: Any?) {
                    dismissLoading()
                    // The event carries the same entity that was tapped, so subscribers get its
                    // full fields, not just the code sent to the server.
                    EventBus.getDefault().post(UseVoucherEvent(voucherEntity))
                    finish()
                }

                override fun onFailure(code: Int, msg: String?) {
                    dismissLoading()
                    ToastUtils.show(msg)
                }
            })
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        // The page status helper comes from AppConfig using this activity as the context.
        return AppConfig.pageStatusHelper(this)
    }
}
