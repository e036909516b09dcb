/*
 * Sets a new login password typed twice, using the activity_reg3 layout it shares with
 * ChangePayPasswordActivity. onSave compares the two fields and sends the value to
 * MyApi.changePassword. On success it ends the local session, opens MainActivity, posts
 * SettingActivity.LogOutEvent on the default EventBus and closes itself. On failure it shows the
 * server's message and stays open. start opens it with no extras.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.MainActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityReg3Binding
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.my.setting.SettingActivity

import kotlinx.android.synthetic.main.activity_reg3.*

import org.greenrobot.eventbus.EventBus

/**
 * description:修改登录密码
 */
class ChangePasswordActivity : DataBingActivity<ActivityReg3Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.change_password)
        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()
    }

    /**
     * The only check is that both fields match: "abc" against "abd" stops here, while any
     * identical pair, whatever its content, is sent on.
     */
    fun onSave(view: View) {
        val password: String = et_password.text.toString()
        val confirmPassword: String = et_confirm_password.text.toString()
        if (password != confirmPassword) {
            ToastUtils.show(getString(R.string.two_password_inconsistencies))
            return
        }
        showLoading()
        ApiConnection.getInstance().create(MyApi::class.java)
            .changePassword(password)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Any?>() {
                override fun onSuccess(t: Any?) {
                    dismissLoading()
                    ToastUtils.show(getString(R.string.successful_revision))
                    // The local session is ended only after the server has accepted the new
                    // password.
                    UserProvider.logOut()
                    startActivity(Intent(this@ChangePasswordActivity, MainActivity::class.java))
                    // Posted on the default EventBus so subscribers to SettingActivity.LogOutEvent
                    // learn of the logout.
                    EventBus.getDefault().post(SettingActivity.LogOutEvent())
                    finish()
                }

                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }

            })
    }

    override fun layoutId(): Int {
        return R.layout.activity_reg3
    }

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context,ChangePasswordActivity::class.java))
        }
    }
}
