/*
 * Holds one evaluation record as received and derives display values from it: a formatted creation
 * time and a localized label for the result grade. Both getters are recomputed on every access,
 * and the label reads its strings through AppProvider.context.
 */
package com.pelnovex.pelnovex.my.evaluate

import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.AppUtils
import com.pelnovex.pelnovex.R

/**
 * @desc：评价列表实体类
 */
data class MyEvaluateEntity(
        val anony: Int,
        val appeal_again: Int,
        val appeal_status: String,
        val appeal_time: Any,
        val append: Any,
        val content: String,
        val created_time: Int,
        val disabled: Int,
        val is_appeal: Int,
        val is_append: Int,
        val is_check_append: Int,
        val is_lock: Int,
        val is_reply: Int,
        val item_id: Int,
        val item_pic: String,
        val item_price: String,
        val item_title: String,
        val modified_time: Int,
        val oid: String,
        val rate_id: Int,
        val rate_pic: Any,
        val reply_content: Any,
        val reply_time: Any,
        val result: String,
        val role: String,
        val shop_id: Int,
        val spec_nature_info: String,
        val tid: String,
        val trade_end_time: Int,
        val user_id: Int
) {
    /**
     * created_time is treated as seconds and multiplied by 1000L, so the arithmetic runs in Long
     * and cannot overflow Int. For example, 1,700,000,000 becomes 1,700,000,000,000 ms.
     */
    val showTime: String
        get() = AppUtils.formatTime((created_time * 1000L), "yyyy-MM-dd HH:mm:ss")

    val showResult: String
        get() {
            // Only "good" and "neutral" get their own labels. Any other value, including an empty
            // or unknown string, falls to the negative label.
            return when (result) {
                "good" -> AppProvider.context.getString(R.string.praise)
                "neutral" -> AppProvider.context.getString(R.string.chinese_commentary)
                else -> AppProvider.context.getString(R.string.negative_comment)
            }
        }

    /**
     * This is an exact, case-sensitive match, the same test as the first branch of showResult.
     */
    val isGoodComment: Boolean
        get() = result == "good"
}
