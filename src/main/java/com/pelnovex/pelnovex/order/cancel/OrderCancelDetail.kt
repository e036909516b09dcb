/*
 * Holds one order-cancellation record as the server returns it, with epoch-second timestamps and
 * status text in three language variants kept private. Computed properties turn the timestamps
 * into formatted date-time strings, and the two getters pick the status text for the current
 * language through MultiLanguageUtil.
 */
package com.pelnovex.pelnovex.order.cancel

import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.MultiLanguageUtil

data class OrderCancelDetail(
    val cancel_from: String,
    val cancel_id: Int,
    val created_time: Int,
    val cur_symbol: CurSymbol,
    val log: List<Log>,
    val modified_time: Int,
    val pay_type: String,
    val payed_fee: String,
    /**
     * 进度 0提交申请 1取消处理 2退款处理 3完成
     */
    val process: Int,
    val reason: String,
    val refunds_status: String,
    val shop_id: Int,
    val shop_reject_reason: Any,
    private val status_desc: String,
    private val uh_status_desc: String,
    private val tn_status_desc: String,
    private val status_detail: String,
    private val uh_status_detail: String,
    private val tn_status_detail: String,
    val tid: String,
    val user_id: Int
){
    /**
     * Multiplying the Int seconds by 1000L makes the product a Long in milliseconds, so it cannot
     * overflow Int as multiplying by 1000 would.
     */
    val createTime: String get() = AppUtils.formatTime(created_time * 1000L,"yyyy-MM-dd HH:mm:ss")
    val modifiedTime: String get() = AppUtils.formatTime(modified_time * 1000L,"yyyy-MM-dd HH:mm:ss")

    // Localized status text picked from the per-language variants
    fun getStatus_desc(): String = MultiLanguageUtil.getText(status_desc,uh_status_desc,tn_status_desc)
    /**
     * Same three-way language pick as the description, applied to the longer detail text.
     */
    fun getStatus_detail(): String = MultiLanguageUtil.getText(status_detail,uh_status_detail,tn_status_detail)
}
