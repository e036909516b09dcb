/*
 * Second step of pay-password recovery. It shows the phone number passed from step one, lets the
 * user resend the SMS code, and submits the code. A successful check opens
 * ChangePayPasswordActivity. Both buttons use the shared myApi instance and its setPassword call:
 * with the phone alone it resends the code, and with the phone plus the code it verifies them.
 * phone is assigned in onCreate before either listener is set, because both read that lateinit
 * field.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.widget.CountDownButton
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityBindPhone2Binding
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.user.UserViewModel

class FindPayPassword2Activity : DataBingActivity<ActivityBindPhone2Binding>() {

    /**
     * Created when the activity is constructed and reused by the resend and submit listeners.
     */
    private var myApi: MyApi = ApiConnection.getInstance().create(MyApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.forget_the_password)
        ImmersionBar.with(this@FindPayPassword2Activity)
            .titleBar(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // The number comes from the extra written by start. It is shown read-only and reused for
        // every request on this screen.
        phone = intent.getStringExtra(KEY_PHONE)
        findViewById<TextView>(R.id.tv_phone).text = phone
        val cdb = findViewById<CountDownButton>(R.id.cdb_sms)
        // The countdown starts at once because step one has already made the same one-argument
        // setPassword call before opening this screen.
        cdb.startCountDown()

        cdb.setOnClickListener {
            showLoading()
            myApi.setPassword(phone)
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                        override fun onSuccess(o: Any) {
                            dismissLoading()
                            // The countdown restarts only after the server accepts the resend
                            // request. On failure the listener shows a toast and does not restart
                            // it.
                            cdb.startCountDown()
                            ToastUtils.show(getString(R.string.sms_code_success))
                        }
                    })
        }

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            showLoading()
            // The code is sent exactly as typed, together with the stored phone, and no empty
            // check is made first.
            myApi.setPassword(phone, findViewById<EditText>(R.id.et_sms_code).text.toString())
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                        override fun onSuccess(o: Any) {
                            dismissLoading()
                            // Finishing here means that pressing back from the new-password screen
                            // does not return to code entry.
                            ChangePayPasswordActivity.start(this@FindPayPassword2Activity)
                            finish()

                        }
                    })
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone2
    }

    private lateinit var phone: String

    private lateinit var userViewModel: UserViewModel

    companion object {

        /**
         * Private, so the Intent built by start is the one that supplies the extra onCreate reads.
         */
        private const val KEY_PHONE = "phone"

        fun start(context: Context, phone: String) {
            context.startActivity(
                    Intent(context, FindPayPassword2Activity::class.java)
                            .putExtra(KEY_PHONE, phone))
        }
    }
}
