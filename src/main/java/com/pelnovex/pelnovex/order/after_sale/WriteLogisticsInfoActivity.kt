/*
 * Collects and submits return-shipment details for an after-sales request. On creation it binds
 * the activity to the layout, sets up the status bar and fetches the courier company list. The
 * picker dialog exists only after that fetch succeeds. Choosing an entry fills the company fields
 * and rebinds the view. Submit checks the inputs in a fixed order, then sends them with the
 * after-sales number taken from the launching intent. On success it posts an EventBus event and
 * closes.
 */
package com.pelnovex.pelnovex.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityWriteLogisticsInfoBinding
import com.pelnovex.pelnovex.order.OrderApi

import org.greenrobot.eventbus.EventBus

class WriteLogisticsInfoActivity : DataBingActivity<ActivityWriteLogisticsInfoBinding>() {
    /**
     * Stays null until the company list loads, so the click handler's safe call does nothing if
     * the user taps before then.
     */
    @JvmField
    var dialog: OptionsPickerView<LogisticsCompanyEntity>? = null
    /**
     * Carries no data. It is only posted after a successful submit, so subscribers learn that
     * logistics info was saved.
     */
    class WriteLogisticsInfoEvent
    companion object {
        // The after-sales number is passed with the package name as the extra key.
        fun start(context: Context, afterSalesBn: String) {
            context.startActivity(Intent(context, WriteLogisticsInfoActivity::class.java).putExtra(context.packageName, afterSalesBn))
        }
    }

    /**
     * corpCode and logiName are set together from one picker entry, so an empty logiName means no
     * company has been chosen yet.
     */
    var logiName: String = ""
    var corpCode: String = ""
    var logi_no: String = ""
    var receiver_address: String = ""
    var mobile: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the layout binding so the layout can read these plain fields.
        mViewBinding.setActivity(this)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.fill_in_logistics_information)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar)).statusBarDarkFont(true).titleBar(findViewById<View>(R.id.v_bar)).init()
        loadLogisticsCompany()
        findViewById<TextView>(R.id.tv_select_log).setOnClickListener { dialog?.show() }
    }

    private fun loadLogisticsCompany() {
        ApiConnection.getInstance().create(OrderApi::class.java)
                .getLogisticsCompanyList()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberListNetCallBack<LogisticsCompanyEntity>() {
                    override fun onSuccess(list: MutableList<LogisticsCompanyEntity>) {
                        // The selection index options1 points into the same list passed to setPicker, so
                        // corp_code and corp_name always come from one entry.
                        this@WriteLogisticsInfoActivity.dialog = OptionsPickerBuilder(this@WriteLogisticsInfoActivity, OnOptionsSelectListener { options1, options2, options3, v ->
                            corpCode = list[options1].corp_code
                            logiName = list[options1].corp_name
                            // The fields are plain vars with no change notification, so the
                            // activity is rebound to make the layout show the newly chosen
                            // company.
                            mViewBinding.setActivity(this@WriteLogisticsInfoActivity)
                        }).build<LogisticsCompanyEntity>()
                        dialog?.setPicker(list)
                    }

                    // Closes the screen because, without the list, no company can be picked and
                    // submit would always stop at the first check.
                    override fun onFailure(code: Int, message: String) {
                        ToastUtils.show(message)
                        finish()
                    }
                })
    }

    fun onSubmit(view: View) {
        // Checks run in order and stop at the first empty field. For example, a chosen company
        // with an empty logi_no shows only the tracking-number message, even if the address is
        // also empty.
        if (logiName.isEmpty()) {
            ToastUtils.show(getString(R.string.please_choose_logistics))
            return
        }
        if (logi_no.isEmpty()) {
            ToastUtils.show(getString(R.string.please_enter_logistics_document_number))
            return
        }
        if (receiver_address.isEmpty()) {
            ToastUtils.show(getString(R.string.please_enter_the_receiving_address))
            return
        }
        if (mobile.isEmpty()) {
            ToastUtils.show(getString(R.string.please_enter_your_cell_phone_number))
            return
        }
        // Both callbacks below call dismissLoading, so the indicator is cleared on success and on
        // failure.
        showLoading()
        ApiConnection.getInstance().create(OrderApi::class.java)
                .addExchangeGoodsLogisticeInfo(
                        intent.getStringExtra(packageName),
                        corpCode,
                        logiName,
                        logi_no,
                        receiver_address,
                        mobile)
                .compose(RxUtils.io_main<Any>())
                .subscribe(object : SubscriberNetCallBack<Any>() {
                    override fun onSuccess(t: Any?) {
                        dismissLoading()
                        ToastUtils.show(getString(R.string.logistics_submite))
                        EventBus.getDefault().post(WriteLogisticsInfoEvent())
                        finish()
                    }

                    // Unlike a failed list load, this keeps the screen open with all inputs intact
                    // so the user can retry.
                    override fun onFailure(code: Int, message: String) {
                        dismissLoading()
                        ToastUtils.show(message)
                    }
                })
    }

    override fun layoutId(): Int = R.layout.activity_write_logistics_info

    data class LogisticsCompanyEntity(
            val corp_code: String,
            val corp_name: String,
    ) {
        /**
         * Returns only the company name, so any text built from an entry through toString shows
         * just that name.
         */
        override fun toString(): String {
            return corp_name
        }
    }
}
