/*
 * Shows a shop's home page: it reads the shop id from the launching intent, hosts a goods fragment
 * and fires two independent requests. Shop info fills the data-bound header and wires the chat and
 * follow buttons. Shop data is split by widget type into goods for the fragment, coupons for a
 * horizontal list, and categories that open a search within this shop. The follow button goes
 * through ShopViewModel, whose LiveData result flips the local follow flag and rebinds the header.
 * Launch it through start(), since onCreate expects the id under the package-name extra.
 */
package com.pelnovex.pelnovex.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityShopHomeBinding
import com.pelnovex.pelnovex.goods.detail.Shop
import com.pelnovex.pelnovex.message.SChatActivity
import com.pelnovex.pelnovex.search.SearchResultActivity
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR
import kotlinx.android.synthetic.main.activity_shop_home.*

/**
 * @Description: 店铺首页
 */
class ShopHomeActivity : DataBingActivity<ActivityShopHomeBinding>() {
    // Set in onCreate before either request starts; both loaders and the follow action read it.
    lateinit var shopId: String
    lateinit var shopGoods: ShopGoodsFragment

    // Created on first use and scoped to this activity through ViewModelProviders.
    val shopViewModel by lazy { ViewModelProviders.of(this)[ShopViewModel::class.java] }

    override fun layoutId(): Int {
        return R.layout.activity_shop_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.v_bar))
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<RelativeLayout>(R.id.rl_title))
            .init()

        // The key matches the one start() uses; a launch without this extra throws here because of
        // the !! operator.
        shopId = intent.getStringExtra(this.packageName)!!

        // A screen recreated on rotation gets its fragment back from the state.
        shopGoods = supportFragmentManager.findFragmentById(R.id.fl_goods) as ShopGoodsFragment? ?: ShopGoodsFragment()

        // Only a fresh start adds the fragment; after recreation it is already attached, and
        // adding it again would put a second copy into fl_goods.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl_goods, shopGoods)
            .commitAllowingStateLoss()

        // Both requests run in parallel. Only loadShopInfo shows and dismisses the loading
        // indicator, and only its failure closes the screen.
        loadShopInfo()
        loadShopData()
    }

    companion object {
        fun start(context: Context, shopId: String) {
            context.startActivity(
                Intent(context, ShopHomeActivity::class.java)
                    .putExtra(context.packageName, shopId)
            )
        }
    }


    private fun loadShopData() {
        ApiConnection.getInstance().create(ShopApi::class.java)
            .getShopData(shopId)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<ShopDataEntity>() {
                override fun onSuccess(t: ShopDataEntity) {
                    var goods = ArrayList<com.pelnovex.pelnovex.goods.GoodsEntity>()

                    // Items of every goods widget are appended in widget order into one list; for
                    // example, widgets holding 3 and 2 items give the fragment 5.
                    t.widgets.filter { it.widgets_type == "goods" }
                        .forEach {
                            goods.addAll(it.showitems.list)
                        }
                    shopGoods.addData(goods)

                    var coupon = ArrayList<Any>()
                    t.widgets.filter { it.widgets_type == "coupon" }
                        .forEach {
                            coupon.addAll(it.params)
                        }

                    // With no coupon params the coupon list is left as the layout declares it.
                    if (coupon.isNotEmpty()) {
                        rv_coupon.visibility = View.VISIBLE
                        rv_coupon.layoutManager = LinearLayoutManager(
                            this@ShopHomeActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        rv_coupon.adapter = DataBindingAdapter(coupon, R.layout.item_shop_coupon, BR.item)
                    }

                    val adapter = DataBindingAdapter(t.shopcat, R.layout.item_shop_filter_classify, BR.item)
                    adapter.setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Reads the tapped category from the adapter's own list, so the
                            // position maps to the same shopcat item that was shown.
                            SearchResultActivity.start4ShopClassifyIdAndShopId(
                                this@ShopHomeActivity,
                                adapter.mDatas[position].cat_id.toString(),
                                shopId
                            )
                        }
                    })

                    rv_classify.adapter = adapter
                }

                override fun onFailure(code: Int, message: String) {
                    ToastUtils.show(message)
                }
            })
    }

    /**
     * 商铺信息
     */
    private fun loadShopInfo() {
        showLoading()

        ApiConnection.getInstance().create(ShopApi::class.java)
            .getShopInfo(shopId)
            .compose(RxUtils.io_main())
            .subscribe(object : SubscriberNetCallBack<ShopHttpEntity>() {
                override fun onSuccess(t: ShopHttpEntity) {
                    dismissLoading()
                    mViewBinding.entity = t.shopInfo

                    // The chat and follow handlers are attached only after success, because both
                    // need the loaded shopInfo.
                    ll_chat.setOnClickListener {
                        SChatActivity.start(
                            this@ShopHomeActivity,
                            Shop(t.shopInfo.shop_id, t.shopInfo.getShop_name(), t.shopInfo.im_account)
                        )
                    }

                    tv_collect.setOnClickListener {  //收藏
                        if (!UserProvider.isLogin()) {
                            LoginActivity.start(this@ShopHomeActivity)
                            return@setOnClickListener
                        }

                        // Blocks repeat taps until this request's LiveData answers.
                        tv_collect.isClickable = false
                        // A shopfav of 1 means the shop is already followed, so collect is true
                        // and the view model removes it; a shopfav of 0 asks to follow.
                        val collect = t.shopInfo.shopfav == 1
                        shopViewModel.doCollectAction(collect, shopId).
                            observe(this@ShopHomeActivity, Observer {
                            // Runs on each emission: it re-enables the button, flips shopfav (1 to
                            // 0 or 0 to 1) and rebinds so the header shows the new state.
                            tv_collect.isClickable = true
                            t.shopInfo.shopfav = if (collect) 0 else 1
                            mViewBinding.entity = t.shopInfo
                        })
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtils.show(message)
                    // Without shop info the page has nothing to show, so it closes after the
                    // message.
                    finish()
                }
            })
    }
}
