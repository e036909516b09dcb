/*
 * Holds the user's point balance and point-deduction settings; the rate is a string.
 */
package com.pelnovex.pelnovex.order.check

data class UserPoint(
    val open_point_deduction: Int,
    val point_deduction_max: Int,
    val point_deduction_rate: String,
    val points: Int
)
