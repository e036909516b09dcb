/*
 * Holds the server's evaluation page data for one order; its orders list drives both the rows and
 * the submission.
 */
package com.pelnovex.pelnovex.order.evaluate

data class EvaluatePageEntity(
        val buyer_rate: Int,
        val orders: List<Order>,
        val refund_fee: Int,
        val shop_id: Int,
        val shop_type: String,
        val shoplogo: String,
        val shopname: String,
        val status: String,
        val tid: Long
)
