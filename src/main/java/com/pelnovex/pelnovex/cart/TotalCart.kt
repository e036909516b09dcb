/*
 * Holds the same cart totals as Total, except that the weight is a Float.
 */
package com.pelnovex.pelnovex.cart

data class TotalCart(
        val number: String,
        val totalAfterDiscount: String,
        val totalDiscount: String,
        val totalPrice: String,
        val totalWeight: Float,
        val voucherDicountPrice: String
)
