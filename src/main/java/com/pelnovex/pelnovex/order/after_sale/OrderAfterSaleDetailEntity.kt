/*
 * Holds one after-sale record and turns its raw fields into display text. The Unix-seconds
 * timestamps become formatted date strings. Each description has three language variants, and
 * MultiLanguageUtil.getText chooses which one to show.
 */
package com.pelnovex.pelnovex.order.after_sale

import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.MultiLanguageUtil

data class OrderAfterSaleDetailEntity(
    val aftersales_bn: String,
    val aftersales_type: String,
    private val aftersales_type_desc: String,
    private val uh_aftersales_type_desc: String,
    private val tn_aftersales_type_desc: String,
    val created_time: Int,
    val cur_symbol: CurSymbol,
    private val aftersales_desc: String,
    private val uh_aftersales_desc: String,
    private val tn_aftersales_desc: String,
    val evidence_pic: Any,
    val is_return_goods: Boolean,
    val is_show_return_goods: Boolean,
    val modified_time: Int,
    val progress: Int,
    val reason: String,
    val description: String,
    val sendback_data: LogisticsInfoEntity,
    val sendconfirm_data: LogisticsInfoEntity,
    val shop_explanation: String,
    val show_shop_return_goods: Boolean,
    val status: String,
    private val status_desc: String,
    private val uh_status_desc: String,
    private val tn_status_desc: String,
    val tid: String
) {
    // Created lazily with a zero amount when nothing was set
    var refunds: Refunds? = null
        get() {
            if (field == null) {
                // The getter replaces null on every read, so callers never see null, and setting
                // it to null just resets it to a zero amount.
                field = Refunds(0.0f)
            }
            return field
        }
    fun getCreateTime(): String{
        // Multiplying by 1000L converts seconds to milliseconds in Long arithmetic, so a value
        // such as 1,700,000,000 s doesn't overflow Int.
        return AppUtils.formatTime(created_time * 1000L,"yyyy-MM-dd HH:mm:ss");
    }
    fun getModifiedTime(): String{
        // Uses the same seconds-to-milliseconds conversion and pattern as getCreateTime.
        return AppUtils.formatTime(modified_time * 1000L,"yyyy-MM-dd HH:mm:ss");
    }
    fun getStatus_desc(): String {
        // The three variants are passed in a fixed order: plain, uh_, tn_.
        return MultiLanguageUtil.getText(status_desc,uh_status_desc,tn_status_desc);
    }

    fun getAftersales_desc(): String {
        return MultiLanguageUtil.getText(aftersales_desc,uh_aftersales_desc,tn_aftersales_desc);
    }
    fun getAftersales_type_desc(): String {
        return MultiLanguageUtil.getText(aftersales_type_desc,uh_aftersales_type_desc,tn_aftersales_type_desc);
    }
}
