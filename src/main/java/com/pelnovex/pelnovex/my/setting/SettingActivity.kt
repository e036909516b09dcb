/*
 * Settings menu that links to the language, usage-protocol and about-us screens and offers one
 * button that either logs out or, for a guest, opens login. Logout clears the user session and the
 * JMessage IM session, then broadcasts LogOutEvent on the default EventBus for any subscribers.
 */
package com.pelnovex.pelnovex.my.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import cn.jpush.im.android.api.JMessageClient
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.BaseActivity
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.user.LoginActivity
import kotlinx.android.synthetic.main.activity_my_setting.*
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iv_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.set_up)
        ImmersionBar.with(this).statusBarView(v_bar).statusBarDarkFont(true).init()
        // The login state is read once here for the label and again on each tap, so the action
        // follows the state at the moment of the tap.
        if (!UserProvider.isLogin()) {
            tv_logout.text = getString(R.string.please_login)
        }
        // 退出登录
        tv_logout.setOnClickListener {
            if (UserProvider.isLogin()) {
                AlertDialog.Builder(this)
                        .setMessage(getString(R.string.determine_logout))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            UserProvider.logOut()
                            // 退出IM登录
                            JMessageClient.logout()
                            // Posted after both sessions are cleared, so subscribers already see
                            // the logged-out state.
                            EventBus.getDefault().post(LogOutEvent())
                            finish()
                        }
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show()
            } else {
                // Guests go straight to login with no confirmation dialog, and this screen closes.
                LoginActivity.start(this)
                finish()
            }
        }
        // 切换语言
        tv_switch_language.setOnClickListener { startActivity(Intent(this, SwitchLanguageActivity::class.java)) }
        // 使用规范
        tv_use_protocol.setOnClickListener { startActivity(Intent(this, UseProtocolActivity::class.java)) }
        // 关于我们
        tv_about_us.setOnClickListener { startActivity(Intent(this, AboutUsActivity::class.java)) }
    }

    override fun layoutId(): Int {

        return R.layout.activity_my_setting
    }

    /**
     * Empty marker type: it carries no data, only the fact that a logout happened.
     */
    class LogOutEvent
}
