/*
 * Immutable value holder for five string fields, with generated equality, copy and toString.
 */
package com.pelnovex.pelnovex.order.after_sale

data class LogisticsInfoEntity(
        val corp_code: String,
        val logi_name: String,
        val logi_no: String,
        val mobile: String,
        val receiver_address: String
)
