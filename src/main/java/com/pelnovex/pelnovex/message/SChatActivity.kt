/*
 * Extends the base chat screen so a user can chat with a shop and share goods or orders as custom
 * messages. start checks login and packs the shop id, IM account and optional goods or order into
 * the Intent. onCreate reads them back and shows a tip card for each goods or order given. Every
 * share path builds a string map and hands it to sendCustomMsg, which sends it and adds it to the
 * chat list.
 */
package com.pelnovex.pelnovex.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.options.MessageSendingOptions
import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.SubscriberNetCallBack
import com.raldaro.commonbusiness.provider.UserProvider
import com.raldaro.comonbase.utils.RxUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ViewChatGoodsTipsBinding
import com.pelnovex.pelnovex.databinding.ViewChatOrderTipsBinding
import com.pelnovex.pelnovex.goods.detail.GoodsDetailEntity
import com.pelnovex.pelnovex.goods.detail.Shop
import com.pelnovex.pelnovex.order.OrderEntity
import com.pelnovex.pelnovex.order.detail.OrderDetailActivity
import com.pelnovex.pelnovex.order.detail.OrderDetailEntity
import com.pelnovex.pelnovex.shop.ShopApi
import com.pelnovex.pelnovex.shop.ShopHomeActivity
import com.pelnovex.pelnovex.user.LoginActivity
import jiguang.chat.activity.ChatActivity

class SChatActivity : ChatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start stores the shop id under the package name as key, so this is null when the screen
        // was opened another way.
        var shopId: String? = intent.getStringExtra(packageName)
        if (shopId == null) {
            // Looks the shop up by the chat target's IM account. The result arrives asynchronously
            // and failures are ignored, so shopId can stay null.
            ApiConnection.getInstance().create(ShopApi::class.java)
                    .getShopDataByImAccount(mTargetId)
                    .compose(RxUtils.io_main())
                    .subscribe(object : SubscriberNetCallBack<MutableMap<String, MutableMap<String, String>>>() {
                        override fun onFailure(code: Int, message: String?) {}

                        override fun onSuccess(t: MutableMap<String, MutableMap<String, String>>) {
                            shopId = t["shopInfo"]!!["shop_id"]
                        }

                    })
        }
        findViewById<View>(R.id.jmui_shop).setOnClickListener {
            // Taps before the lookup finishes, or after it failed, do nothing.
            val id = shopId ?: return@setOnClickListener
            ShopHomeActivity.start(this, id)
        }
        // Goods and order cards are both added here when both extras are present.
        val group = findViewById<View>(R.id.fl_tips) as ViewGroup
        val goodsEntity = intent.getSerializableExtra(KEY_GOODS_DETAIL) as GoodsDetailEntity?
        if (goodsEntity != null) {
            val binding = DataBindingUtil.bind<ViewChatGoodsTipsBinding>(View.inflate(this@SChatActivity, R.layout.view_chat_goods_tips, null))
            binding!!.entity = goodsEntity
            group.addView(binding.root)
            binding.tvSendGoods.setOnClickListener {
                val map = HashMap<String, String>()
                // Type "1" marks a goods card and "2" an order card, so the two map layouts can be
                // told apart.
                map["type"] = "1"
                map["goods_id"] = "" + goodsEntity.item.item_id
                map["goods_name"] = goodsEntity.item.getTitle()
                map["goods_price"] = goodsEntity.item.price
                // Only the first image is sent, so the goods must have at least one.
                map["goods_img"] = goodsEntity.item.images[0]
                sendCustomMsg(map)
            }
        }
        val orderDetail: OrderDetailEntity? = intent.getSerializableExtra(KEY_ORDER_DETAIL) as OrderDetailEntity?
        if (orderDetail != null) {
            val binding = DataBindingUtil.bind<ViewChatOrderTipsBinding>(
                View.inflate(this@SChatActivity, R.layout.view_chat_order_tips, null))
            binding!!.entity = orderDetail
            group.addView(binding.root)
            binding.tvSendOrder.setOnClickListener {
                val map = HashMap<String, String>()
                // These are the same keys as in onStartSendOrder, so an order sent from this card
                // matches one picked from the order list.
                map["type"] = "2"
                map["tid"] = orderDetail.tid
                map["order_status"] = orderDetail.getStatus_desc()
                // The first order line stands for the whole order in the preview.
                map["first_goods_img"] = orderDetail.orders[0].pic_path
                map["first_goods_name"] = orderDetail.orders[0].title!!
                map["first_goods_num"] = orderDetail.orders[0].num
                map["total_item"] = orderDetail.totalItem
                map["payed_fee"] = orderDetail.payment
                sendCustomMsg(map)
            }
            // Tapping the card outside the send button opens this order's detail screen.
            binding.root.setOnClickListener {
                OrderDetailActivity.start(this,orderDetail.tid)
            }
        }
    }

    override fun onStartSendOrder() {
        // The callback gets the order chosen in SendOrderActivity and sends it as a type "2" card,
        // reading its first line from order rather than orders.
        SendOrderActivity.start(this, mTargetId, callback = fun(entity: OrderEntity) {
            val map = HashMap<String, String>()
            map["type"] = "2"
            map["tid"] = entity.tid
            map["order_status"] = entity.getStatus_desc()
            map["first_goods_img"] = entity.order[0].pic_path
            map["first_goods_name"] = entity.order[0].getTitle()
            map["first_goods_num"] = entity.order[0].num
            map["total_item"] = entity.totalItem
            map["payed_fee"] = entity.payment
            sendCustomMsg(map)
        })
    }

    fun sendCustomMsg(map: HashMap<String, String>) {
        // The message goes to the inherited mTargetId with the same app key that start passes as
        // targetAppKey.
        val message = JMessageClient.createSingleCustomMessage(mTargetId, "YOUR_JPUSH_APP_KEY", map)
        val options = MessageSendingOptions()
        options.isNeedReadReceipt = true
        JMessageClient.sendMessage(message, options)
        // The message is added to the chat list right after sending starts, without waiting for a
        // send result.
        mChatAdapter.addMsgFromReceiptToList(message)
    }

    companion object {
        private const val TAG = "SChatActivity"
        private const val KEY_ORDER_DETAIL = "order_detail"
        private const val KEY_GOODS_DETAIL = "goods_detail"

        /**
         * JvmOverloads gives Java callers versions without the trailing optional order and goods
         * arguments.
         */
        @JvmOverloads
        fun start(context: Context, shop: Shop, orderDetail: OrderDetailEntity? = null, goodsEntity: GoodsDetailEntity? = null) {
            // Logged-out users are sent to login and the chat is not opened.
            if (!UserProvider.isLogin()) {
                LoginActivity.start(context)
                return
            }
            val intent = Intent(context, SChatActivity::class.java)
            // onCreate reads this back and only queries the server when this extra is absent.
            intent.putExtra(context.packageName, shop.shop_id.toString())
            intent.putExtra("targetId", shop.im_account)
            if (goodsEntity != null) {
                intent.putExtra(KEY_GOODS_DETAIL, goodsEntity)
            }
            if (orderDetail != null) {
                intent.putExtra(KEY_ORDER_DETAIL, orderDetail)
            }
            intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY")
            intent.putExtra("conv_title", shop.getShop_name())
            context.startActivity(intent)
        }
    }
}
