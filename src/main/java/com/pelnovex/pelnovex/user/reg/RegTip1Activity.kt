/*
 * Shows the registration agreement as server-supplied HTML. onCreate sets up the status bar, back
 * button and title, then shows a loading state and requests the text through UserApi.getRegTips1.
 * The result comes back in a SubscriberNetCallBack. Success fills tv_text, and failure shows a
 * toast and closes the screen.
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

class RegTip1Activity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons are used because the page is light, and v_bar is passed as the
        // view that fills the status-bar area.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(findViewById(R.id.v_bar)).init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.reg_agreement2)
        // Both callbacks call dismissLoading, so the indicator clears whether the request succeeds
        // or fails.
        showLoading()
        ApiConnection.getInstance().create(UserApi::class.java).getRegTips1().compose(RxUtils.io_main()).subscribe(object : SubscriberNetCallBack<Map<String, String>>(){
            override fun onSuccess(t: Map<String, String>) {
                dismissLoading()
                // Of the returned string map, only the "license" entry is used, parsed from HTML
                // markup into styled text.
                findViewById<TextView>(R.id.tv_text).text = Html.fromHtml(t["license"])
            }

            override fun onFailure(code: Int, message: String?) {
                dismissLoading()
                ToastUtils.show(message)
                // The screen closes on failure instead of staying open with no content.
                finish()
            }
        })
    }

    override fun layoutId(): Int = R.layout.activity_reg_tips1

}
