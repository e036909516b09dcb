/*
 * Shows a list of shipping modes to pick from and returns the choice through EventBus. The caller
 * opens it with start(), which puts the list and the current mode into the intent. onCreate reads
 * both back, binds each Shipping into a row, and marks the row whose shipping_type matches the
 * current mode. Tapping a row posts a DistributionModeEvent with that entry and closes the screen,
 * so the caller must be registered on the default EventBus to receive it.
 */
package com.pelnovex.pelnovex.order.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.adapter.ViewHolder
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivitySelectDistributionModeBinding
import com.pelnovex.pelnovex.databinding.ItemSelectDistributionModeBinding
import jiguang.chat.BR
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class DistributionModeActivity : DataBingActivity<ActivitySelectDistributionModeBinding>() {

    private var shipping: Shipping? = null
    override fun layoutId(): Int = R.layout.activity_select_distribution_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.v_bar)).statusBarDarkFont(true).init()
        mViewBinding.title.tvTitle.text = this.getString(R.string.distribution_mode)
        // The mode that is currently chosen. A row shows as selected when its shipping_type equals
        // this mode's type; none is chosen when start() was given null.
        shipping = intent.getSerializableExtra(KEY_SHIPPING) as Shipping?
        val recyclerView = findViewById<RecyclerView>(R.id.rv_content)
        // The list travels under the app's package name as its extra key, which matches what
        // start() puts in.
        val shipping_list: ArrayList<Shipping> =
            intent.getSerializableExtra(packageName) as ArrayList<Shipping>
        val adapter = object : DataBindingAdapter<Shipping>(
            shipping_list,
            R.layout.item_select_distribution_mode,
            BR.item
        ){
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemViewBinding =
                    holder.binding as ItemSelectDistributionModeBinding
                // This is recomputed on every bind, so a recycled row does not keep an old
                // highlight.
                itemViewBinding.isSelect = mDatas.get(position).shipping_type == shipping?.shipping_type
            }
        }
        adapter.setOnItemClickListener(object :DataBindingAdapter.OnItemClickListener{
            override fun onItemClick(v: View?, position: Int) {
                // The event carries the tapped entry itself, and finishing right after hands
                // control back to the caller.
                EventBus.getDefault().post(DistributionModeEvent(adapter.mDatas[position]))
                finish()
            }
        })
        recyclerView.adapter = adapter
    }

    class DistributionModeEvent(var shipping: Shipping)

    companion object{
        /**
         * This is the key for the current mode only, since the list uses the package name instead.
         */
        private const val KEY_SHIPPING: String = "shipping"
        fun start(context: Context, shipping: Shipping?, list:ArrayList<Shipping>){
            context.startActivity(Intent(context, DistributionModeActivity::class.java).putExtra(context.packageName, list).putExtra(
                KEY_SHIPPING, shipping))
        }
    }
}
