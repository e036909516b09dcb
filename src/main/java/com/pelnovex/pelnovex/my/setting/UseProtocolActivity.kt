/*
 * Fetches the usage-protocol text once on creation and shows it as HTML. The flow matches the
 * about-us screen, including closing itself with a toast when the request fails.
 */
package com.pelnovex.pelnovex.my.setting

import android.os.Bundle
import android.text.Html
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi
import kotlinx.android.synthetic.main.activity_about_us.*

class UseProtocolActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(v_bar).init()
        iv_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.usage_protocol)

        showLoading()
        ApiConnection.getInstance().create(MyApi::class.java).getUserProtocol()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                    override fun onSuccess(t: Map<String, String>) {
                        dismissLoading()
                        // Only the useProtocol key of the reply map is read, and its value is
                        // rendered as HTML.
                        tv_text.text = Html.fromHtml(t["useProtocol"])
                    }

                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                        finish()
                    }
                })
    }

    override fun layoutId(): Int {

        // Works with the about-us layout because, through the activity_about_us synthetic import,
        // it supplies the v_bar, iv_back, tv_title and tv_text views this screen binds.
        return R.layout.activity_about_us
    }
}
