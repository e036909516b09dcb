/*
 * Holds one comment record, with helpers that turn its result code and seconds timestamp into
 * display text.
 */
package com.pelnovex.pelnovex.goods.detail.comment

import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.AppUtils
import com.pelnovex.pelnovex.R

data class GoodsCommentEntity(
    val anony: Int,
    val append: Any,
    val content: String,
    val created_time: Int,
    val is_append: Int,
    val is_reply: Int,
    val rate_id: Int,
    val rate_pic: Any,
    val reply_content: Any,
    val reply_time: Any,
    val result: String,
    val user_name: String
) {
    /**
     * "good" maps to praise and "neutral" to the chinese_commentary string; any other value, even
     * empty, shows as negative.
     */
    fun getShowResult(): String = when (result) {
        "good" -> AppProvider.context.getString(R.string.praise)
        "neutral" -> AppProvider.context.getString(R.string.chinese_commentary)
        else -> AppProvider.context.getString(R.string.negative_comment)
    }

    /**
     * created_time holds seconds; converting to Long before multiplying keeps 1600000000 × 1000
     * from overflowing Int.
     */
    val showTime: String
        get() = AppUtils.formatTime(created_time.toLong() * 1000, "yyyy-MM-dd")
}
