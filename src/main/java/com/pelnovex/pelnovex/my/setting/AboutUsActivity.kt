/*
 * Loads the about-us text from the server once when the screen is created and renders it as HTML
 * in tv_text. The loading indicator stays up until the request either succeeds or fails.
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

class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(v_bar).init()
        iv_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.about_us)

        showLoading()
        ApiConnection.getInstance().create(MyApi::class.java).getAboutUs()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                    override fun onSuccess(t: Map<String, String>) {
                        dismissLoading()
                        // Only the aboutUs key of the reply map is used, and its value is treated
                        // as HTML markup.
                        tv_text.text = Html.fromHtml(t["aboutUs"])
                    }

                    // On failure the message is shown as a toast and the screen closes, so it is
                    // never left blank with no content.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                        finish()
                    }
                })
    }

    override fun layoutId(): Int {

        return R.layout.activity_about_us
    }
}
