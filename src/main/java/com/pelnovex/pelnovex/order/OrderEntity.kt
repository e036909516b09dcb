package com.pelnovex.pelnovex.order

import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.pelnovex.pelnovex.order.detail.Logi

/**
 * shopname and status_desc are private, so callers read them only through getShopname() and
 * getStatus_desc(), which hand the default, UH and TN variants to MultiLanguageUtil.getText. The
 * order list is var and can be reassigned.
 */
data class OrderEntity(
    val buyer_rate : Int,//买家评分
    val cancel_status: String,//取消状态
    val created_time: Int,//创建时间
    val cancel_id: Int,//取消Id
    val is_buyer_rate: Boolean,//是否买家评分
    var order: List<Order>,//商品数组
    val pay_type: String,//支付方式
    val delivery: Logi,//物流信息
    val payment: String,//支付金额
    val payed_fee: String,//实付运费
    val aftersales_type_desc: String,//退款状态
    val shop_id: Int,//商店Id
    private val shopname: String ,//商店名
    //店名国际化
    val uh_shopname: String ,//商店名UH
    val tn_shopname: String ,//商店名TN
    val status: String,//订单状态
    private val status_desc: String ,//订单状态描述
    //国际化状态描述
    val uh_status_desc: String ,//订单状态UH
    val tn_status_desc: String ,//订单状态TN
    val tid: String,//订单Id
    val totalItem: String, //商品数量
    val user_id: Int//用户Id

){


    //按当前语言读取状态描述
    fun getStatus_desc(): String = MultiLanguageUtil.getText(status_desc, uh_status_desc, tn_status_desc)

    //按当前语言读取商店名
    fun getShopname(): String = MultiLanguageUtil.getText(shopname, uh_shopname, tn_shopname)

}
