/*
 * Shows a three-tab detail screen for one goods item. start passes the item id as an extra under
 * the app's package name. onCreate sets up the title, the status bar and the back button, then
 * asks loadData for the detail entity. On success, loadData builds three pages: a WebView of the
 * HTML description, a list of grouped parameters, and a list of remarks. It hands them to the
 * ViewPager and links the TabLayout to it. On failure it shows the message and closes, so the
 * pager only gets an adapter once data has arrived.
 */
package com.pelnovex.pelnovex.goods.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.comonbase.activity.BaseActivity
import com.raldaro.comonbase.adapter.RvViewHolder
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.goods.GoodsApi

class GoodsDetailDetailActivity : BaseActivity() {
    companion object {
        /**
         * goodsId must parse as a number, and it is truncated to a whole value before it is sent.
         * For example, "12.0" becomes 12.0f, then 12, then "12", while "3.9" becomes "3". Text
         * that is not a number throws NumberFormatException in the caller, before any activity
         * starts.
         */
        fun start(context: Context, goodsId: String) {
            context.startActivity(
                Intent(context, GoodsDetailDetailActivity::class.java)
                    .putExtra(context.packageName, "${goodsId.toFloat().toInt()}")
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_goods_detail_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.goods_detail)
        // v_bar is passed both as the status-bar view and as the title bar, and dark status-bar
        // icons are requested.
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.v_bar))
            .statusBarDarkFont(true)
            .titleBar(findViewById(R.id.v_bar))
            .init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Runs on every creation, so recreating the activity fetches the data again.
        loadData()
    }

    private fun loadData() {
        // The spinner shown here is dismissed in both onSuccess and onFailure.
        showLoading()

        val api = ApiConnection.getInstance().create(GoodsApi::class.java)
        // Reads the extra under the same packageName key that start writes. If the activity is
        // launched some other way, the extra is absent and the `!!` throws.
        api.getGoodsDetailDetail(intent.getStringExtra(packageName)!!)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<GoodsDetailDetailEntity>() {
                override fun onSuccess(t: GoodsDetailDetailEntity) {
                    dismissLoading()
                    // The replace inserts a style attribute after every case-sensitive "<img". For
                    // example, <img src="a.png"> becomes <img style='max-width:100%;height:auto;'
                    // src="a.png">, while "<IMG" is left unchanged. A null base URL means relative
                    // links are not resolved against any site.
                    val webView = WebView(this@GoodsDetailDetailActivity)
                    // scale images to fit the page width
                    webView.loadDataWithBaseURL(
                        null,
                        t.wap_desc.replace("<img", "<img style='max-width:100%;height:auto;'", false),
                        "text/html", "utf-8", null
                    )

                    // Inflated with no parent; it only gets a container when the pager's
                    // instantiateItem adds it.
                    val paramView = View.inflate(
                        this@GoodsDetailDetailActivity,
                        R.layout.view_goods_detail_detail_param,
                        null
                    )
                    paramView.findViewById<RecyclerView>(R.id.rv_params).adapter =
                        object : RecyclerView.Adapter<RvViewHolder>() {
                            override fun onCreateViewHolder(
                                parent: ViewGroup,
                                viewType: Int
                            ): RvViewHolder {
                                return RvViewHolder(
                                    LayoutInflater.from(this@GoodsDetailDetailActivity)
                                        .inflate(
                                            R.layout.item_goods_detail_detail_param,
                                            parent,
                                            false
                                        )
                                )
                            }

                            // One row for each parameter group.
                            override fun getItemCount(): Int = t.params.size

                            override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
                                // Walks the keys until the index equals position, which relies on
                                // the LinkedHashMap keeping insertion order. For example, params
                                // {"Basic":{"Weight":"1kg","Color":"Red"}} at position 0 gives tv1
                                // "Basic", tv2 "Weight\nColor" and tv3 "1kg\nRed".
                                for ((index, groupName) in t.params.keys.withIndex()) {
                                    if (position == index) {
                                        // groupName was taken from this map's own keys, so the lookup
                                        // returns an entry.
                                        val map = t.params[groupName]!!
                                        // Keys and values are joined in the same map order, so
                                        // line i of tv2 lines up with line i of tv3.
                                        holder.setText(R.id.tv2, map.keys.joinToString("\n"))
                                        holder.setText(R.id.tv3, map.values.joinToString("\n"))
                                        holder.setText(R.id.tv1, groupName)
                                    }
                                }
                            }
                        }

                    // Built in code rather than inflated, so its LinearLayoutManager is set here.
                    val remarkView = RecyclerView(this@GoodsDetailDetailActivity).apply {
                        layoutManager = LinearLayoutManager(this@GoodsDetailDetailActivity)
                        adapter = object : RecyclerView.Adapter<RvViewHolder>() {
                            override fun onCreateViewHolder(
                                parent: ViewGroup,
                                viewType: Int
                            ): RvViewHolder {
                                return RvViewHolder(
                                    LayoutInflater.from(this@GoodsDetailDetailActivity)
                                        .inflate(
                                            R.layout.item_goods_detail_detail_remarks,
                                            parent,
                                            false
                                        )
                                )
                            }

                            override fun getItemCount(): Int = t.remark.size

                            override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
                                // Uses the same index walk as the parameter list. For example,
                                // remark {"Shipping":"3 days"} binds row 0 to tv1 "Shipping" and
                                // tv2 "3 days".
                                for ((index, remarkKey) in t.remark.keys.withIndex()) {
                                    if (position == index) {
                                        holder.setText(R.id.tv1, remarkKey)
                                        holder.setText(R.id.tv2, t.remark[remarkKey])
                                    }
                                }
                            }
                        }
                    }

                    // This order fixes the tab order, and getPageTitle below assumes it.
                    val viewList = arrayOf(webView,paramView,remarkView)

                    findViewById<ViewPager>(R.id.vp_detail).adapter = object : PagerAdapter() {
                        // Adds the prebuilt view instead of creating a new one, so destroyItem
                        // must remove it before the same page can be added again.
                        override fun instantiateItem(container: ViewGroup, position: Int): Any {
                            val view = viewList[position]
                            container.addView(view)
                            return view
                        }

                        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                            container.removeView(`object` as View)
                        }

                        // Any position other than 0 and 1 (here only 2) gets the remarks title.
                        override fun getPageTitle(position: Int): CharSequence? {
                            return when(position){
                                0 -> getString(R.string.image_text_detail)
                                1 -> getString(R.string.detailed_info)
                                else -> getString(R.string.remarks_information)
                            }
                        }

                        override fun getCount(): Int {
                            return viewList.size
                        }

                        // instantiateItem returns the view itself as the page key, so identity is
                        // the match.
                        override fun isViewFromObject(view: View, `object`: Any): Boolean {
                            return view === `object`
                        }
                    }

                    // Tabs are built from the adapter's titles, so this call has to come after the
                    // adapter is set above.
                    findViewById<TabLayout>(R.id.tl_tab).setupWithViewPager(findViewById(R.id.vp_detail))

                }

                // Closes the screen, so a failed load leaves nothing half-built on screen. message
                // may be null.
                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtils.show(message)
                    finish()
                }
            })
    }
}
