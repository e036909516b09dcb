/*
 * Shows one goods item. onCreate normalises the id from the intent, starts the detail request
 * through GoodsApi into GoodsDetailCallback, and wires every button on the screen. The button
 * handlers read the nullable `entity` and ignore taps while it is null. For items that have specs,
 * the taps go through multiSpecDialog, whose listeners store the chosen SpecSku and then either
 * add to the cart or buy, based on isAddCartShowSpecDialog. Cart and buy requests are LiveData
 * from CartViewModel observed with this activity as owner, and their outcomes are posted to other
 * screens over EventBus.
 */
package com.pelnovex.pelnovex.goods.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.gyf.barlibrary.ImmersionBar
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.RxUtils
import com.raldaro.comonbase.utils.ToastUtils
import com.raldaro.comonbase.utils.UiUtils
import com.pelnovex.pelnovex.MainActivity
import com.pelnovex.pelnovex.cart.CartAnim
import com.pelnovex.pelnovex.cart.CartViewModel
import com.pelnovex.pelnovex.databinding.ActivityGoodsDetailBinding
import com.pelnovex.pelnovex.goods.GoodsApi
import com.pelnovex.pelnovex.goods.GoodsMultiSpecDialog
import com.pelnovex.pelnovex.goods.detail.comment.GoodsCommentActivity
import com.pelnovex.pelnovex.order.check.OrderCheckActivity
import com.pelnovex.pelnovex.shop.ShopViewModel
import com.pelnovex.pelnovex.user.LoginActivity
import com.ycbjie.slide.SlideLayout

import kotlin.math.min

import org.greenrobot.eventbus.EventBus

class GoodsDetailActivity : DataBingActivity<ActivityGoodsDetailBinding>() {


    /**
     * The integer-only id string from onCreate, reused for the detail request, collect and
     * cancel-collect calls, and the detail and comment screens.
     */
    private lateinit var goodsId: String
    /**
     * Last SKU picked in multiSpecDialog; while null, buy and add-cart requests fall back to the
     * item's default_sku_id.
     */
    private var spec: SpecSku? = null
    /**
     * Decides what the dialog's confirm callback does: true adds to cart, false buys now. The two
     * buttons set it before showing the dialog, but ll_multi_spec opens the dialog without
     * touching it, so confirm repeats the last mode (initially add-to-cart).
     */
    private var isAddCartShowSpecDialog: Boolean = true
    /**
     * Every handler below checks this for null first and then dereferences item with !!, so a
     * non-null entity is expected to carry a non-null item.
     */
    internal var entity: GoodsDetailEntity? = null

    internal val multiSpecDialog: GoodsMultiSpecDialog by lazy {
        GoodsMultiSpecDialog(this@GoodsDetailActivity)
    }
    companion object {
        /**
         * The id travels as an extra keyed by the package name; onCreate reads it back under that
         * same key.
         */
        fun start(context: Context, goodsId: String) = context.startActivity(Intent(context, GoodsDetailActivity::class.java).putExtra(context.packageName, goodsId))
    }

    override fun layoutId() = com.pelnovex.pelnovex.R.layout.activity_goods_detail
    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so repeated reads return
     * the same instance.
     */
    private val cartViewModel by lazy {
        ViewModelProviders.of(this).get(CartViewModel::class.java)
    }
    internal val shopViewModel by lazy {
        ViewModelProviders.of(this).get(ShopViewModel::class.java)
    }

    /**
     * addCart indexes this with the pager's currentItem, so it has to hold one view per pager page
     * in the same order.
     */
    val imageViews = ArrayList<ImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id may arrive in decimal form, keep only its integer part
        goodsId = intent.getStringExtra(packageName).toDouble().toInt().toString()
        ImmersionBar.with(this)
                .titleBar(findViewById<View>(com.pelnovex.pelnovex.R.id.v_bar))
                .statusBarDarkFont(true)
                .init()

