/*
 * Lets the user edit their nickname, prefilled with the value MyInfoActivity passes in, and saves
 * it through doUpdateInfo. The extra is keyed by the package name, so start and onCreate must use
 * the same key. A null extra leaves the field empty.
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
 * 描述	      修改昵称
 *
 */
class UpDataNickNameActivity : BaseUpdateInfoActivity() {
    override fun layoutId(): Int = R.layout.activity_update_user_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_title.text = getString(R.string.modify_nicknames)
        ImmersionBar.with(this)
            .statusBarView(v_bar)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        iv_back.setOnClickListener { finish() }
        et_value.setText(intent.getStringExtra(packageName))
        tv_save.setOnClickListener {
            val nick_name: String = et_value.text.toString()
            // An empty entry sends nothing and keeps the screen open. Whitespace-only text is not
            // filtered and is sent as typed.
            if (nick_name.isEmpty()) return@setOnClickListener
                doUpdateInfo(nickName = nick_name)
        }
    }

    companion object {
        fun start(context: Context, nickName: String?) {
            context.startActivity(
                Intent(
                    context,
                    UpDataNickNameActivity::class.java
                )
                    .putExtra(context.packageName, nickName)
            )
        }
    }
}
