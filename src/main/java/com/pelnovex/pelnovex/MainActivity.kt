/*
 * Hosts five tab fragments in one container and checks for an app update on start. Tab changes
 * come from the layout binding, which gets this activity as `main`, and from EventBus events. Both
 * lead into `onTabClick(Int)`, which creates each fragment once under a tag and hides the rest.
 * EventBus registration in `onCreate` is undone in `onDestroy`.
 */
package com.pelnovex.pelnovex

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.allenliu.versionchecklib.core.http.HttpRequestMethod
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.AppUtils
import com.pelnovex.pelnovex.cart.CartFragment
import com.pelnovex.pelnovex.classify.ClassifyFragment
import com.pelnovex.pelnovex.databinding.ActivityMainBinding
import com.pelnovex.pelnovex.home.HomeFragment
import com.pelnovex.pelnovex.message.MessageFragment
import com.pelnovex.pelnovex.my.MyFragment
import com.pelnovex.pelnovex.my.setting.SettingActivity
import com.pelnovex.pelnovex.user.LoginActivity

import jiguang.chat.application.JGApplication

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class MainActivity : DataBingActivity<ActivityMainBinding>() {
    private val TAG = "MainActivity"

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).init()
        mViewBinding.main = this
        onTabClick(0)
        checkVersion()
    }

    /**
     * The GET reply's `data` object is parsed in the callback. Returning a UIData shows an update
     * prompt, and returning null shows none.
     */
    private fun checkVersion() {
        AllenVersionChecker
            .getInstance()
            .requestVersion()
            .setRequestMethod(HttpRequestMethod.GET)
            .setRequestUrl(AppConfig.getBaseUrl() + "topapi?format=json&v=v1&method=system.lastestVer")
            .request(object : RequestVersionListener {
                override fun onRequestVersionSuccess(result: String): UIData? {
                    val jsonObject = JSONObject(result).getJSONObject("data")
                    // Plain string inequality: any mismatch counts as an update, including a
                    // server value that is older than the installed version name.
                    return if (AppUtils.getVersionName(this@MainActivity) != jsonObject.getString("version_code")) {
                        UIData.create()
                            .setDownloadUrl(jsonObject.getString("apk_url"))
                            .setTitle(
                                "有新版本升级"
                            )
                            .setContent(jsonObject.getString("upgrade_point"))
                    } else {
                        null
                    }
                }

                override fun onRequestVersionFailure(message: String) {

                }
            })
            .executeMission(JGApplication.context)
    }

    fun onTabClick(selectPosition: Int) {
        // `index` is written only at the end of a completed switch, so a tab blocked by login
        // leaves the current selection unchanged.
        if (mViewBinding.index == selectPosition) return
        // Tags such as "MainActivity3" let the fragment manager hand back the same instance later,
        // so each tab keeps its fragment.
        val tag = TAG + selectPosition
        var fragment = supportFragmentManager.findFragmentByTag(tag)

        val transaction = supportFragmentManager.beginTransaction()

        // Logged out, positions 1 and 3 open the login screen instead, and nothing is hidden or
        // shown. Positions 0, 2 and 4 are always allowed.
        if (selectPosition != 0 &&
            selectPosition != 2 &&
            selectPosition != 4 &&
            !UserProvider.isLogin()
        ) {
            LoginActivity.start(this)
            return
        }

        if (fragment == null) {
            // Any position outside 0–3 falls to MyFragment. For example, a TabClickEvent with
            // index 7 adds a MyFragment tagged "MainActivity7".
            fragment = when (selectPosition) {
                0 -> HomeFragment()
                1 -> MessageFragment()
                2 -> ClassifyFragment()
                3 -> CartFragment()
                else -> MyFragment()
            }
            transaction.add(R.id.fl_content, fragment, tag)
        }
        // Hiding runs in its own transaction, committed before this one. A fragment just added
        // here is not in the manager's list yet, so it is not hidden.
        hideFragments()
        transaction.show(fragment).commitAllowingStateLoss()
        mViewBinding.index = selectPosition
    }

    private fun hideFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager
            .fragments
            .filter { !it.isHidden }
            .forEach {
                transaction.hide(it)
            }
        transaction.commitAllowingStateLoss()
    }

    /**
     * A cart event goes to tab 3 and still passes the login check. A logout event returns to home.
     */
    @Subscribe
    fun showCart(event: CartFragment.ShowCartEvent) {
        onTabClick(3)
    }

    @Subscribe
    fun onTabClick(event: TabClickEvent) {
        onTabClick(event.index)
    }

    @Subscribe
    fun logOut(event: SettingActivity.LogOutEvent) = onTabClick(0)

    data class TabClickEvent(var index: Int)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
