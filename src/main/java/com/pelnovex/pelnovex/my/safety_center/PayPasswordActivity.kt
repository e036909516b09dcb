/*
 * Menu screen for the pay password with two routes. The change route first goes through
 * CheckPayPasswordActivity and opens ChangePayPasswordActivity only from the Runnable run after a
 * successful check. The recovery route starts the phone-based FindPayPassword1Activity flow.
 * Recovery depends on SafetyCenterActivity.isSetMobile, a static flag that is read at click time.
 */
package com.pelnovex.pelnovex.my.safety_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R

class PayPasswordActivity: BaseActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, PayPasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.pay_password)
        ImmersionBar.with(this@PayPasswordActivity)
                .statusBarView(findViewById(R.id.v_bar))
                .statusBarDarkFont(true)
                .init()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_change_pay_password).setOnClickListener {
            // The Runnable captures this activity as the Context for starting the change screen.
            // It stays in CheckPayPasswordActivity's static field until that screen finishes.
            CheckPayPasswordActivity.start(this, Runnable {
                ChangePayPasswordActivity.start(this)
            })
        }

        findViewById<TextView>(R.id.tv_find_pay_password).setOnClickListener {
            // The recovery steps work from a phone number. Without a bound mobile the user is told
            // so and this screen closes instead of starting them.
            if (!SafetyCenterActivity.isSetMobile) {
                ToastUtils.show("您还没有绑定手机号")
                finish()
                return@setOnClickListener
            }
            startActivity(Intent(this, FindPayPassword1Activity::class.java))
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_pay_password
    }

}
