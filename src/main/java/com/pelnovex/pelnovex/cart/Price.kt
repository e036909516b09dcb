/*
 * Price figures; discount_price is an Int, the other amounts are strings.
 */
package com.pelnovex.pelnovex.cart

data class Price(
        val discount_price: Int,
        val price: String,
        val total_price: String
)
