/*
 * Shows one type of voucher as a paged list, with the type fixed when the instance is created.
 * newInstance stores the type in the arguments under the package name as key, and initParameter
 * reads it back. loadData sends the type with the current page to getMyVoucher, then appends the
 * results via addData or reports a failure via loadError. The base ListFragment drives these calls
 * and uses the recycler view, adapter and page status helper supplied here.
 */
package com.pelnovex.pelnovex.my.voucher

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberListNetCallBack
import com.raldaro.commonbusiness.widget.HRecyclerView
import com.raldaro.comonbase.activity.ListAdapterOperation
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.raldaro.comonbase.fragment.ListFragment
import com.raldaro.comonbase.utils.RxUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.MyApi
import jiguang.chat.BR

class VoucherFragment : ListFragment<VoucherEntity>() {

    private var type: Int = 0

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initParameter() {
        super.initParameter()
        // This needs both arguments and an attached context. The key must match the one used in
        // newInstance, or getInt falls back to 0.
        type = arguments!!.getInt(context!!.packageName)
    }

    override fun loadData() {
        ApiConnection.getInstance().create(MyApi::class.java).getMyVoucher(type, page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<VoucherEntity>() {
                override fun onSuccess(list: MutableList<VoucherEntity>) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String?) {
                    loadError(message)
                }

            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        // Because this uses view!!, it is only valid once the fragment's view exists.
        return view!!.findViewById<HRecyclerView>(R.id.hrv_content).also {
            it.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun obtainAdapter(): ListAdapterOperation<VoucherEntity> {
        return object : DataBindingAdapter<VoucherEntity>(R.layout.item_voucher, BR.item) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemView = holder.itemView
                val data = mDatas[position]
                // Colors are reapplied on every bind because rows are reused, so a row that last
                // showed an invalid voucher has to be switched back.
                setTextColor(itemView, data)
            }

            // Recursively tints every TextView of the item according to the voucher's validity
            fun setTextColor(view: View?, entity: VoucherEntity) {
                if (view == null) return
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        setTextColor(view.getChildAt(i), entity)
                    }
                } else if (view is TextView) {
                    // An is_valid value of 1 gives white text; any other value gives grey.
                    view.setTextColor(Color.parseColor(if (entity.is_valid == 1) "#FFFFFF" else "#999999"))
                }
            }
        }
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        return AppConfig.pageStatusHelper(context).apply {
            // Swaps in view_voucher_empty as the empty layout of the shared page status helper.
            builder.setEmptyLayout(R.layout.view_voucher_empty)
        }
    }

    companion object {
        fun newInstance(context: Context, type: Int): VoucherFragment {
            val fragment = VoucherFragment()
            val bundle = Bundle()
            // The package name serves as the bundle key, matching the lookup in initParameter.
            bundle.putInt(context.packageName, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
