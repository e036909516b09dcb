/*
 * Lets a buyer rate an order. It first fetches the order's evaluation page, then shows one
 * editable row per item, and finally posts a verdict and text for each item along with three shop
 * scores. The order id arrives in the launching intent, keyed by the package name, and is reused
 * for both requests. loadData stores the fetched entity, which onOK requires. Rows write their
 * choices into the adapter's items, and onOK reads them back through entity.orders. On success the
 * screen posts an EvaluateOrderEvent and closes.
 */
package com.pelnovex.pelnovex.order.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.http.RetrofitParamList
import com.raldaro.comonbase.http.RetrofitParamMap
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityEvaluateOrderBinding
import com.pelnovex.pelnovex.databinding.ItemEvaluateOrderBinding
import com.pelnovex.pelnovex.order.OrderApi
import jiguang.chat.BR

import kotlinx.android.synthetic.main.activity_evaluate_order.*

import org.greenrobot.eventbus.EventBus

class EvaluateOrderActivity : DataBingActivity<ActivityEvaluateOrderBinding>() {
    companion object {
        /**
         * The order id is stored under the app's package name as the extra key, and loadData and
         * onOK read it back with that same key.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, EvaluateOrderActivity::class.java).putExtra(context.packageName ,orderId))
        }
    }
    override fun layoutId(): Int = R.layout.activity_evaluate_order
    /**
     * Flipped on each checkbox click, mirrored into the layout binding, and sent with the
     * evaluation.
     */
    private var anony = false
    /**
     * Stays null until loadData succeeds, and onOK does nothing while it is null.
     */
    private var entity: EvaluatePageEntity? = null
    /**
     * All three scores default to 5, so a bar left untouched still sends 5. The listeners truncate
     * float ratings, so 3.5 becomes 3.
     */
    private var tally_score = 5    //宝贝描述相符
    private var delivery_speed_score = 5 //发货速度评分
    private var attitude_score = 5 //店家服务态度评分
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text=getString(R.string.evaluate_orders)
        ImmersionBar.with(this)
                .statusBarView(v_bar)
                .statusBarDarkFont(true)
                .titleBar(v_bar)
                .init()
        rtb1.setOnRatingChangeListener { ratingBar, rating -> tally_score=rating.toInt() }
        rtb2.setOnRatingChangeListener { ratingBar, rating -> delivery_speed_score=rating.toInt() }
        rtb3.setOnRatingChangeListener { ratingBar, rating -> attitude_score=rating.toInt() }
        // Taps on the row are forwarded to the checkbox, so both paths run the same toggle.
        ll_anony.setOnClickListener { cb_anony.performClick() }
        cb_anony.setOnClickListener {
            anony = !anony
            mViewBinding.isAnony = anony
        }
        loadData()
    }

    fun onOK(view: View) {
        // Blocks submitting before the page data has loaded.
        entity?: return
        // Each order becomes a map of oid, result and content, and the whole list is sent in its
        // string form.
        val evaluates = RetrofitParamList<RetrofitParamMap<Any>>()
        entity?.orders?.forEach {
            evaluates.add(RetrofitParamMap<Any>().add("oid", it.oid).add("result", it.evaluateType).add("content", it.evaluate))
        }
        showLoading()
        // The scores are passed in the order tally, attitude, delivery speed.
        ApiConnection.getInstance().create(OrderApi::class.java)
                .sendEvaluate(intent.getStringExtra(packageName), evaluates.toString(), anony, tally_score, attitude_score ,delivery_speed_score)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Any?>() {
                    override fun onSuccess(t: Any?) {
                        dismissLoading()
                        // Notifies EventBus subscribers that an evaluation was sent, before this
                        // screen closes.
                        EventBus.getDefault().post(EvaluateOrderEvent())
                        finish()
                    }

                    // On failure the screen stays open, so the user can submit again.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)

                    }

                })
    }

    private fun loadData() {
        showLoading()
        ApiConnection.getInstance().create(OrderApi::class.java)
                .getEvaluatePageInfo(intent.getStringExtra(packageName))
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<EvaluatePageEntity>() {
                    override fun onSuccess(t: EvaluatePageEntity) {
                        entity = t
                        dismissLoading()
                        // The adapter is only created after the page data arrives, so rows exist
                        // only for loaded orders.
                        rv_content.adapter = object : DataBindingAdapter<Order>(t.orders, R.layout.item_evaluate_order, BR.item) {
                            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                                super.onBindViewHolder(holder, position)
                                (holder.binding as ItemEvaluateOrderBinding).rgEvaluate.setOnCheckedChangeListener { radioGroup, checkedId ->
                                    mDatas[position].evaluateType = when (checkedId) {
                                        R.id.rb_goods -> {
                                            "good"
                                        }
                                        R.id.rb_not_so_bad -> {
                                            "neutral"
                                        }
                                        else -> {
                                            "bad"
                                        }
                                    }
                                }
                            }

                            // The text watcher is attached once per holder. It looks up the
                            // holder's current position on every change, so a recycled row writes
                            // to the item it now shows.
                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                                val holder = super.onCreateViewHolder(parent, viewType)
                                (holder.binding as ItemEvaluateOrderBinding).etEvaluate.addTextChangedListener(object : TextWatcher {
                                    override fun afterTextChanged(s: Editable?) {

                                    }

                                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                                    }

                                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                        mDatas[holder.position].evaluate = s.toString()
                                    }

                                })
                                return holder
                            }


                        }
                    }

                    // Without page data there is nothing to rate, so the screen closes.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                        finish()
                    }
                })
    }

    /**
     * Empty class posted only as a signal after a successful submission.
     */
    class EvaluateOrderEvent
}
