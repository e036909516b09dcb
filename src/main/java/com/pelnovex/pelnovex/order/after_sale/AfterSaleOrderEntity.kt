/*
 * Holds one after-sale request with its order, shop and status data. Each text shown to users
 * comes as three variants (plain, uh_ and tn_), which the getters pass to
 * MultiLanguageUtil.getText in that fixed order.
 */
package com.pelnovex.pelnovex.order.after_sale

import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.pelnovex.pelnovex.order.Order

/**
 * num defaults to 1 when it is not supplied. The plain-named text fields are private, so callers
 * read them only through the getters below.
 */
data class AfterSaleOrderEntity(
    // 售后单号
    val aftersales_bn: Long,
    // 申请类型
    val aftersales_type: String,
    // 申请类型文本
    private val aftersales_type_desc: String,
    private val uh_aftersales_type_desc: String,
    private val tn_aftersales_type_desc: String,
    // 申请时间
    val created_time: Int,
    // 赠品数量
    val gift_count: Int,
    // 活动赠品数据
    val gift_data: Any,
    // 是否为商品投诉 布尔型
    val is_complaints: Boolean,
    // 商品数量
    val num: Int = 1,
    // 订单号
    val oid: Long,
    // 进度
    val progress: Int,
    // 店铺ID
    val shop_id: Int,
    // 店铺名称
    private val shopname: String,
    private val uh_shopname: String,
    private val tn_shopname: String,
    // 订单中商品的详细信息
    val sku: Order,
    // 状态 订单状态
    val status: String,
    // 状态文本
    private val status_desc: String,
    // 状态文本
    val uh_status_desc: String,
    val tn_status_desc: String,
    // 主订单号
    val tid: Long,
    // 商品规格描述
    val totalItem: String
) {
    // 按当前语言返回店铺名称
    fun getShopname(): String = MultiLanguageUtil.getText(shopname, uh_shopname, tn_shopname)

    /**
     * Passes the three request-type texts to getText in the same order as getShopname, with the
     * plain one first.
     */
    fun getAftersales_type_desc(): String =
        MultiLanguageUtil.getText(aftersales_type_desc, uh_aftersales_type_desc, tn_aftersales_type_desc)

    /**
     * Does the same three-variant lookup for the status text, which is kept apart from the status
     * value itself.
     */
    fun getStatus_desc(): String = MultiLanguageUtil.getText(status_desc, uh_status_desc, tn_status_desc)
}
