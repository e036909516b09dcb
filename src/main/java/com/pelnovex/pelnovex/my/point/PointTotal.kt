/*
 * Holds the user's point totals, including expired points and when they expire.
 */
package com.pelnovex.pelnovex.my.point

import com.raldaro.comonbase.utils.AppUtils

data class PointTotal(
        val expired_point: String,
        val expired_time: Int,
        val modified_time: Any,
        val point_count: String,
        val user_id: Int
) {
    /**
     * Converts seconds to Long milliseconds. The pattern shows only the date.
     */
    val expiredTime: String
        get() = AppUtils.formatTime(expired_time * 1000L, "yyyy-MM-dd ");

}
