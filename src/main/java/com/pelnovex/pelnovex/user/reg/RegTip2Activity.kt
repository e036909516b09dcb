/*
 * Shows the privacy protocol as server-supplied HTML, in the same way as RegTip1Activity. After
 * setting up the status bar, back button and title, it shows loading and calls
 * UserApi.getRegTips2. Success renders the "privacy" entry into tv_text. Failure toasts the
 * message and finishes.
 */
package com.pelnovex.pelnovex.user.reg

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.user.UserApi

class RegTip2Activity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(findViewById(R.id.v_bar)).init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.privacy_protocol2)
        // The loading state is shown before the request starts, and each callback dismisses it
        // first.
        showLoading()
        ApiConnection.getInstance().create(UserApi::class.java).getRegTips2().compose(RxUtils.io_main()).subscribe(object : SubscriberNetCallBack<Map<String, String>>(){
            override fun onSuccess(t: Map<String, String>) {
                dismissLoading()
                // Only the "privacy" key of the response map is read, and its HTML is converted
                // into styled text.
                findViewById<TextView>(R.id.tv_text).text = Html.fromHtml(t["privacy"])
            }

            override fun onFailure(code: Int, message: String?) {
                dismissLoading()
                ToastUtils.show(message)
                // On failure the message is toasted and the screen finishes rather than staying
                // blank.
                finish()
            }
        })
    }

    /**
     * This screen reuses activity_reg_tips1, so it relies on that layout's v_bar, iv_back,
     * tv_title and tv_text ids.
     */
    override fun layoutId(): Int = R.layout.activity_reg_tips1

}
