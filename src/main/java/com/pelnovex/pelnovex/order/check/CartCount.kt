/*
 * Holds the cart totals for checkout; all amounts are strings, while total_weight is a Double.
 */
package com.pelnovex.pelnovex.order.check

data class CartCount(
    val itemnum: String,
    var obtain_point_fee: String,
    var payment: String,
    var post_fee: String,
    var total_discount: String,
    var total_fee: String,
    var total_weight: Double
)
