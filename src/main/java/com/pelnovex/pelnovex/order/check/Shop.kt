/*
 * Per-shop fee totals: the amounts are strings, while shop_id is an Int.
 */
package com.pelnovex.pelnovex.order.check

data class Shop(
    val discount_fee: String,
    val obtain_point_fee: String,
    val payment: String,
    val post_fee: String,
    val shop_id: Int,
    val totalWeight: String,
    val total_discount: String,
    val total_fee: String
)
