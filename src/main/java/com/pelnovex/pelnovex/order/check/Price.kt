/*
 * Price figures: discount_price is an Int, while price and total_price stay strings.
 */
package com.pelnovex.pelnovex.order.check

data class Price(val discount_price: Int,
                 val price: String,
                 val total_price: String)
