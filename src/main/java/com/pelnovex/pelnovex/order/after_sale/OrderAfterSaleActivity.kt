/*
 * Runs the screen for applying for an after-sale return or exchange on one order. On create it
 * loads the apply info for the order id that start() put in the intent, keeps it in entity and
 * lists its reasons as selectable rows. Taps on reason rows and type views set selectReason and
 * selectType. onApply checks both selections, sends the application, and on success posts
 * OrderAfterSaleApplyEvent and closes. selectReason only leaves -1 through the adapter built after
 * entity is set, so onApply's first check returns before entity is touched while loading is
 * unfinished.
 */
package com.pelnovex.pelnovex.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityOrderAfterSaleBinding
import com.pelnovex.pelnovex.databinding.ItemOrderAfterSaleReasonBinding
import com.pelnovex.pelnovex.order.OrderApi
import jiguang.chat.BR

import org.greenrobot.eventbus.EventBus

class OrderAfterSaleActivity : DataBingActivity<ActivityOrderAfterSaleBinding>() {
    /**
     * -1 means no type chosen, 1 means the ll_return_goods view was tapped, and 2 means any other
     * type view; onApply maps 1 to REFUND_GOODS and 2 to EXCHANGING_GOODS.
     */
    private var selectType: Int = -1
    /**
     * Index into entity.reason of the chosen row, or -1 before any row is tapped; the adapter
     * compares it with each position to set isSelect.
     */
    private var selectReason = -1
    lateinit var entity: AfterSaleApplyEntity


    override fun layoutId(): Int {
        return R.layout.activity_order_after_sale
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.application_for_return_and_exchange)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar))
                .statusBarDarkFont(true)
                .titleBar(findViewById<View>(R.id.v_bar)).init()

        // Only the layout manager is set here; the adapter is attached later, when loadData
        // succeeds.
        var recyclerView = findViewById<RecyclerView>(R.id.rv_content)
        recyclerView.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    fun onApply(v: View) {
        if (selectReason == -1) {
            ToastUtils.show(getString(R.string.please_choose_the_reason))
            return
        }
        if (selectType == -1) {
            ToastUtils.show(getString(R.string.please_choose_after_sale_type))
            return
        }
        // The note is sent as typed and may be empty, except for the last reason: with four
        // reasons, index 3 with an empty note is rejected.
        var description = findViewById<EditText>(R.id.et_description).text.toString()
        // choosing the last reason requires a description
        if (selectReason == entity.reason.size - 1 && description.length == 0) {
            ToastUtils.show(getString(R.string.please_enter_notes))
            return
        }
        showLoading()
        // The reason is sent as its text, entity.reason[selectReason], not as its index, together
        // with the order's tid, its oid and the type code.
        ApiConnection.getInstance().create(OrderApi::class.java)
                .doAfterSalesApply(
                        entity.orderInfo.tid.toString(),
                        entity.orderInfo.oid,
                        entity.reason[selectReason],
                        description,
                        if (selectType == 1) "REFUND_GOODS" else "EXCHANGING_GOODS"
                )
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Any>() {
                    // The EventBus post lets other registered subscribers react to the new
                    // application before this screen finishes.
                    override fun onSuccess(requestData: Any) {
                        dismissLoading()
                        ToastUtils.show(getString(R.string.apply))
                        EventBus.getDefault().post(OrderAfterSaleApplyEvent())
                        finish()
                    }

                    // On failure the screen stays open with both selections kept, so the user can
                    // tap apply again.
                    override fun onFailure(errorCode: Int, errorMessage: String) {
                        dismissLoading()
                        ToastUtils.show(errorMessage)
                    }

                })


    }

    fun onSelectType(v: View) {
        // Identity comparison with the found view, so every view other than ll_return_goods yields
        // type 2.
        selectType = if (v == findViewById<LinearLayout>(R.id.ll_return_goods)) 1 else 2
        mViewBinding.afterSaleType = selectType
    }


    private fun loadData() {
        showLoading()
        // Reads the order id from the extra keyed by the package name, the same key start()
        // writes.
        ApiConnection.getInstance().create(OrderApi::class.java)
                .getAfterSalesApplyInfo(intent.getStringExtra(packageName))
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<AfterSaleApplyEntity>() {
                    override fun onSuccess(requestData: AfterSaleApplyEntity) {
                        entity = requestData
                        dismissLoading()
                        mViewBinding.entity = requestData
                        var recyclerView = findViewById<RecyclerView>(R.id.rv_content)
                        var adapter = object : DataBindingAdapter<String>(requestData.reason, R.layout.item_order_after_sale_reason, BR.item) {
                            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                                super.onBindViewHolder(holder, position)
                                var binding = holder.binding as ItemOrderAfterSaleReasonBinding
                                // Only the row whose position equals selectReason is marked, so at
                                // most one row shows as selected.
                                binding.isSelect = selectReason == position
                            }
                        }
                        adapter.setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                selectReason = position
                                // Rebinds every row, which clears the mark on the previously
                                // chosen row.
                                adapter.notifyDataSetChanged()
                            }

                        })
                        recyclerView.adapter = adapter
                    }

                    // On failure entity stays unassigned and no adapter is attached, so the reason
                    // list stays empty.
                    override fun onFailure(errorCode: Int, errorMessage: String) {
                        dismissLoading()
                        ToastUtils.show(errorMessage)
                    }

                })
    }

    /**
     * Carries no data; its posting alone signals that an application succeeded.
     */
    class OrderAfterSaleApplyEvent
    companion object {
        /**
         * Passes orderId as an extra keyed by context.packageName, which loadData reads back.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, OrderAfterSaleActivity::class.java)
                    .putExtra(context.packageName, orderId))

        }

    }
}
