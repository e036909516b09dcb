/*
 * Runs a phone-and-password sign-in screen: onLogin checks the fields, sends the login request and
 * passes the reply map to loginJPushIm, which logs into the JMessage IM service with accounts from
 * that map. Only when that IM login succeeds does it post LoginEvent, store the access token and
 * user id, open MainActivity and close itself; a failure at either step hides the loading
 * indicator and shows a toast. The companion start passes an optional reason that onCreate shows
 * in a dialog.
 */
package com.pelnovex.pelnovex.user

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.MainActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.user.forget_password.ForgetPassword1Activity
import com.pelnovex.pelnovex.user.reg.Reg1Activity
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {


    companion object {
        fun start(context: Context, loginReason: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            // Starting an activity from a non-activity context such as the Application requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The package name serves as the extra key; onCreate reads it back with the same key,
            // and the default empty reason shows no dialog.
            intent.putExtra(context.packageName, loginReason)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()

        tv_reg.setOnClickListener {
            Reg1Activity.start(this)
        }
        iv_close.setOnClickListener {
            finish()
        }
        // Null when the activity was opened without going through start.
        val loginReason = intent.getStringExtra(packageName)
        if (loginReason != null) {
            if (loginReason.isNotEmpty()) {
                AlertDialog.Builder(this).setMessage(loginReason)
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->

                    }
                    .show()
            }
        }

        tv_forget_password.setOnClickListener {
            ForgetPassword1Activity.start(this)
        }

        var isSee = false
        // isSee starts false, so the first tap sets only the password variation and the text
        // shows; the next tap adds TYPE_CLASS_TEXT back and masks it again.
        iv_see.setOnClickListener {
            // Without the text class the field is not treated as a password, so the text shows
            if (!isSee) {
                et_password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            isSee = !isSee
        }
    }

    fun onLogin(view: View) {
        val phone = et_phone.text.toString()
        val password = et_password.text.toString()
        // Phone is checked before password, so at most one toast appears; the checks test
        // emptiness only, so a value of spaces passes.
        when {
            phone.isEmpty() -> {
                ToastUtils.show(getString(R.string.input_phone))
            }
            password.isEmpty() -> {
                ToastUtils.show(getString(R.string.input_password))
            }
            else -> {
                // The indicator stays up through the IM login; only onFailure or the callback in
                // loginJPushIm dismisses it.
                showLoading()
                val api = ApiConnection.getInstance().create(UserApi::class.java)
                val uniquePsuedoID = AppUtils.getUniquePsuedoID()
                api.login(phone, password, uniquePsuedoID)
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                        override fun onSuccess(t: Map<String, String>) {
                            loginJPushIm(t)
                        }

                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }
                    })
            }
        }
    }


    class LoginEvent

    fun loginJPushIm(loginEntity: Map<String, String>) {
        JMessageClient.login(
            loginEntity["im_account"],
            loginEntity["im_password"],
            object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    // Only a response code of 0 counts as IM login success.
                    if (responseCode == 0) {
                        EventBus.getDefault().post(LoginEvent())
                        // The reply must hold accessToken and user_id, since !! throws if either
                        // is missing; LoginEvent is posted before they are stored.
                        UserProvider.login(loginEntity["accessToken"]!!, loginEntity["user_id"]!!)
                        dismissLoading()
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        finish()
                    } else {
                        dismissLoading()
                        ToastUtils.show("网络错误，请退出重试")
                    }
                }
            })

        // Runs right after JMessageClient.login is issued, without waiting for its result, so the
        // alias is set even if IM login fails; the sequence argument is the time in whole seconds,
        // e.g. 1,700,000,000,123 ms gives 1,700,000,000, within Int range.
        JPushInterface.setAlias(
            AppProvider.context,
            (System.currentTimeMillis() / 1000).toInt(),
            loginEntity["alias"]
        )
    }
}
