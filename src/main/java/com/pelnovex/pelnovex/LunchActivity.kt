/*
 * Shows a launch screen, then waits 2.5 seconds on a background thread so the UI thread stays
 * free, and opens the guide on first launch or the main screen otherwise before closing itself.
 * Meanwhile the chat client is initialised and a notification-click receiver is created.
 */
package com.pelnovex.pelnovex

import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.jpush.im.android.api.JMessageClient

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.commonbusiness.util.PreferencesUtils

import jiguang.chat.entity.NotificationClickEventReceiver

class LunchActivity : BaseActivity() {
    private val TAG = "JGApplication"

    override fun layoutId() = R.layout.activity_lunch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate() called3333")
        ImmersionBar.with(this).init()
        Thread {
            Thread.sleep(2500)
            runOnUiThread {
                // Closed before the delay ended: the user has left, so nothing opens.
                if (isFinishing) return@runOnUiThread
                // A missing flag reads as true, so a fresh install sees the guide once; the flag
                // is cleared right after the guide starts.
                if (PreferencesUtils.get().getBoolean("is_first", true)) {
                    startActivity(Intent(this@LunchActivity, GuideActivity::class.java))
                    PreferencesUtils.get().putBoolean("is_first", false)
                } else {
                    MainActivity.start(this@LunchActivity)
                }
                finish()
            }
        }.start()
        JMessageClient.init(this, true)
        //设置Debug模式
        JMessageClient.setDebugMode(true)
        JMessageClient.setNotificationFlag(7)
        NotificationClickEventReceiver(applicationContext)

    }

}
