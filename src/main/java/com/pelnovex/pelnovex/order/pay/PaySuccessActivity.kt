/*
 * Shows the result after a payment. It displays the price string that PayActivity passes as an
 * extra keyed by the package name. The back button just closes the screen. The view-order button
 * opens OrderActivity with 0 and then closes this one.
 */
package com.pelnovex.pelnovex.order.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.BaseActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.order.OrderActivity

/**
 * 支付成功
 */
class PaySuccessActivity : BaseActivity() {

    companion object {
        fun start(context: Context, price: String) {
            context.startActivity(Intent(context, PaySuccessActivity::class.java).putExtra(context.packageName, price))
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_pay_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.successful_payment)
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.v_bar))
                .statusBarDarkFont(true)
                .titleBar(findViewById(R.id.v_bar))
                .init()


        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The string template turns a missing extra into the text "null" rather than leaving the
        // view empty.
        findViewById<TextView>(R.id.tv_price).text = "${intent.getStringExtra(packageName)}"
        findViewById<TextView>(R.id.tv_see_order).setOnClickListener {
            OrderActivity.start(this,0)
            // Finishing keeps this result page out of the back stack once the order list is open.
            finish()
        }

    }
}
