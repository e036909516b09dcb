/*
 * Lists one state of the user's red envelopes, with paging, empty-page and error handling supplied
 * by ListFragment. newInstance stores the state string in the arguments, and initParameter reads
 * it back into type. loadData sends type and the current page to MyApi's getMyRedPack, then passes
 * the results to addData or the error message to loadError. Each row is bound through
 * DataBindingAdapter and then recoloured by whether the envelope is still active.
 */
package com.pelnovex.pelnovex.my.red_pack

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

class RedPackFragment : ListFragment<RedPackEntity>() {

    /**
     * Holds the state string from the arguments; initParameter must set it before loadData reads
     * it, or the lateinit access throws.
     */
    private lateinit var type: String

    companion object {
        fun newInstance(context: Context, type: String): RedPackFragment {
            val fragment = RedPackFragment()
            val bundle = Bundle()
            // The app's package name is the argument key, and initParameter must read the value
            // back with the same key.
            bundle.putString(context.packageName, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initParameter() {
        super.initParameter()
        // Throws a NullPointerException if the fragment was created without newInstance, because
        // the arguments or the stored string would then be null.
        type = arguments!!.getString(context!!.packageName)!!
    }

    override fun loadData() {
        ApiConnection.getInstance().create(MyApi::class.java)
                .getMyRedPack(type, page)
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberListNetCallBack<RedPackEntity>() {
                    override fun onSuccess(list: MutableList<RedPackEntity>) {
                        // Appends this page's items to the list; the page number sent in the
                        // request comes from ListFragment.
                        addData(list)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        loadError(message)
                    }

                })
    }

    override fun obtainRecycleView(): XRecyclerView {
        val recycleView = requireView().findViewById<HRecyclerView>(R.id.hrv_content)
        // Sets a LinearLayoutManager, which is vertical by default, each time the list view is
        // obtained.
        recycleView.layoutManager = LinearLayoutManager(context)
        return recycleView
    }

    override fun obtainAdapter(): ListAdapterOperation<RedPackEntity> {
        // BR.item is the binding variable through which each item_red_pack row receives its
        // RedPackEntity.
        return object : DataBindingAdapter<RedPackEntity>(R.layout.item_red_pack, BR.item) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Colours are applied after the base binding, so they override whatever the
                // binding set.
                setTextColor(holder.itemView, mDatas[position])
            }

            // Recursively colours every TextView of the item: white while the red pack is active, grey otherwise
            fun setTextColor(view: View?, entity: RedPackEntity) {
                when (view) {
                    null -> return
                    is ViewGroup -> for (index in 0..view.childCount) {
                        setTextColor(view.getChildAt(index), entity)
                    }
                    is TextView -> {
                        // Only the exact string active gives white; any other is_valid value, such
                        // as used or expired, gives grey.
                        view.setTextColor(Color.parseColor(if (entity.is_valid != "active") "#999999" else "#FFFFFF"))
                    }
                }
            }
        }
    }

    override fun obtainPageStatusHelper(): PageStatusHelper? {
        val pageStatusHelper = AppConfig.pageStatusHelper(context)
        // Replaces the default empty view with view_redpack_empty, which is shown when a state has
        // no envelopes.
        pageStatusHelper.builder.setEmptyLayout(R.layout.view_redpack_empty)
        return pageStatusHelper
    }

}
