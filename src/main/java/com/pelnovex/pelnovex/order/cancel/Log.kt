/*
 * Holds one log entry's fields and formats its stored seconds timestamp as a readable date and
 * time.
 */
package com.pelnovex.pelnovex.order.cancel

import com.raldaro.comonbase.utils.AppUtils

class Log(
        val behavior: String,
        val log_id: Int,
        val log_text: String,
        val log_time: Int,
        val op_id: Int,
        val op_name: Any,
        val op_role: String,
        val rel_id: Int
){
        fun getLogTime(): String {
                // Seconds become a Long before multiplying, so 1700000000 becomes 1700000000000 ms
                // without Int overflow.
                return AppUtils.formatTime(log_time.toLong()*1000,"yyyy-MM-dd HH:mm:ss")
        }
}
