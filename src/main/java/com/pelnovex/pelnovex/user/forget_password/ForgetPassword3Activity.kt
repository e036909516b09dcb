/*
 * Final step of the reset: it reads the new password twice, stops if the two entries differ, and
 * sends the phone and password to forgetPassword. The request also carries the SMS verification
 * token that ForgetPassword2Activity stored under the package name. A success shows the server's
 * message and closes the screen. A failure shows the error and keeps the screen open for another
 * try.
 */
package com.pelnovex.pelnovex.user.forget_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result
import com.raldaro.commonbusiness.http.SubscriberResultNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityReg3Binding
import com.pelnovex.pelnovex.user.UserApi

class ForgetPassword3Activity : DataBingActivity<ActivityReg3Binding>() {

    companion object {
        /**
         * Has the same value as step 2's key, but the two constants are separate.
         */
        private val KEY_PHONE = "phone";

        /**
         * Stores verifySmsToken under context.packageName, and onSave reads it back with the same
         * key.
         */
        fun start(context: Context, phone: String, verifySmsToken: String) {
            context.startActivity(
                Intent(context, ForgetPassword3Activity::class.java)
                    .putExtra(context.packageName, verifySmsToken)
                    .putExtra(KEY_PHONE, phone)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.setting_password)
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.activity_reg3
    }

    fun onSave(view: View) {

        val password = findViewById<EditText>(R.id.et_password).text.toString()
        val confirPassword = findViewById<EditText>(R.id.et_confirm_password).text.toString()

        // The comparison is exact and case-sensitive, so two empty fields count as equal and are
        // sent to the server.
        if (!password.equals(confirPassword)) {
            ToastUtils.show(getString(R.string.two_password_inconsistencies))
            return
        }

        showLoading()

        // The same password fills both password arguments, because the match was already checked
        // above.
        ApiConnection.getInstance().create(UserApi::class.java)
            .forgetPassword(intent.getStringExtra(KEY_PHONE), password, password,intent.getStringExtra(packageName))
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberResultNetCallBack<Any>() {
                override fun onSuccess(result: Result<Any>) {
                    dismissLoading()
                    // Shows the server's own message, then closes, which ends the flow.
                    ToastUtils.show(result.message)
                    finish()
                }

                // The screen stays open, so the user can edit the fields and save again.
                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }
            })

    }
}
