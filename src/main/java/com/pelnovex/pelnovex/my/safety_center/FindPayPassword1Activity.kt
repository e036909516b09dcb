/*
 * First step of pay-password recovery. It takes a phone number, calls MyApi.setPassword with only
 * that number, and on success passes the number to FindPayPassword2Activity and closes itself.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityBindPhone1Binding
import com.pelnovex.pelnovex.my.MyApi

class FindPayPassword1Activity : DataBingActivity<ActivityBindPhone1Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.change_password)
    }

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone1
    }

    /**
     * The view argument is never read; the phone number is taken from the et_phone field.
     */
    fun next(view: View) {
        val edtPhone = findViewById<EditText>(R.id.et_phone)
        val phone = edtPhone.text.toString()
        // Only an empty field is rejected. No format check is done here, so any non-empty text
        // goes to the server.
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        showLoading()
        ApiConnection.getInstance().create(MyApi::class.java)
                .setPassword(phone)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberNetCallBack<Any>() {
                    override fun onSuccess(o: Any?) {
                        dismissLoading()
                        // Finishing after starting step two means that pressing back there skips
                        // this phone-entry screen.
                        FindPayPassword2Activity.start(this@FindPayPassword1Activity, phone)
                        finish()
                    }

                    // A failure keeps the user on this screen with the server's message, and step
                    // two is not opened.
                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtils.show(message)
                    }
                })

    }
}
