/*
 * Pairs the cart's Total with the user's UserPoint in one value.
 */
package com.pelnovex.pelnovex.order.check

data class CartTotal(
        val total: Total,
        val userPoint: UserPoint
)
