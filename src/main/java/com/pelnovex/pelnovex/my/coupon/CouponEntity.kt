/*
 * Holds one coupon record plus derived display values: a whole-number price and yyyy-MM-dd dates
 * for its usable window.
 */
package com.pelnovex.pelnovex.my.coupon

import com.raldaro.comonbase.utils.AppUtils
import java.io.Serializable

data class CouponEntity(
    val canuse_end_time: Int,
    val canuse_start_time: Int,
    val coupon_code: String,
    val coupon_desc: String,
    val coupon_id: Int,
    val coupon_name: String,
    val deduct_money: String,
    val en_coupon_desc: Any,
    val en_coupon_name: Any,
    val end_time: Int,
    val is_valid: Int,
    val limit_money: String,
    val mn_coupon_desc: Any,
    val mn_coupon_name: Any,
    val obtain_desc: String,
    val obtain_time: Int,
    val shop_id: Int,
    val shop_name: String,
    val start_time: Int,
    val tid: Long,
    val tn_coupon_desc: Any,
    val tn_coupon_name: Any,
    val uh_coupon_desc: Any,
    val uh_coupon_name: Any,
    val used_platform: String,
    val user_id: Int
) : Serializable {

    // Stored price is returned with its fractional part dropped
    var price = "0"
        get() {
            // For example, "12.50" becomes 12.5f, then 12, then "12"; a non-numeric string throws
            // NumberFormatException.
            return field.toFloat().toInt().toString()
        }

    val startTime: String
        get() = AppUtils.formatTime(canuse_start_time * 1000L, "yyyy-MM-dd")

    val endTime: String
        get() = AppUtils.formatTime(canuse_end_time * 1000L, "yyyy-MM-dd")
}
