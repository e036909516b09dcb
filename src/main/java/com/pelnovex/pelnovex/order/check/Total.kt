/*
 * Holds an order's fee totals as strings along with its shops.
 */
package com.pelnovex.pelnovex.order.check

data class Total(
    val allCostFee: String,
    val allPayment: String,
    val allPostfee: String,
    val disCountfee: String,
    val catItemPrice: String,
    val shop: List<Shop>
)
