/*
 * Order totals: price and weight as strings, quantity as an integer.
 */
package com.pelnovex.pelnovex.order.check

data class X31(
    val total_price: String,
    val total_quantity: Int,
    val total_weight: String
)
