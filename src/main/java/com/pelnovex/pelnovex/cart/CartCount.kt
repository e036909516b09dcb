/*
 * Cart summary values, mostly kept as strings as they arrive.
 */
package com.pelnovex.pelnovex.cart

data class CartCount(
    val itemnum: String,
    val total_coupon_discount: Any,
    val total_discount: String,
    val total_fee: String,
    val total_weight: String
)
