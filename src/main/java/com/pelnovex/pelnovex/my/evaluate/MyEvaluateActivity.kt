/*
 * Lists the signed-in user's evaluations page by page from MyApi.getEvaluateList. start sends a
 * logged-out user to LoginActivity instead of opening the screen. Once the screen is open,
 * loadData fetches this.page and passes results to addData or the error message to loadError. A
 * plain DataBindingAdapter binds each entry to item_my_evaluate via BR.item, with no per-row
 * logic.
 */
package com.pelnovex.pelnovex.my.evaluate

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR

class MyEvaluateActivity : ListActivity<MyEvaluateEntity>() {

    companion object {
        fun start(context: Context) {
            // A logged-out user gets the login screen instead, and this activity is not started at
            // all.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }

            val intent = Intent(context, MyEvaluateActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // The layout's own back arrow closes the screen the same way the system back action would.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The status bar is tied to the v_bar view and uses dark status bar text.
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
    }

    override fun obtainAdapter(): ListAdapterOperation<MyEvaluateEntity> {
        return DataBindingAdapter<MyEvaluateEntity>(R.layout.item_my_evaluate, BR.item)
    }

    override fun loadData() {
        ApiConnection.getInstance().create<MyApi>(MyApi::class.java)
            .getEvaluateList(this.page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<MyEvaluateEntity>() {
                // The list parameter is nullable here and is passed to addData without a null
                // check.
                override fun onSuccess(list: MutableList<MyEvaluateEntity>?) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String) {
                    loadError(message)
                }

            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        // HRecyclerView is an XRecyclerView, so the view is returned as is; unlike the coupon
        // list, no layout manager is set here.
        return findViewById<HRecyclerView>(R.id.hrv_content)
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        // Uses the default status helper with no custom empty layout, unlike CouponFragment.
        return AppConfig.pageStatusHelper(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_evaluate
    }
}
