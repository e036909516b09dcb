/*
 * Promotion group; its cartitemlist entries follow their shop row when flattened.
 */
package com.pelnovex.pelnovex.cart

data class PromotionCartitem(
        val cartitemlist: List<CartEntity>,
        val discount_price: String,
        val promotion: Any
)
