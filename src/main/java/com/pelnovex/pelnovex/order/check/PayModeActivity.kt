/*
 * Lists payment options and highlights the one passed in. A tap posts the chosen PayType as a
 * PayModeEvent on EventBus and closes the screen. start() packs the option list under the app's
 * package name and the current choice under KEY_PAY_TYPE, and onCreate reads both back with those
 * same keys.
 */
package com.pelnovex.pelnovex.order.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivitySelectDistributionModeBinding
import com.pelnovex.pelnovex.databinding.ItemPayModeBinding
import jiguang.chat.BR
import org.greenrobot.eventbus.EventBus

/**
 * description:选择支付方式页面
 */
class PayModeActivity : DataBingActivity<ActivitySelectDistributionModeBinding>() {
    companion object {
        private const val KEY_PAY_TYPE = "payType"

        fun start(context: Context,
                  payType: PayType?,
                  list: ArrayList<PayType>) {
            // The list goes in as a Serializable extra keyed by packageName, so onCreate must read
            // it with that exact key.
            context.startActivity(Intent(context, PayModeActivity::class.java).putExtra(context.packageName, list).putExtra(
                KEY_PAY_TYPE, payType))
        }
    }

    private var payType: PayType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(findViewById<View?>(R.id.v_bar)).statusBarDarkFont(true).init()
        mViewBinding.title.tvTitle.text = getString(R.string.payment_method)
        // A null payType from start() leaves every row unselected.
        payType = intent.getSerializableExtra(KEY_PAY_TYPE) as PayType?
        findViewById<RecyclerView>(R.id.rv_content).also {
            // Read back under the packageName key that start() used.
            val list = intent.getSerializableExtra(packageName) as ArrayList<PayType>
            val adapter = object : DataBindingAdapter<PayType>(list, R.layout.item_pay_mode, BR.item) {

                // After the default binding, a row is marked selected when PayType's equals
                // matches the choice passed in.
                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    (holder.binding as ItemPayModeBinding).isSelect = mDatas[position] == this@PayModeActivity.payType
                }
            }
            // The result leaves through EventBus, not an activity result, so only a subscriber
            // registered for PayModeEvent receives it.
            adapter.setOnItemClickListener { _, position ->
                EventBus.getDefault().post(PayModeEvent(adapter.mDatas[position]))
                // Closing right after posting means a second tap on this screen cannot post
                // another event.
                finish()
            }
            it.adapter = adapter
        }
    }

    /**
     * Carries the tapped PayType to EventBus subscribers.
     */
    class PayModeEvent(var payType: PayType)

    override fun layoutId(): Int {
        return R.layout.activity_select_distribution_mode
    }
}