        // Listeners are attached after the request starts, which is why each of them guards
        // against a null entity.
        loadData()
        findViewById<TextView>(com.pelnovex.pelnovex.R.id.tv_add_cart).setOnClickListener {
            // The login check comes before the entity check, so logged-out users reach the login
            // screen even before data has loaded.
            if (!UserProvider.isLogin()){
                LoginActivity.start(this)
                return@setOnClickListener
            }
            if (entity==null)
                return@setOnClickListener
            // Goods with a spec open the dialog in add-cart mode; others add one unit of the
            // default SKU directly.
            if (entity!!.item!!.spec!=null){
                isAddCartShowSpecDialog = true
                multiSpecDialog.show()
                return@setOnClickListener
            }
            addCart()
        }
        findViewById<TextView>(com.pelnovex.pelnovex.R.id.tv_buy_now).setOnClickListener {
            if (!UserProvider.isLogin()){
                LoginActivity.start(this)
                return@setOnClickListener
            }
            if (entity==null)
                return@setOnClickListener
            if (entity!!.item!!.spec!=null){
                isAddCartShowSpecDialog = false
                multiSpecDialog.show(isAddCartShowSpecDialog)
                return@setOnClickListener
            }
            buyNow()
        }
        initCollect()
        findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_more).setOnClickListener {
            MoreOperationDialog.show(this@GoodsDetailActivity).showAsDropDown(findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_more), 0, 0, Gravity.CENTER)
        }

        findViewById<LinearLayout>(com.pelnovex.pelnovex.R.id.ll_multi_spec).setOnClickListener {
            multiSpecDialog.show()
        }

        multiSpecDialog.setOnUpdateGoodsNumListener(object : GoodsMultiSpecDialog.OnUpdateGoodsNumListener{
            override fun onUpdateGoodsNum(num: Int) {
                // num is the total quantity wanted, so only the difference from the current item
                // quantity is sent: quantity 2 and num 5 gives addCart(3), while an unchanged 5
                // gives 0, which addCart drops without a request.
                if (isAddCartShowSpecDialog)
                    addCart(num-entity!!.item!!.quantity)
                else buyNow()
            }
        })

        multiSpecDialog.setOnSpecSelectListener(object : GoodsMultiSpecDialog.OnSpecSelectListener{
            override fun onSpecSelect(spec: SpecSku) {
                // Besides keeping the SKU, the spec's prices are copied into the item, and the
                // item is reassigned to the binding so the price views redraw.
                this@GoodsDetailActivity.spec = spec
                findViewById<TextView>(com.pelnovex.pelnovex.R.id.tv_select_spec).text = spec.spec_info
                entity?.item?.let {
                    it.price = spec.price
                    it.mkt_price = spec.mkt_price
                    mViewBinding.entity = entity!!.item
                }
            }


        })

        // Fade in the title bar while the image pager scrolls out of view
        findViewById<NestedScrollView>(com.pelnovex.pelnovex.R.id.nsv_content).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // Scroll distance as a fraction of the image pager height: with a 1000px
                    // pager, scrollY 400 gives 0.4, and from 1000 on the alpha is clamped to 1.
                    val alpha = scrollY * 1.0f / findViewById<ViewPager>(com.pelnovex.pelnovex.R.id.vp_content).height
                    findViewById<LinearLayout>(com.pelnovex.pelnovex.R.id.ll_detail).alpha = min(1f,alpha)

                    findViewById<View>(com.pelnovex.pelnovex.R.id.v_bar).alpha = min(1f,alpha)
                // Past 0.8 (scrollY above 800 in that example) the bar is mostly opaque, so dark
                // icons with 15dp padding replace the white 12dp ones.
                if (alpha>0.8){
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_back).setImageResource(com.pelnovex.pelnovex.R.drawable.ic_black_back)
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_back).setPadding(0,UiUtils.dip2px(15),0,UiUtils.dip2px(15))
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_more).setPadding(0,UiUtils.dip2px(15),0,UiUtils.dip2px(15))
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_more).setImageResource(com.pelnovex.pelnovex.R.drawable.ic_more_gray2)
                }else{
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_back).setImageResource(com.pelnovex.pelnovex.R.drawable.ic_arrow_white)
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_more).setPadding(0,UiUtils.dip2px(12),0,UiUtils.dip2px(12))
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_back).setPadding(0,UiUtils.dip2px(12),0,UiUtils.dip2px(12))
                    findViewById<ImageView>(com.pelnovex.pelnovex.R.id.iv_more).setImageResource(com.pelnovex.pelnovex.R.drawable.ic_more_white)
                }

            }
        })

        findViewById<TextView>(com.pelnovex.pelnovex.R.id.tv_detail).setOnClickListener {
            GoodsDetailDetailActivity.start(this,goodsId)
        }

        findViewById<TextView>(com.pelnovex.pelnovex.R.id.tv_comment).setOnClickListener {
            GoodsCommentActivity.start(this,goodsId)
        }

        findViewById<LinearLayout>(com.pelnovex.pelnovex.R.id.ll_go_cart).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            // Tab index 3 is posted after MainActivity is started, and finish removes this screen
            // from the back stack.
            EventBus.getDefault().post(MainActivity.TabClickEvent(3))
            finish()
        }

        findViewById<SlideLayout>(com.pelnovex.pelnovex.R.id.sl).setOnSlideDetailsListener(object : SlideLayout.OnSlideDetailsListener{
            override fun onStatusChanged(status: SlideLayout.Status?) {
                // Pulling the slide layout open is treated as a request for the detail page: the
                // layout is closed again and GoodsDetailDetailActivity is launched.
                if (status==SlideLayout.Status.OPEN) {
                    findViewById<SlideLayout>(com.pelnovex.pelnovex.R.id.sl).smoothClose(true)
                    GoodsDetailDetailActivity.start(this@GoodsDetailActivity,goodsId)
                }
            }

        })
    }
    /**
     * On success posts an AddCartEvent without a count and opens OrderCheckActivity with true; on
     * failure shows the server message and closes this screen.
     */
    private fun buyNow(){
        showLoading()
        cartViewModel.buyNow(if (spec!=null)spec!!.sku_id.toString() else entity!!.item!!.default_sku_id.toString()).observe(this, Observer<Result1<Any>> {
            dismissLoading()
            if (it.isSuccess){
                EventBus.getDefault().post(CartViewModel.AddCartEvent())
                OrderCheckActivity.start(this,true)
            }else{
                ToastUtils.show(it.message)
                finish()
            }
        })
    }
    /**
     * Defaults to one unit; a zero count returns before any loading indicator or request.
     */
    private fun addCart(num:Int=1){
        if (num==0)
            return
        showLoading()
        cartViewModel.addCart(spec?.sku_id?.toString() ?: entity!!.item!!.default_sku_id.toString(),"cart",num).observe(this, Observer<Result1<Any>> {
            dismissLoading()
            if (it.isSuccess){
                // The local quantity only grows after the server accepts, and the fly-to-cart
                // animation starts from the image on the pager's current page.
                entity!!.item!!.quantity+=num
                // Animate the current image flying into the cart
                CartAnim().addCartAnim(this@GoodsDetailActivity,findViewById(com.pelnovex.pelnovex.R.id.rl_content),imageViews[findViewById<ViewPager>(com.pelnovex.pelnovex.R.id.vp_content).currentItem],findViewById(com.pelnovex.pelnovex.R.id.ll_go_cart))
            }else{
                ToastUtils.show(it.message)
            }
            // Posted on both success and failure, carrying the local quantity, which is unchanged
            // after a failure.
            EventBus.getDefault().post(CartViewModel.AddCartEvent(entity!!.item!!.quantity))
        })
    }

    /**
     * 初始化点击收藏
     */
    private fun initCollect() {
        findViewById<LinearLayout>(com.pelnovex.pelnovex.R.id.ll_collect).setOnClickListener {
            if (!UserProvider.isLogin()){
                LoginActivity.start(this)
                return@setOnClickListener
            }
            if (entity==null)
                return@setOnClickListener
            val apiConnection =
                    ApiConnection.getInstance().create(GoodsApi::class.java)
            // itemfav 1 means the item is already collected, so the cancel call is made; any other
            // value makes the collect call. Both calls subscribe without result handlers.
            if (entity!!.item!!.itemfav==1){
                apiConnection.doCancelCollectGoods(goodsId)
                        .compose(RxUtils.io_main())
                        .subscribe()
            }else {
                apiConnection.doCollectGoods(goodsId)
                        .compose(RxUtils.io_main())
                        .subscribe()
            }
            // The flag flips right away without waiting for the server (0 becomes 1, anything else
            // becomes 0), and the binding's entity is reassigned to itself so the collect view
            // redraws.
            entity!!.item!!.itemfav=if (entity!!.item!!.itemfav == 0) 1 else 0
            mViewBinding.entity = mViewBinding.entity
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Shows the loading indicator; the response and any error go to GoodsDetailCallback, which
        // receives this activity.
        showLoading()
        val apiConnection =
                ApiConnection.getInstance().create(GoodsApi::class.java)
        apiConnection.getGoodsDetail(goodsId)
                .compose(RxUtils.io_main())
                .subscribe(GoodsDetailCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the dialog release its own resources when the screen goes away.
        multiSpecDialog.onDestroy()
    }

}
