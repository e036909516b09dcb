/*
 * Asks for the login password and runs a caller-supplied action once MyApi.checkLoginPassword
 * accepts it. start stores that Runnable in the companion field checkOk and then opens the screen.
 * On success the stored action runs and the screen closes, while a failure shows the server's
 * message. onDestroy clears the field when the screen is finishing. The screen extends
 * BaseActivity rather than the data-binding base, so it sets the back and next listeners itself.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi

import kotlinx.android.synthetic.main.activity_check_password.*

/**
 * description:密码验证
 */
class CheckPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.verify_password)
        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()
        // The back arrow only closes the screen, so checkOk is not run.
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        tv_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val password: String = et_password.text.toString()
                // An empty field is refused locally without any request; any other text goes to
                // the server.
                if (password.isEmpty()) {
                    ToastUtils.show(getString(R.string.input_password))
                    return
                }
                showLoading()
                ApiConnection.getInstance().create(MyApi::class.java)
                    .checkLoginPassword(password)
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any?>() {
                        override fun onSuccess(t: Any?) {
                            dismissLoading()
                            // Runs before finish() and reads the companion field at this moment,
                            // so the action from the most recent start call is the one that runs.
                            checkOk?.run()

                            finish()
                        }

                        override fun onFailure(code: Int, message: String?) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                    })
            }
        })
    }

    companion object {
        /**
         * A single slot shared by every instance: a second start call replaces the first action
         * before it has run.
         */
        var checkOk: Runnable? = null
        fun start(context: Context, checkOk: Runnable) {
            Companion.checkOk = checkOk
            context.startActivity(Intent(context, CheckPasswordActivity::class.java))
        }
    }

    // Clearing it here stops the callback, and whatever it captures, from outliving this screen.
    // If the user backs out or the check fails, it never runs. A screen recreated on rotation
    // keeps it.
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) checkOk = null
    }

    override fun layoutId(): Int {
        return R.layout.activity_check_password
    }
}
