package com.pelnovex.pelnovex.message

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi
import jiguang.chat.BR

class NoticeMessageActivity : ListActivity<NoticeMessageEntity>() {

    override fun layoutId(): Int {
        return R.layout.activity_list
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.notice_message)

        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .titleBar(findViewById(R.id.v_bar))
            .init()

        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                finish()
            }
    }

    override fun obtainAdapter(): ListAdapterOperation<NoticeMessageEntity> {
        return DataBindingAdapter<NoticeMessageEntity>(R.layout.item_notice_message, BR.item)
            .apply {
                setOnItemClickListener { _, _ ->

                }
            }
    }

    override fun loadData() {
        ApiConnection.getInstance()
            .create(MyApi::class.java)
            .getImNoticeList(page = page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<NoticeMessageEntity>() {
                override fun onSuccess(list: List<NoticeMessageEntity>) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String) {
                    loadError(message)
                }
            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        return findViewById<HRecyclerView>(R.id.hrv_content).apply {
            layoutManager = LinearLayoutManager(this@NoticeMessageActivity)
        }
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeMessageActivity::class.java))
        }
    }
}
