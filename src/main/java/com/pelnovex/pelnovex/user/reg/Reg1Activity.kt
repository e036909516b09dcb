/*
 * Runs the first registration step: on open it fetches an image captcha with a session id, then
 * checks the phone number, the typed captcha and the agreement checkbox, and sends them to verify
 * the phone. loadImageCode fills sessId and the captcha image, and next depends on that value, so
 * it quietly does nothing until the captcha arrives. A successful check hands the phone and a
 * returned verification token to Reg2Activity and closes this screen. The agreement text under the
 * form has two tappable green parts that open RegTip1Activity and RegTip2Activity.
 */
package com.pelnovex.pelnovex.user.reg

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityReg1Binding
import com.pelnovex.pelnovex.user.UserApi

class Reg1Activity : DataBingActivity<ActivityReg1Binding>() {
    /**
     * Read by next. This class never assigns phone or imageCode itself, and the binding receives
     * this activity in onCreate.
     */
    var phone: String? = null
    var imageCode: String? = null
    /**
     * Session id returned with the captcha image. It stays null until the first load succeeds, is
     * replaced on each reload, and next sends it along with the typed code.
     */
    var sessId: String? = null
    private val userApi = ApiConnection.getInstance().create(UserApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.title.tvTitle.text = getString(R.string.vip_reg)
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
        // Gives the layout binding this activity, so the layout can reach its public fields and
        // methods.
        mViewBinding.reg1 = this
        initTips()
        // Fetched once on open; next can send nothing until this captcha has arrived.
        loadImageCode()
    }

    private fun initTips() {
        val builder = SpannableStringBuilder()
        //注册条款1
        val tips1 = getString(R.string.i_read_and_agree)
        val tips2 = getString(R.string.reg_agreement)
        val tips3 = getString(R.string.and)
        val tips4 = getString(R.string.privacy_protocol1)
        // The span offsets below are sums of these lengths. With lengths 10, 6, 1 and 8, the first
        // link covers 10 to 16 and the second covers 17 to 25, so the joining text between them
        // stays plain.
        builder.append(tips1).append(tips2).append(tips3).append(tips4)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@Reg1Activity, RegTip1Activity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                // The default draw state is applied first so that the underline setting after it
                // overrides the default.
                super.updateDrawState(ds)
                ds.isUnderlineText = false//不设置下划线
            }
        }, tips1.length, tips1.length + tips2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF49C263")),
            tips1.length,
            tips1.length + tips2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@Reg1Activity, RegTip2Activity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false//不设置下划线
            }
        }, tips1.length + tips2.length + tips3.length, tips1.length + tips2.length + tips3.length + tips4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF49C263")),
            tips1.length + tips2.length + tips3.length,
            tips1.length + tips2.length + tips3.length + tips4.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tv_tips = findViewById<TextView>(R.id.tv_tips)
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.text = builder
    }

    override fun layoutId(): Int {
        return R.layout.activity_reg1
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Reg1Activity::class.java))
        }
    }

    fun next(view: View) {
        // Until a captcha session exists, the tap is ignored and no message is shown.
        if (sessId.isNullOrEmpty()) {
            return
        }
        if (phone.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.input_phone))
            return
        }
        if (imageCode.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.input_image_code))
            return
        }
        // The checks run in the order phone, captcha, agreement, so only the first missing item is
        // reported.
        val cb_box = findViewById<CheckBox>(R.id.cb_box)
        if (!cb_box.isChecked) {
            ToastUtils.show(getString(R.string.please_confirmation_agreement))
            return
        }
        showLoading()
        // The non-null assertions rely on the checks above. The scene string is the same one
        // loadImageCode uses when it requests the captcha.
        userApi.verifyPhone(phone!!, "topapi_register", imageCode!!, sessId!!)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {
                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }

                override fun onSuccess(t: Map<String, String>) {
                    Reg2Activity.start(
                        this@Reg1Activity,
                        phone!!,
                        t["verifyAccount_token"] ?: error("")
                    )
                    dismissLoading()
                    finish()
                }
            })
    }

    /**
     * Can be called again to get a fresh captcha. Each success clears the typed code and replaces
     * sessId, while a failure keeps the old sessId.
     */
    fun loadImageCode() {
        showLoading()
        userApi.getImageCode("topapi_register")
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, String>>() {

                override fun onSuccess(t: Map<String, String>) {
                    dismissLoading()
                    val base64 = t["base64Image"]!!
                    // The image arrives as text with a header before a comma, as in a data URI.
                    // Only the part after the first comma is Base64-decoded.
                    val last = base64.split(",")
                    val decode = Base64.decode(last[1], Base64.DEFAULT)
                    val deCodeBitmap =
                        BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    val iv_image_code = findViewById<ImageView>(R.id.iv_image_code)
                    iv_image_code.setImageBitmap(deCodeBitmap)
                    val et_image_code = findViewById<EditText>(R.id.et_image_code)
                    et_image_code.setText("")
                    sessId = t["sess_id"]
                }

                override fun onFailure(code: Int, message: String) {
                    dismissLoading()
                    ToastUtils.show(message)
                }
            })
    }
}
