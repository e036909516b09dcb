/*
 * Carries a mutable refund amount that defaults to zero when omitted.
 */
package com.pelnovex.pelnovex.order.after_sale

data class Refunds(
    var refund_money: Float = 0f,
)
