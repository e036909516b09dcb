package com.pelnovex.pelnovex.message

import android.os.Bundle
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.utils.RxUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi

import jiguang.chat.activity.fragment.ConversationListFragment
import jiguang.chat.activity.fragment.NoticeConversation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MessageFragment : ConversationListFragment() {

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(view!!.findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        ApiConnection.getInstance().create(MyApi::class.java)
            .getImNotice().compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<Map<String, Any>>() {
                override fun onSuccess(t: Map<String, Any>) {
                    mConvListController
                        .adapter
                        .mDatas[0]
                        .setUnReadMessageCnt(t["unread"].toString().toFloat().toInt())
                    mConvListController.adapter.notifyDataSetChanged()
                }

                override fun onFailure(code: Int, message: String) {

                }
            })
    }

    @Subscribe
    fun onNoticeClick(event: NoticeConversation) {
        NoticeMessageActivity.start(context!!)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_message
    }
}
