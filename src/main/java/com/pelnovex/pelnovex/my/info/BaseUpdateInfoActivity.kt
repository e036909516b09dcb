/*
 * Sends one profile-field change to the server and, on success, asks other screens to refresh and
 * closes this one. Subclasses call doUpdateInfo naming only the field they edit, so the other
 * arguments stay null. Loading is shown before the request and dismissed in both outcomes. On
 * failure the server message is shown and the screen stays open for a retry.
 */
package com.pelnovex.pelnovex.my.info

import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi

import org.greenrobot.eventbus.EventBus

/**
 *
 * 描述	      更新个人信息基类
 *
 * @param userName     用户名
 * @param nickName     昵称
 * @param birthday     出生日期
 * @param sex    性别  1=男，0=女，2=保密
 */
abstract class BaseUpdateInfoActivity : BaseActivity() {
    fun doUpdateInfo(
        userName: String? = null,
        nickName: String? = null,
        birthday: String? = null,
        sex: String? = null
    ) {
        showLoading()
        ApiConnection.getInstance()
            .create(MyApi::class.java)
            .doUpdateInfo(userName,nickName,birthday,sex)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Any>() {
                override fun onSuccess(t: Any?) {
                    dismissLoading()
                    ToastUtils.show(getString(R.string.successful_revision))
                    // Posted before finish so that MyInfoActivity, which subscribes to this empty
                    // marker type, reloads the profile.
                    EventBus.getDefault().post(UpDataInfoEvent())
                    finish()
                }

                override fun onFailure(code: Int, msg: String?) {
                    dismissLoading()
                    ToastUtils.show(msg)
                }
            })
    }

    class UpDataInfoEvent
}
