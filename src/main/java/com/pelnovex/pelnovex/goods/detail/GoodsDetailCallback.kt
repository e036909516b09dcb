/*
 * Fills the goods detail screen after the detail request succeeds, writing results straight into
 * fields and views of the owning GoodsDetailActivity. onSuccess stores the entity and builds one
 * ImageView per image URL into the activity's shared imageViews list, which the ViewPager adapter
 * then serves by position. It also binds item and shop into the view binding and wires the
 * recommendation grid, spec dialog and shop buttons. The shop click handlers all capture the same
 * data object, so the favourite flag one of them flips is seen by later clicks. onFailure only
 * hides loading and shows the message.
 */
package com.pelnovex.pelnovex.goods.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.commonbusiness.util.ImageLoader
import com.raldaro.comonbase.adapter.DataBindingAdapter
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.goods.GoodsEntity
import com.pelnovex.pelnovex.message.SChatActivity
import com.pelnovex.pelnovex.shop.ShopHomeActivity
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.BR

class GoodsDetailCallback(private val activity: GoodsDetailActivity) :
    SubscriberNetCallBack<GoodsDetailEntity>() {
    override fun onSuccess(data: GoodsDetailEntity) {
        activity.entity = data
        activity.dismissLoading()
        //轮播图
        if (data.item.images != null) {
            // Images are appended rather than replacing earlier ones, so imageViews grows again if
            // onSuccess runs twice for the same activity.
            data.item.images.forEach { url ->
                val imageView = ImageView(activity)
                ImageLoader.load(imageView, url)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                activity.imageViews.add(imageView)
            }
        }
        //设置包邮
        val free = if (data.freeConf == 0) View.GONE else View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.ll_free).visibility = free
        activity.findViewById<View>(R.id.v_free).visibility = free

        activity.findViewById<ViewPager>(R.id.vp_content).adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return activity.imageViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): ImageView {
                // Pages reuse the prebuilt ImageViews instead of creating new ones, so destroyItem
                // removes that same instance and isViewFromObject compares by identity.
                val view = activity.imageViews[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as ImageView)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }

        activity.mViewBinding.run {
            entity = data.item
            shopEntity = data.shop
        }
        activity.findViewById<RecyclerView>(R.id.rv_recommend).layoutManager =
            GridLayoutManager(activity, 2)
        val adapter = DataBindingAdapter<GoodsEntity>(
            data.suggest,
            R.layout.item_goods_horizontal,
            BR.item
        )
        adapter.setOnItemClickListener(object : DataBindingAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Takes the tapped item from the adapter's own list and opens a new detail screen
                // for its item_id.
                GoodsDetailActivity.start(activity, adapter.mDatas[position].item_id.toString())
            }
        })
        activity.findViewById<RecyclerView>(R.id.rv_recommend).adapter = adapter
        // The spec dialog is initialised only when the item has specs.
        if (data.item.spec != null) {
            activity.multiSpecDialog.init(data.item)
        }
        activity.findViewById<LinearLayout>(R.id.ll_shop).setOnClickListener {
            ShopHomeActivity.start(activity, data.shop.shop_id.toString())
        }
        activity.findViewById<LinearLayout>(R.id.ll_chat_service).setOnClickListener {
            SChatActivity.start(activity, data.shop,null,data)
        }
        activity.findViewById<LinearLayout>(R.id.ll_collect_shop).setOnClickListener {
            // A user who is not logged in is sent to login and no collect request is made.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(activity)
                return@setOnClickListener
            }
            activity.showLoading()
            // A shopfav of 1 marks the shop as already favourited, so the action toggles it off,
            // and the flag becomes 0 when the result arrives.
            val isCollect = data.shop.shopfav == 1
            activity.shopViewModel.doCollectAction(isCollect,data.shop.shop_id.toString()).observe(activity, Observer<Result1<Any>> {
                activity.dismissLoading()
                // The flag flips whatever the Result1 holds, and reassigning shopEntity refreshes
                // the views bound to it.
                data.shop.shopfav = if (isCollect) 0 else 1
                activity.mViewBinding.shopEntity = data.shop
            })
        }
    }

    override fun onFailure(code: Int, msg: String) {
        activity.dismissLoading()
        ToastUtils.show(msg)
    }
}
