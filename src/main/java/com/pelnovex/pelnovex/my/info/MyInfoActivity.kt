/*
 * Shows the signed-in user's profile and routes each editable row to its edit screen. loadData
 * fetches the base info on a background thread and binds it to the layout. Only then does it wire
 * the user name, nickname and sex rows with the values just loaded. The screen stays subscribed to
 * EventBus for its whole lifetime, so a successful save in any BaseUpdateInfoActivity subclass
 * triggers a fresh load.
 */
package com.pelnovex.pelnovex.my.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityMyInfoBinding
import com.pelnovex.pelnovex.my.MyApi
import com.pelnovex.pelnovex.my.address.AddressListActivity
import com.pelnovex.pelnovex.user.LoginActivity

import kotlinx.android.synthetic.main.activity_my_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *
 * 描述	     我的   个人信息设置(修改)
 *
 */
class MyInfoActivity : DataBingActivity<ActivityMyInfoBinding>() {
    override fun layoutId(): Int = R.layout.activity_my_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy. EventBus requires a registered object to
        // have at least one @Subscribe method, which onUpDataInfo provides.
        EventBus.getDefault().register(this)
        tv_title.text = getString(R.string.vip_info)
        ImmersionBar.with(this)
            .statusBarView(v_bar)
            .statusBarDarkFont(true)
            .init()
        ll_addrss.setOnClickListener {
            AddressListActivity.start(this)
        }
        loadData()
    }

    private fun loadData() {
        showLoading()
        ApiConnection.getInstance()
            .create(MyApi::class.java)
            .getBaseMyInfo()
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<MyBaseInfoEntity>() {
                override fun onSuccess(t: MyBaseInfoEntity) {
                    dismissLoading()
                    mViewBinding.entity = t
                    // These listeners are set after each successful load and replace the previous
                    // ones, so each edit screen opens with the value currently shown.
                    ll_user_name.setOnClickListener {
                        UpDataUserNameActivity.start(this@MyInfoActivity, t.username)
                    }
                    ll_nick_name.setOnClickListener {
                        UpDataNickNameActivity.start(this@MyInfoActivity, t.name)
                    }
                    ll_sex.setOnClickListener {
                        UpDataSexActivity.start(this@MyInfoActivity, t.sex)
                    }

                }
                override fun onFailure(code: Int, msg: String?) {
                    dismissLoading()
                    ToastUtils.show(msg)
                    // A failed load closes the screen instead of leaving it without data.
                    finish()
                }
            })
    }

    @Subscribe
    fun onUpDataInfo(upDataInfoEvent: BaseUpdateInfoActivity.UpDataInfoEvent) {
        loadData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun start(context: Context) {
            // When no user is signed in, the login screen opens instead and this screen is not
            // started.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, MyInfoActivity::class.java))
        }
    }
}
