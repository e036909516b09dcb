/*
 * Lets the user edit their user name, prefilled from the extra MyInfoActivity supplies, and
 * submits it with doUpdateInfo, which closes this screen on success. The extra key is the package
 * name, and it matches between start and onCreate.
 */
package com.pelnovex.pelnovex.my.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.pelnovex.pelnovex.R

import kotlinx.android.synthetic.main.activity_update_user_name.*

/**
 *
 * 描述	      修改用户名
 *
 */
class UpDataUserNameActivity : BaseUpdateInfoActivity() {
    override fun layoutId(): Int = R.layout.activity_update_user_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.name_modification)
        ImmersionBar.with(this)
            .statusBarView(v_bar)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        iv_back.setOnClickListener { finish() }
        et_value.setText(intent.getStringExtra(packageName))
        tv_save.setOnClickListener {
            val user_name: String = et_value.text.toString()
            // Empty input is ignored, with no request and no message. Only a completely empty
            // string is rejected, so text made only of spaces still goes through.
            if (user_name.isEmpty()) return@setOnClickListener
                doUpdateInfo(userName = user_name)
        }
    }

    companion object {
        fun start(context: Context, userName: String?) {
            context.startActivity(
                Intent(
                    context,
                    UpDataUserNameActivity::class.java
                )
                    .putExtra(context.packageName, userName)
            )
        }
    }
}
