/*
 * Lists the member's saved addresses on one page, loaded through AddressApi, with delete and
 * modify actions on each row. Opened by start() with a flag, it either just manages addresses or
 * acts as a picker that posts the tapped address on EventBus and closes. It registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.pelnovex.pelnovex.my.address

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.ListResult
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListActivity
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.address.add.AddAddressActivity
import jiguang.chat.BR

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddressListActivity : ListActivity<AddressEntity>() {

    /**
     * True only when opened as a picker; set in initView and checked by the row click listener.
     */
    private var isSelect = false

    class SelectAddressEvent(val address:AddressEntity)

    override fun layoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        // The extra key is the package name, matching what start() writes; without the extra the
        // screen is not a picker.
        isSelect = intent.getBooleanExtra(packageName,false)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text =getString(if (isSelect) R.string.select_address else R.string.receiving_address)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .init()
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_add).setOnClickListener { AddAddressActivity.start(this) }
    }


    override fun obtainAdapter(): ListAdapterOperation<AddressEntity> {
        val adapter = object : DataBindingAdapter<AddressEntity>(R.layout.item_address, BR.item) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The position is captured when the row is bound, and both button handlers index
                // mDatas with it.
                holder.itemView.findViewById<View>(R.id.tv_delete).setOnClickListener {
                    AlertDialog.Builder(this@AddressListActivity).setMessage(this@AddressListActivity.getString(R.string.delete_address_tips))
                        .setPositiveButton(this@AddressListActivity.getString(R.string.ok)){ _, _ ->
                            this@AddressListActivity.showLoading()
                            // The request runs only after the dialog's positive button, sending
                            // the numeric addr_id as a string behind a loading indicator.
                            ApiConnection.getInstance().create(AddressApi::class.java).doDeleteAddress(mDatas.get(position).addr_id.toString())
                                .compose(RxUtils.io_main()).subscribe(object :SubscriberNetCallBack<Any>(){
                                    override fun onSuccess(t: Any?) {
                                        this@AddressListActivity.dismissLoading()
                                        // On success the entry is removed locally and the list
                                        // redrawn without reloading from the server; on failure
                                        // the list is untouched and the server message is toasted.
                                        mDatas.removeAt(position)
                                        notifyDataSetChanged()
                                    }

                                    override fun onFailure(code: Int, message: String?) {
                                        this@AddressListActivity.dismissLoading()
                                        ToastUtils.show(message)
                                    }
                                })
                        }
                        .setNegativeButton(this@AddressListActivity.getString(R.string.close),null).show()
                }
                holder.itemView.findViewById<View>(R.id.tv_modify).setOnClickListener {
                    // Hands the row's entity to AddAddressActivity.start, whereas the add button
                    // calls it without one.
                    AddAddressActivity.start(this@AddressListActivity,mDatas[position])
                }
            }
        }
        adapter.setOnItemClickListener(DataBindingAdapter.OnItemClickListener { _, position ->
            if (isSelect){
                EventBus.getDefault().post(SelectAddressEvent(adapter.mDatas[position]))
                finish()
            }
        })
        return  adapter
    }

    override fun loadData() {
        ApiConnection.getInstance().create(AddressApi::class.java).getAddressList()
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<ListResult.ListEntity<AddressEntity>>() {
                override fun onSuccess(t: ListResult.ListEntity<AddressEntity>?) {
                    // The whole list arrives in one response; a null body passes null to addData.
                    addData(t?.list)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }

            })
    }

    override fun obtainRecycleView(): XRecyclerView? {
        // Load-more is turned off since the list call takes no paging fields, so one load gives
        // the full list.
        findViewById<HRecyclerView>(R.id.rv_content).setLoadingMoreEnabled(false)
        return findViewById<HRecyclerView>(R.id.rv_content)

    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(this)
    }

    /**
     * Refreshes the recycler when an AddAddressEvent is posted on the default EventBus.
     */
    @Subscribe
    fun onAddAddress(event: AddAddressActivity.AddAddressEvent){
        xRecyclerView.refresh()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so EventBus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    companion object{

        /**
         * isSelect defaults to false, so plain callers get the manage screen; the flag travels
         * under the package name as its key.
         */
        fun start(context: Context,isSelect:Boolean = false){
            context.startActivity(Intent(context,AddressListActivity::class.java).putExtra(context.packageName,isSelect))
        }
    }

}
