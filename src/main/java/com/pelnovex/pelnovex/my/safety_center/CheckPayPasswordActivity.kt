/*
 * Asks the user for their pay password, sends it to the server with MyApi.checkPayPassword, and on
 * success runs a caller-supplied Runnable before closing. The Runnable is passed through the
 * companion's static checkOk field, not the Intent. So start must store it before the activity
 * opens, and onDestroy clears it only when the screen is really finishing.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi

class CheckPayPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.verify_payment_password)
        ImmersionBar.with(this@CheckPayPasswordActivity)
            .statusBarView(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_next)
            .setOnClickListener {
                val etPassword = findViewById<EditText>(R.id.et_password)
                val password = etPassword.text.toString()
                // Empty input is rejected here with a toast and no request is sent. The text is
                // not trimmed, so input made only of spaces still goes to the server.
                if (password.isEmpty()) {
                    ToastUtils.show(getString(R.string.please_input_pay_password))
                    return@setOnClickListener
                }
                showLoading()
                ApiConnection.getInstance().create(MyApi::class.java)
                    .checkPayPassword(password)
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        // checkOk is read when the reply arrives, so a later start call that
                        // replaced it would run the newer action. A null field skips straight to
                        // finish.
                        override fun onSuccess(o: Any?) {
                            dismissLoading()
                            checkOk?.run()
                            finish()
                        }

                        // On failure the screen stays open with the server's message so the user
                        // can try again, and checkOk is not run.
                        override fun onFailure(code: Int, message: String?) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }
                    })
            }
    }

    override fun layoutId(): Int {
        return R.layout.activity_check_pay_password
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static field drops the stored Runnable, and anything it captures, once this
        // screen is gone; a screen recreated on rotation keeps it.
        if (isFinishing) checkOk = null
    }

    companion object {

        // Action to run once the pay password has been verified
        var checkOk: Runnable? = null

        /**
         * Only one pending action is held at a time: a second call made before the first screen
         * finishes overwrites the earlier Runnable.
         */
        fun start(context: Context, checkOk: Runnable) {
            this.checkOk = checkOk
            context.startActivity(Intent(context, CheckPayPasswordActivity::class.java))
        }
    }
}
