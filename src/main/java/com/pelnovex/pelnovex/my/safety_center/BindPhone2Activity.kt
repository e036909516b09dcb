/*
 * Second step of binding a phone number: it shows the number passed in by start, lets the user
 * resend the SMS code, and submits the number with the typed code to MyApi.saveMobile. The number
 * exists only in the intent extra under KEY_PHONE, so the screen must be opened through start. The
 * countdown on the resend button begins on entry, because the previous step has just sent a code,
 * and begins again after each successful resend. One MyApi instance serves both the resend and the
 * submit handlers.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityBindPhone2Binding
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.user.UserViewModel

import kotlinx.android.synthetic.main.activity_bind_phone2.*

/**
 * description:绑定新号码
 */
class BindPhone2Activity : DataBingActivity<ActivityBindPhone2Binding>() {
    private lateinit var userViewModel: UserViewModel
    // Created with the activity and shared by both click handlers below.
    private var myApi: MyApi = ApiConnection.getInstance().create(MyApi::class.java)
    private lateinit var phone: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.verify_phone)
        ImmersionBar.with(this).titleBar(v_bar).statusBarDarkFont(true).init()
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // Read before either listener is set, since both requests send this value.
        phone = intent.getStringExtra(KEY_PHONE)
        tv_phone.text = phone
        // Started at once because the previous screen already requested a code for this number.
        cdb_sms.startCountDown()
        cdb_sms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //发送短讯
                showLoading()
                myApi.sendSms(phone)
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                        override fun onSuccess(o: Any) {
                            dismissLoading()
                            // Restarted only when the send succeeds; a failed request leaves the
                            // countdown as it was.
                            cdb_sms.startCountDown()
                            ToastUtils.show(this@BindPhone2Activity.getString(R.string.sms_code_success))
                        }
                    })
            }

        })

        tv_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //下一步
                showLoading()
                // Sends the number from the intent with the code text exactly as typed; the
                // server's reply alone decides success.
                myApi.saveMobile(phone, et_sms_code.text.toString())
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onSuccess(o: Any) {
                            dismissLoading()
                            ToastUtils.show(getString(R.string.successful_revision))
                            finish()
                        }

                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }
                    })
            }

        })

    }

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone2
    }

    companion object {
        /**
         * Key shared by start, which writes the extra, and onCreate, which reads it back.
         */
        private const val KEY_PHONE = "phone"
        fun start(context: Context, phone: String) {
            val intent = Intent(context, BindPhone2Activity::class.java)
                .putExtra(KEY_PHONE, phone)
            context.startActivity(intent)
        }
    }
}
