/*
 * Holds one delivery's carrier, tracking number, receiver and list of Info entries.
 */
package com.pelnovex.pelnovex.order.detail

import java.io.Serializable

data class Logi(
        val corp_code: String,
        val delivery_id: Long,
        val info: List<Info>,
        val logi_name: String,
        val logi_no: String,
        val receiver_name: String,
        val t_begin: Int
) : Serializable{
        /**
         * Returns the last Info entry, or null when info is empty.
         */
        fun getLogiInfo() = if (info.isNotEmpty()) info[info.size - 1] else null
}
