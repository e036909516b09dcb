/*
 * Second step of the reset: it shows the phone number from step 1, sends an SMS code, checks the
 * code the user types, and passes the token it gets back to step 3. Two intent extras carry state:
 * the phone under KEY_PHONE and the verifyAccount_token under the package name as key. Tapping the
 * countdown button sends that token to sendSms. onNext sends the typed code to
 * UserViewModel.verifySms and watches the returned LiveData. onNext depends on onCreate having set
 * phone and userViewModel first.
 */
package com.pelnovex.pelnovex.user.forget_password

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

class ForgetPassword2Activity : DataBingActivity<ActivityReg2Binding>() {
    companion object {
        /**
         * Has the same value as the KEY_PHONE in ForgetPassword3Activity, but each class keeps its
         * own private copy.
         */
        private val KEY_PHONE = "phone";

        // the verification token is stored under the package name as extra key
        fun start(context: Context, phone: String, verifyAccountToken: String) {
            context.startActivity(
                Intent(context, ForgetPassword2Activity::class.java)
                    .putExtra(context.packageName, verifyAccountToken)
                    .putExtra(KEY_PHONE, phone)
            )
        }
    }

    /**
     * Read from the intent in onCreate, and used later by the SMS click handler and by onNext.
     */
    private lateinit var phone: String

    private lateinit var userViewModel: UserViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.forget_the_password)
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .init();

        // Scoped to this activity, so the ViewModel survives configuration changes while the
        // activity is alive.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)

        phone = intent.getStringExtra(KEY_PHONE)

        findViewById<TextView>(R.id.tv_phone).text = phone

        val countDown: CountDownButton = findViewById(R.id.cdb_sms)

        // A tap sends the SMS request; the countdown starts only after the request succeeds.
        countDown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                showLoading()
                // "forgot" is the SMS scene, and the third argument is the verifyAccount_token
                // that step 1 stored under packageName.
                userApi.sendSms(phone, "forgot", intent.getStringExtra(packageName))
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<Any>() {
                        override fun onFailure(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.show(message)
                        }

                        override fun onSuccess(result: Any) {
                            dismissLoading()
                            // Starts the countdown only on success, so after a failed send the
                            // button can be tapped again at once.
                            findViewById<CountDownButton>(R.id.cdb_sms).startCountDown()
                            ToastUtils.show(getString(R.string.sms_code_success))
                        }
                    })

            }
        })
    }

    private val userApi: UserApi = ApiConnection.getInstance().create(UserApi::class.java)

    override fun layoutId(): Int {
        return R.layout.activity_reg2
    }

    fun onNext(view: View) {
        showLoading()
        // Each call returns a LiveData observed with this activity as lifecycle owner, and each
        // tap adds a new observation.
        userViewModel.verifySms(phone, "forgot", findViewById<EditText>(R.id.et_sms_code).text.toString())
            .observe(this, object : Observer<Result1<String>> {
                override fun onChanged(result: Result1<String>) {
                    dismissLoading()
                    if (result.isSuccess){
                        // result.data is the token from verifySms, passed on as verifySmsToken;
                        // the phone is read again from the intent extra.
                        ForgetPassword3Activity.start(this@ForgetPassword2Activity,intent.getStringExtra(KEY_PHONE),result.data)
                        // Closing here means pressing back on step 3 skips this screen.
                        finish()
                    }else{
                        ToastUtils.show(result.message)
                    }
                }

            })

    }

}
