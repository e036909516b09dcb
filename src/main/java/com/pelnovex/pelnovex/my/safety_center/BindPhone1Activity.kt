/*
 * Collects a phone number, asks the server through MyApi.sendSms to text a code to it, and on
 * success passes the number to BindPhone2Activity and closes this screen. The number is checked
 * only for being empty, and a failed request shows the server's message and keeps the user here.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.os.Bundle
import android.view.View

import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityBindPhone1Binding
import com.pelnovex.pelnovex.my.MyApi

import kotlinx.android.synthetic.main.activity_bind_phone1.*

/**
 * description:输入手机号并发送验证码
 */
class BindPhone1Activity : DataBingActivity<ActivityBindPhone1Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.bind_phone)
    }

    // The single View parameter matches the signature Android requires of a click handler named in
    // a layout.
    fun next(view: View) {
        //下一步
        val phone = et_phone.text.toString()
        // Only an empty field is refused; any other text, such as "123", is sent as typed.
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        showLoading()
        ApiConnection.getInstance().create(MyApi::class.java)
            .sendSms(phone)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Any?>() {
                override fun onSuccess(t: Any?) {
                    dismissLoading()
                    BindPhone2Activity.start(this@BindPhone1Activity, phone)
                    // Finishing after starting the next screen means Back from the code-entry step
                    // does not return here.
                    finish()
                }

                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtils.show(message)
                }
            })
    }

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone1
    }
}
