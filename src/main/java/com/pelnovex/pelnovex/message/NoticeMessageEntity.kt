/*
 * Holds one push notice and derives its list icon from push_type and a readable time from
 * created_time.
 */
package com.pelnovex.pelnovex.message

import com.raldaro.comonbase.utils.AppUtils
import com.pelnovex.pelnovex.R

data class NoticeMessageEntity(
    val created_time: Int
    , val push_belong: String
    , val push_desc: String
    , val push_id: Int
    , val push_tag: String
    , val push_type: Int
    , val read_status: String
    , val rel_id: String
    , val shop_id: String
    , val user_id: String
) {
    fun getIcon(): Int {
        return when (push_type) {

            3 -> R.drawable.ic_notice_logistics
            4 -> R.drawable.ic_notice_after_safe
            else -> R.drawable.ic_notice_sign_receive
        }
    }

    /**
     * created_time is in seconds, and toLong comes before the multiply by 1000 so large values
     * don't overflow Int.
     */
    val createTime: String
        get() = AppUtils.formatTime(created_time.toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
}
