/*
 * Shows the tracking history of one shipment. start() puts the carrier code, carrier name and
 * tracking number into the Intent. onCreate reads them back, fills the header and calls loadData.
 * loadData fetches the tracker list through OrderApi and binds it to the RecyclerView. The
 * tracking number is kept in logId, which both loadData and onCopyLogisticsNumber use, so onCreate
 * must set it before either of them runs.
 */
package com.pelnovex.pelnovex.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityLogisticsInfoBinding
import jiguang.chat.BR

class LogisticsInfoActivity : DataBingActivity<ActivityLogisticsInfoBinding>() {

    /** 物流单号 */
    private lateinit var logId: String

    override fun layoutId(): Int {
        return R.layout.activity_logistics_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.logistics_details)
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.v_bar))
                .statusBarDarkFont(true)
                .titleBar(findViewById(R.id.v_bar))
                .init()
        findViewById<TextView>(R.id.tv_logistics_name).text = intent.getStringExtra(KEY_LOGISTICS_NAME)
        // The tracking number is read under a key equal to the app's package name, matching the
        // key start() writes it under.
        logId = intent.getStringExtra(packageName)
        findViewById<TextView>(R.id.tv_logistics_number).text = logId
        loadData()
    }


    private fun loadData() {
        // Both callbacks dismiss the loading indicator, so it is cleared whether the request
        // succeeds or fails.
        showLoading()
        val orderApi = ApiConnection.getInstance().create(OrderApi::class.java)
        // The carrier code is read from the Intent only here, and is sent with the tracking number
        // as the second request argument.
        val corpCode = intent.getStringExtra(KEY_CORP_CODE)

        orderApi.getLogisticsInfo(logId, corpCode)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<LogisticsInfoEntity>() {
                    override fun onSuccess(resp: LogisticsInfoEntity) {
                        dismissLoading()
                        // Each Tracker becomes one row inflated from item_logistics_info and bound
                        // through the BR.item variable. A new adapter replaces any earlier one.
                        findViewById<RecyclerView>(R.id.rv_content)
                                .adapter = DataBindingAdapter(
                                resp.tracker,
                                R.layout.item_logistics_info,
                                BR.item
                        )
                    }

                    override fun onFailure(code: Int, msg: String) {
                        dismissLoading()
                        ToastUtils.show(msg)
                        // On failure the screen shows the server message and then closes, since it
                        // has no list to show.
                        finish()
                    }
                })
    }

    /**
     * 复制物流号
     */
    fun onCopyLogisticsNumber(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the same number shown in tv_logistics_number, as plain text with a null label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, logId))
        ToastUtils.show(getString(R.string.copied_to_pasteboard))
    }

    /**
     * One tracking event: its station text and its time, both kept as raw strings.
     */
    data class Tracker(
        val AcceptStation: String,
        val AcceptTime: String
    )

    /**
     * Response body of getLogisticsInfo. Only tracker is read by this screen.
     */
    data class LogisticsInfoEntity(
        val logisticCode: String,
        val state: String,
        val tracker: List<Tracker>
    )

    companion object {
        private const val KEY_LOGISTICS_NAME = "logisticsName"

        private const val KEY_CORP_CODE = "corpCode"

        /**
         * @param logId             物流单号
         * @param corpCode          物流code
         * @param logisticsName     物流名称
         */
        fun start(context: Context, logId: String, corpCode: String, logisticsName: String) {
            // The three values travel as Intent extras. The tracking number is stored under the
            // caller's package name, which onCreate reads back as its own packageName.
            context.startActivity(Intent(context, LogisticsInfoActivity::class.java)
                    .putExtra(KEY_CORP_CODE, corpCode)
                    .putExtra(KEY_LOGISTICS_NAME, logisticsName)
                    .putExtra(context.packageName, logId)
            )
        }
    }
}
