/*
 * Shows the current language as a checked radio option. On a new choice it saves the language type
 * through MultiLanguageUtil and restarts the app at MainActivity with a cleared task.
 */
package com.pelnovex.pelnovex.my.setting

import android.content.Intent
import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.pelnovex.pelnovex.MainActivity
import com.pelnovex.pelnovex.R
import kotlinx.android.synthetic.main.activity_switch_language.*

class SwitchLanguageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iv_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.switch_language)
        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()

        // 语言类型 2 对应 tv_switch_language3 选项
        rg_language.check(when (MultiLanguageUtil.getInstance().languageType) {
            0 -> R.id.tv_switch_china
            2 -> R.id.tv_switch_language3
            else -> R.id.tv_switch_language2
        })

        // The listener is set after the initial check, so showing the current choice never
        // triggers a language update or a restart.
        rg_language.setOnCheckedChangeListener { _, id ->
            MultiLanguageUtil.getInstance().updateLanguage(when (id) {
                R.id.tv_switch_china -> 0
                R.id.tv_switch_language3 -> 2
                else -> 1
            })
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    override fun layoutId(): Int {

        return R.layout.activity_switch_language
    }
}
