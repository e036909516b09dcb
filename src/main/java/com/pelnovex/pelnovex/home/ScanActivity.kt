/*
 * Scanner screen that, for a logged-in user, sends a scanned QR code containing the bindQrUser
 * marker, together with the user's token, through UserApi.weblogin. Either outcome is toasted and
 * the screen then closes.
 */
package com.pelnovex.pelnovex.home

import android.content.Context
import android.content.Intent
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result
import com.raldaro.commonbusiness.http.SubscriberResultNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.user.LoginActivity
import com.pelnovex.pelnovex.user.UserApi
import jiguang.chat.activity.CommonScanActivity

class ScanActivity : CommonScanActivity() {

    companion object {
        fun start(context: Context) {
            // Users who are not logged in are sent to LoginActivity instead, because the scan
            // handler needs their token.
            if (UserProvider.isLogin()) {
                context.startActivity(Intent(context, ScanActivity::class.java))
            } else {
                LoginActivity.start(context)
            }
        }
    }

    /**
     * A code without the marker is ignored, and the scanner stays open for another scan.
     */
    override fun onScanResult(code: String?) {
        if (code!!.contains("bindQrUser.html?uniqid")) {
            val token = UserProvider.getToken()
            ApiConnection.getInstance().create(UserApi::class.java).weblogin(code, token)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberResultNetCallBack<Any>() {
                    // The server's message is shown on success and the activity finishes, so each
                    // matching scan leads to one request.
                    override fun onSuccess(t: Result<Any>) {
                        ToastUtils.show(t.message)
                        finish()
                    }

                    override fun onFailure(code: Int, error: String?) {
                        ToastUtils.show(error)
                        finish()
                    }
                })
        }
    }

}
