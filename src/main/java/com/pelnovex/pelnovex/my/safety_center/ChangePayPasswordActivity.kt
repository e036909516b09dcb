/*
 * Sets a new payment password typed twice, in the same activity_reg3 form that
 * ChangePasswordActivity uses. onSave checks that both fields match and sends the value to
 * MyApi.changePayPassword. On success it shows a message and closes. Unlike the login-password
 * screen it does not log out or open another screen. A failure shows the server's message and
 * keeps the form open. start opens it with no extras.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityReg3Binding
import com.pelnovex.pelnovex.my.MyApi

import kotlinx.android.synthetic.main.activity_reg3.*

/**
 * description:修改支付密码
 */
class ChangePayPasswordActivity : DataBingActivity<ActivityReg3Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.modify_payment_password)
        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()
    }

    fun onSave(view: View) {
        val password: String = et_password.text.toString()
        val confirmPassword: String = et_confirm_password.text.toString()
        // Equality is the only rule: "1234" against "1243" stops here, while any identical pair is
        // sent.
        if (password != confirmPassword) {
            ToastUtils.show(getString(R.string.two_password_inconsistencies))
            return
        }
        showLoading()
        ApiConnection.getInstance().create(MyApi::class.java)
            .changePayPassword(password)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Any?>() {
                override fun onSuccess(t: Any?) {
                    dismissLoading()
                    ToastUtils.show(getString(R.string.setting_success))
                    // The session is kept, so closing simply returns to the screen that opened
                    // this one.
                    finish()
                }

                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }

            })
    }

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context,ChangePayPasswordActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_reg3
    }
}
