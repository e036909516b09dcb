/*
 * Shows the signed-in user's point history as a paged list, with point totals shown above it.
 * loadData asks MyApi for the current page and, through RxUtils.io_main, handles the result in
 * SubscriberNetCallBack. On success, the totals go into the data-bound layout and the records go
 * to ListActivity's addData. On failure, the message goes to loadError. The start method is the
 * entry point, and it sends signed-out users to the login screen instead.
 */
package com.pelnovex.pelnovex.my.point

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityMyPointBinding
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR

class MyPointActivity : ListActivity<PointEntity>() {

    private lateinit var binding: ActivityMyPointBinding
    override fun initView() {
        super.initView()
        // Binds the view already under R.id.root instead of inflating a new one. The !! throws if
        // that view has no generated binding. Because binding is lateinit, this must run before
        // any successful response writes to it.
        binding = DataBindingUtil.bind(findViewById<LinearLayout>(R.id.root))!!
    }

    override fun loadData() {
        ApiConnection.getInstance().create(MyApi::class.java).getMyPoint(page)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<PointHttpEntity>() {
                    override fun onSuccess(t: PointHttpEntity) {
                        // Each successful page replaces the totals, so the totals show what the
                        // latest response reported.
                        binding.entity = t.point_total
                        addData(t.list)
                    }

                    override fun onFailure(code: Int, message: String) {
                        // The server's message goes to the list's error handling, and no records
                        // are added.
                        loadError(message)
                    }

                })
    }

    override fun obtainAdapter(): ListAdapterOperation<PointEntity>? {
        // Each PointEntity is bound to item_my_point through the layout variable BR.item.
        return DataBindingAdapter(R.layout.item_my_point, BR.item);
    }

    override fun obtainRecycleView(): XRecyclerView {
        // The cast to XRecyclerView is possible because HRecyclerView is returned where
        // XRecyclerView is expected.
        return findViewById<HRecyclerView>(R.id.rv_content)
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(this);
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_point;
    }

    companion object {
        fun start(context: Context) {
            // Signed-out users go to the login screen and never reach this activity.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return;
            }
            context.startActivity(Intent(context, MyPointActivity::class.java))
        }
    }

}
