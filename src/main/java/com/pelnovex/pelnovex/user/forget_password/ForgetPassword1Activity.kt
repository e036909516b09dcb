/*
 * First step of resetting a password: it shows a captcha image from the server, then sends the
 * phone number, the typed captcha and the captcha session id to verifyPhone. loadImageCode runs
 * from onCreate, and only its success callback sets sessId, so next does nothing until an image
 * has loaded. next reads phone and imageCode, which nothing in this class assigns; the binding
 * receives this activity as act. When verification succeeds, the phone and the returned
 * verifyAccount_token go to ForgetPassword2Activity, and this screen closes.
 */
package com.pelnovex.pelnovex.user.forget_password

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityForgetPasswordBinding
import com.pelnovex.pelnovex.user.UserApi

class ForgetPassword1Activity : DataBingActivity<ActivityForgetPasswordBinding>() {
    var phone: String? = null
    var imageCode: String? = null
    /**
     * Holds the session id of the captcha image on screen, and the server checks imageCode against
     * it; every reload replaces it.
     */
    var sessId: String? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ForgetPassword1Activity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.forget_the_password)
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .init();

        // Exposes this activity to the layout as act, so views there can reach its public fields
        // and next.
        mViewBinding.act = this;

        // Loads the captcha first so that sessId exists before the user can get past next.
        loadImageCode()
    }

    /**
     * Property initializer, so it runs at construction, before onCreate.
     */
    private val userApi: UserApi = ApiConnection.getInstance().create(UserApi::class.java)

    override fun layoutId(): Int {
        return R.layout.activity_forget_password
    }

    fun next(view: View) {

        // no image code session yet, nothing to verify against
        if (sessId.isNullOrEmpty()){
            return
        }
        if(phone.isNullOrEmpty()){
            ToastUtils.show(getString(R.string.input_phone))
            return
        }

        if (imageCode.isNullOrEmpty()){
            ToastUtils.show(getString(R.string.input_image_code))
            return
        }

        showLoading()

        // Uses the same "topapi_forgot" scene as getImageCode, so the captcha is checked in the
        // context it was issued for.
        userApi.verifyPhone(phone!!, "topapi_forgot", imageCode!!, sessId!!)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }

                override fun onSuccess(result: Map<String, String>) {
                    // If the response has no verifyAccount_token, error throws here and the next
                    // screen is never started.
                    ForgetPassword2Activity.start(this@ForgetPassword1Activity,phone!!,result["verifyAccount_token"] ?: error(""))
                    dismissLoading()
                    // Finishing removes this step, so pressing back on step 2 does not return to
                    // it.
                    finish()
                }
            })

    }

    /**
     * It is public and can run again, and each call fetches a new image, clears the typed code and
     * replaces sessId.
     */
    fun loadImageCode() {
        showLoading()
        userApi.getImageCode("topapi_forgot")
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                override fun onSuccess(result: Map<String, String>) {
                    dismissLoading()
                    // data URI: the image bytes follow the comma
                    val bitmapBase64 = result["base64Image"]!!
                        .split(",")
                    // For example "data:image/png;base64,AAAA" splits into a header and "AAAA",
                    // and index 1 is decoded; input with no comma would have no index 1.
                    val bitmapBytes = Base64.decode(bitmapBase64[1], Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                    findViewById<ImageView>(R.id.iv_image_code).setImageBitmap(bitmap)
                    // The old typed code belongs to the previous image, so it is cleared.
                    findViewById<EditText>(R.id.et_image_code).setText("")
                    sessId = result["sess_id"]
                }

                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }
            })
    }

}
