/*
 * Runs the second registration step: it shows the phone passed from Reg1Activity, requests an SMS
 * code from the countdown button and verifies the typed code. The phone travels under KEY_PHONE,
 * and the token from step one travels under an extra keyed by the package name, which sendSms
 * reads back from the intent. A successful check through the UserViewModel yields a new token,
 * which is passed with the phone to Reg3Activity before this screen closes.
 */
package com.pelnovex.pelnovex.user.reg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.widget.CountDownButton
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityReg2Binding
import com.pelnovex.pelnovex.user.UserApi
import com.pelnovex.pelnovex.user.UserViewModel

class Reg2Activity : DataBingActivity<ActivityReg2Binding>() {
    private val userApi = ApiConnection.getInstance().create(UserApi::class.java)
    private lateinit var userViewModel: UserViewModel
    lateinit var phone: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.vip_reg)
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // Comes from the extra written by start. This lateinit field is read by both the SMS
        // request and onNext.
        phone = intent.getStringExtra(KEY_PHONE)
        val tv_phone = findViewById<TextView>(R.id.tv_phone)
        tv_phone.text = phone
        val cdb_sms = findViewById<CountDownButton>(R.id.cdb_sms)
        cdb_sms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showLoading()
                userApi.sendSms(
                    phone,
                    "signup", intent.getStringExtra(packageName)
                )
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                        override fun onSuccess(t: Any) {
                            dismissLoading()
                            val cdb_sms = findViewById<CountDownButton>(R.id.cdb_sms)
                            // The countdown starts only after the server accepts the request, so a
                            // failed send does not start it.
                            cdb_sms.startCountDown()
                            ToastUtils.show(getString(R.string.sms_code_success))
                        }
                    })
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_reg2
    }

    companion object {

        private const val KEY_PHONE = "phone"

        fun start(
            context: Context,
            phone: String,
            verifyAccountToken: String
        ) {
            context.startActivity(
                Intent(context, Reg2Activity::class.java)
                    .putExtra(context.packageName, verifyAccountToken)
                    .putExtra(KEY_PHONE, phone)
            )
        }
    }

    fun onNext(view: View) {
        showLoading()
        val et_sms_code = findViewById<EditText>(R.id.et_sms_code)
        // The typed code is not checked here. An empty field is sent as an empty string, and the
        // server result decides the outcome.
        userViewModel.verifySms(
            phone, "signup",
            et_sms_code.text.toString()
        ).observe(this, object : Observer<Result1<String>> {
            override fun onChanged(result: Result1<String>) {
                dismissLoading()
                if (result.isSuccess) {
                    // result.data becomes the token that Reg3Activity stores under the
                    // package-name key. The phone is read from the intent again instead of the
                    // field, but both come from the same extra.
                    Reg3Activity.start(this@Reg2Activity, intent.getStringExtra(KEY_PHONE), result.data)
                    finish()
                } else {
                    ToastUtils.show(result.message)
                }

            }

        })
    }
}
