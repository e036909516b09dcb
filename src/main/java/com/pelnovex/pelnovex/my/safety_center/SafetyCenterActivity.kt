/*
 * Shows the logged-in user's security settings; start sends a logged-out caller to the login
 * screen instead. Each time the screen resumes it fetches the safety config and rebinds the phone
 * and pay-password rows from the reply. Every sensitive action goes through
 * CheckPasswordActivity.start, with the follow-up screen passed as a Runnable.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.user.LoginActivity
import kotlinx.android.synthetic.main.activity_safety_center.*

class SafetyCenterActivity : BaseActivity() {

    companion object {

        /**
         * Overwritten on each successful fetch. As a companion field it is shared across the
         * process and keeps the last result after this screen closes.
         */
        var isSetMobile: Boolean = true

        fun start(context: Context) {
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, SafetyCenterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 标题
        tv_title.text = getString(R.string.safety_center)
        ImmersionBar.with(this)
                .statusBarView(v_bar)
                .statusBarDarkFont(true)
                .init()
        // 返回按钮
        iv_back.setOnClickListener { finish() }
        // 修改登录密码
        ll_change_password.setOnClickListener { CheckPasswordActivity.start(this@SafetyCenterActivity, Runnable { ChangePasswordActivity.start(this@SafetyCenterActivity) }) }

        // The loader is shown once here but dismissed in onResume's callbacks, because onResume
        // follows onCreate and makes the first fetch.
        showLoading()
    }

    /**
     * 绑定手机号
     * 修改支付密码
     * */

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate refreshes the rows after the user returns from the
        // bind-phone or pay-password screens.
        ApiConnection.getInstance().create(MyApi::class.java).getSafetyConfig()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                    override fun onSuccess(t: Map<String, String>) {
                        dismissLoading()

                        // A missing or empty userMobile clears the flag and leaves tv_phone
                        // unchanged.
                        if (!TextUtils.isEmpty(t["userMobile"])) {
                            isSetMobile = true
                            tv_phone.text = t["userMobile"]
                        } else {
                            isSetMobile = false
                        }
                        // These rows get listeners only after a successful reply, so earlier taps
                        // do nothing. Each refresh replaces the listeners, so they read the latest
                        // map.
                        ll_bind_phone.setOnClickListener { CheckPasswordActivity.start(this@SafetyCenterActivity, Runnable { startActivity(Intent(this@SafetyCenterActivity, BindPhone1Activity::class.java)) }) }
                        ll_pay_password.setOnClickListener {
                            // Without a pay password, the user first confirms a dialog and then
                            // passes the password check before ChangePayPasswordActivity opens.
                            if (AppUtils.parseBoolean(t["hasDepositPassword"])) {
                                PayPasswordActivity.start(this@SafetyCenterActivity)
                            } else {
                                AlertDialog.Builder(this@SafetyCenterActivity)
                                        .setMessage(getString(R.string.setting_pay_password_tips))
                                        .setPositiveButton(getString(R.string.ok)) { _, _ -> CheckPasswordActivity.start(this@SafetyCenterActivity, Runnable { ChangePayPasswordActivity.start(this@SafetyCenterActivity) }) }
                                        .show()
                            }
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                        // A failed fetch closes the screen rather than leaving rows without
                        // actions.
                        finish()
                    }
                })
    }

    override fun layoutId(): Int {
        return R.layout.activity_safety_center
    }
}
