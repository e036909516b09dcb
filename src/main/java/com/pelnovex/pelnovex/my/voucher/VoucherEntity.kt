/*
 * Holds one voucher from the voucher list request and adds display-ready values for the amount and
 * the validity dates.
 */
package com.pelnovex.pelnovex.my.voucher

import com.raldaro.comonbase.utils.AppUtils

data class VoucherEntity(
    val available: Int,
    val end_time: Int,
    val is_valid: Int,
    val limit_cat: String,
    val limit_money: String,
    val obtain_desc: String,
    val obtain_time: Int,
    val start_time: Int,
    val subsidy_proportion: String,
    val tid: Any,
    val used_platform: String,
    val user_id: Int,
    val voucher_code: String,
    val voucher_id: Int,
    val voucher_name: String
) {
    var deduct_money: String = "0"
        get() {
            // Drops the decimal part of the stored text, e.g. "12.50" becomes 12.5f, then 12, then
            // "12"; a non-numeric value throws.
            return field.toFloat().toInt().toString()
        }

    val startTime: String
        get() {
            // start_time is in seconds, and multiplying by the Long 1000L gives milliseconds
            // without Int overflow.
            return AppUtils.formatTime(start_time * 1000L, "yyyy-MM-dd")
        }

    val endTime: String
        get() {
            return AppUtils.formatTime(end_time * 1000L, "yyyy-MM-dd")
        }
}
