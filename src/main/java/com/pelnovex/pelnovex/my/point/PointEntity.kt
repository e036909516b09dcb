/*
 * Holds one point log entry. Because point is declared outside the constructor, it is set through
 * setPoint and is left out of equals, hashCode and toString.
 */
package com.pelnovex.pelnovex.my.point

import com.raldaro.comonbase.utils.AppUtils

data class PointEntity(
        val behavior: String,
        val behavior_type: String,
        val expiration_time: Int,
        val modified_time: Int,
        val pointlog_id: Int,
        val remark: String,
        val user_id: Int
) {
    private var point: String = "";

    // Prefixes '+' for positive values; the server's signed value already carries the '-'.
    fun getPoint(): String {
        return if (point.toInt() > 0) "+$point" else point
    }

    fun setPoint(point: String) {
        this.point = point;
    }

    /**
     * modified_time is in seconds. Multiplying by 1000L gives Long milliseconds, so 1700000000
     * does not overflow Int.
     */
    val time: String
        get() = AppUtils.formatTime(modified_time * 1000L, "yyyy-MM-dd HH:mm:ss");
}
