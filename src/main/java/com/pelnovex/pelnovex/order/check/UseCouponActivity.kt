/*
 * Shows the coupons passed to start and lets the user apply one or decline them all. start puts
 * the list under KEY_DATA and a use mode under the package-name key. loadData fills the adapter
 * from that list, and tapping a row sends doUseCoupon with the coupon's code and the use mode.
 * Both that call and the not-use button's doCancelUseCoupon post a UseCouponEvent on success,
 * carrying the chosen coupon or null, and then close the screen. A failure only shows a toast of
 * the message.
 */
package com.pelnovex.pelnovex.order.check

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.coupon.CouponEntity
import com.pelnovex.pelnovex.order.OrderApi
import jiguang.chat.BR
import org.greenrobot.eventbus.EventBus

class UseCouponActivity : ListActivity<CouponEntity>() {

    override fun obtainRecycleView(): XRecyclerView = findViewById<HRecyclerView>(R.id.hrv_content)

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_use_coupon
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar)).statusBarDarkFont(true).init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.use_coupon)
        // The whole list arrives at once in the intent, so loading more and pull-to-refresh are
        // switched off.
        findViewById<HRecyclerView>(R.id.hrv_content).isLoadingMoreEnabled = false
        findViewById<HRecyclerView>(R.id.hrv_content).isPullRefreshEnabled = false
    }

    override fun obtainAdapter(): ListAdapterOperation<CouponEntity> {
        val adapter = CouponAdapter(R.layout.item_coupon, BR.item)
        adapter.setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                showLoading()
                // The coupon is read from the adapter's data at the tapped position when the tap
                // happens.
                val couponEntity = adapter.mDatas[position]
                // The second argument is the use mode that start stored under the package name as
                // key.
                ApiConnection.getInstance().create(OrderApi::class.java)
                    .doUseCoupon(couponEntity.coupon_code, intent.getStringExtra(packageName))
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onSuccess(t: Any?) {
                            dismissLoading()
                            // Listeners receive the applied coupon before the screen closes.
                            EventBus.getDefault().post(UseCouponEvent(couponEntity))
                            finish()
                        }

                        // On failure the loading indicator is dismissed and the screen stays open,
                        // so another coupon can be tried.
                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                    })
            }
        })
        return adapter
    }

    override fun loadData() {
        // Posted to the list view, so the data is added and the not-use button is wired only once
        // the view runs its queued work.
        findViewById<HRecyclerView>(R.id.hrv_content).post {
            val list = intent.getSerializableExtra(KEY_DATA) as ArrayList<CouponEntity>
            addData(list)
            findViewById<TextView>(R.id.tv_not_use).setOnClickListener {
                showLoading()
                // Cancelling is keyed on the shop id of the first coupon in the list, which treats
                // the whole list as one shop's coupons.
                ApiConnection.getInstance().create(OrderApi::class.java)
                    .doCancelUseCoupon(list[0].shop_id.toString())
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onSuccess(t: Any?) {
                            dismissLoading()
                            // A null coupon in the event marks that coupon use was cancelled.
                            EventBus.getDefault().post(UseCouponEvent(null))
                            finish()
                        }

                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }
                    })
            }
        }
    }

    /**
     * Posted on the default EventBus; useCoupon is the applied coupon, or null after not-use.
     */
    class UseCouponEvent(var useCoupon: CouponEntity?)

    companion object {
        const val KEY_DATA = "data"

        /**
         * The use mode is keyed by the caller's package name and read back by this activity
         * through its own packageName.
         */
        fun start(context: Context, data: ArrayList<CouponEntity>, useMode: String) {
            context.startActivity(
                Intent(
                    context,
                    UseCouponActivity::class.java
                ).putExtra(context.packageName, useMode)
                    .putExtra(KEY_DATA, data)
            )
        }
    }
}
