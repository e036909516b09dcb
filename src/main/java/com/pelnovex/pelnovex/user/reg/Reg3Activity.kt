/*
 * Runs the last registration step: the user enters a password twice, and once the two match,
 * registration is submitted with the phone, the password, a device id from AppUtils and the
 * SMS-verification token from Reg2Activity. The phone and the token are both read from the extras
 * that start writes. A success shows a message and closes the screen; a failure shows the server
 * message and leaves the screen open for another try.
 */
package com.pelnovex.pelnovex.user.reg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityReg3Binding
import com.pelnovex.pelnovex.user.UserApi

class Reg3Activity : DataBingActivity<ActivityReg3Binding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.setting_password)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)//改变状态栏字体颜色为黑色
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.activity_reg3
    }

    companion object {

        private const val KEY_PHONE = "phone"

        /**
         * The token is stored under the package name, the same key onSave uses to read it back.
         */
        fun start(
            context: Context, phone: String,
            verifySmsToken: String
        ) {
            context.startActivity(
                Intent(context, Reg3Activity::class.java)
                    .putExtra(context.packageName, verifySmsToken)
                    .putExtra(KEY_PHONE, phone)
            )
        }
    }

    fun onSave(view: View) {
        val et_password = findViewById<EditText>(R.id.et_password)
        val password = et_password.text.toString()
        val et_confirm_password = findViewById<EditText>(R.id.et_confirm_password)
        val confirmPassword = et_confirm_password.text.toString()
        // Only equality is checked, so two empty fields pass and are sent.
        if (password != confirmPassword) {
            ToastUtils.show(getString(R.string.two_password_inconsistencies))
            return
        }
        showLoading()
        // The API client is created on each save rather than held in a field.
        val userApi = ApiConnection.getInstance().create(UserApi::class.java)
        // password is sent as both password and confirmation, since equality was already checked above.
        userApi.reg(
            intent.getStringExtra(KEY_PHONE),
            password,
            password,
            AppUtils.getUniquePsuedoID(),
            intent.getStringExtra(packageName)
        )
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Any>() {
                override fun onSuccess(t: Any) {
                    dismissLoading()
                    ToastUtils.show(getString(R.string.reg_success))
                    // Closing here returns to whatever screen lies below, since steps one and two
                    // each finished themselves when moving on.
                    finish()
                }

                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }

            })
    }
}
