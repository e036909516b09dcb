/*
 * Shows a paged list of the user's coupons of one type, fetched through MyApi.getMyCoupon. The
 * type travels from newInstance to initParameter as a Bundle int keyed by the app's package name.
 * loadData then requests that type for the current page and hands results to addData and failures
 * to loadError. The adapter binds each CouponEntity to item_coupon through BR.item and then
 * recolors its text by validity, and the page status helper shows view_coupon_empty as the empty
 * view.
 */
package com.pelnovex.pelnovex.my.coupon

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

class CouponFragment : ListFragment<CouponEntity>() {
    /**
     * Coupon category sent to getMyCoupon; it stays 0 until initParameter reads it from the
     * arguments.
     */
    private var type: Int = 0

    companion object {
        fun newInstance(context: Context, type: Int): CouponFragment {
            val fragment = CouponFragment()
            val bundle = Bundle()
            // The package name is the argument key, so initParameter must read the type back with
            // exactly this key.
            bundle.putInt(context.packageName, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initParameter() {
        super.initParameter()
        // Throws if the fragment was built without newInstance, since arguments and context are
        // force-unwrapped here.
        type = arguments!!.getInt(context!!.packageName)
    }

    override fun loadData() {
        // Fetches only the page held in this.page, which this class itself never changes.
        ApiConnection.getInstance().create<MyApi>(MyApi::class.java)
            .getMyCoupon(type, this.page)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberListNetCallBack<CouponEntity>() {
                override fun onSuccess(list: MutableList<CouponEntity>) {
                    addData(list)
                }

                override fun onFailure(code: Int, message: String) {
                    loadError(message)
                }

            })
    }

    override fun obtainRecycleView(): XRecyclerView {
        // Force-unwraps view, so this must run after the fragment's view exists; a vertical
        // LinearLayoutManager is set on each call.
        val hrvContent: HRecyclerView = view!!.findViewById(R.id.hrv_content)
        hrvContent.setLayoutManager(LinearLayoutManager(context))

        return hrvContent
    }

    override fun obtainAdapter(): ListAdapterOperation<CouponEntity> {
        return object : DataBindingAdapter<CouponEntity>(R.layout.item_coupon, BR.item) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // super binds the entity first, so the recolor below overrides whatever text color
                // item_coupon declares.
                super.onBindViewHolder(holder, position)
                val entity = mDatas[position]
                setTextColor(holder.itemView, entity)
            }

            // Recursively colors every TextView: white for valid coupons, grey otherwise
            fun setTextColor(view: View?, entity: CouponEntity) {
                if (view == null) {
                    return
                }

                if (view is ViewGroup) {
                    for (i in 0..view.childCount) {
                        setTextColor(view.getChildAt(i), entity)
                    }
                } else if (view is TextView) {
                    // An is_valid of 1 gives white; 0 or any other value gives grey, so only
                    // exactly 1 counts as valid.
                    view.setTextColor(
                        Color.parseColor(
                            if (entity.is_valid == 1) "#FFFFFF" else "#999999"
                        )
                    )
                }
            }
        }
    }

    override fun obtainPageStatusHelper(): PageStatusHelper {
        val pageStatusHelper = AppConfig.pageStatusHelper(context)
        // Only the empty layout is replaced with the coupon-specific one; the other states keep
        // what AppConfig.pageStatusHelper builds.
        pageStatusHelper.builder.setEmptyLayout(R.layout.view_coupon_empty)
        return pageStatusHelper
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }
}
