/*
 * Holds one red envelope record, with field names as the server sends them. It turns the
 * second-based start and end times into yyyy-MM-dd text through AppUtils.
 */
package com.pelnovex.pelnovex.my.red_pack

import com.raldaro.comonbase.utils.AppUtils

data class RedPackEntity(
        val end_time: Int,
        val hongbao_id: Int,
        val hongbao_obtain_type: String,
        val hongbao_type: String,
        val id: Int,
        val is_valid: String,
        val money: String,
        val name: String,
        val obtain_desc: String,
        val obtain_time: Int,
        val refund_hongbao_tid: Any,
        val start_time: Int,
        val tid: Any,
        val used_platform: String,
        val user_id: Int
) {
    fun getStartTime(): String {
        // Multiplying by 1000L widens to Long before scaling, so 86400 seconds becomes 86400000 ms
        // with no Int overflow.
        return AppUtils.formatTime(start_time * 1000L, "yyyy-MM-dd")
    }

    fun getEndTime(): String {
        return AppUtils.formatTime(end_time * 1000L, "yyyy-MM-dd")
    }
}
