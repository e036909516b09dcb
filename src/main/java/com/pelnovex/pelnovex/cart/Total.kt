/*
 * Holds a cart's totals, with every amount and weight kept as a string.
 */
package com.pelnovex.pelnovex.cart

data class Total(
        val number: String,
        val totalAfterDiscount: String,
        val totalDiscount: String,
        val totalPrice: String,
        val totalWeight: String,
        val voucherDicountPrice: String
)
