/*
 * An order item whose visible title is chosen from three language variants by MultiLanguageUtil.
 * title is private, so callers must use getTitle().
 */
package com.pelnovex.pelnovex.order

import com.raldaro.comonbase.utils.MultiLanguageUtil

open class Order(
    val aftersales_status: Any,
    val complaints_status: String,
    val gift_count: String,
    val gift_data: Any,
    val item_id: Int,
    var num: String = "1",
    val payment: String,
    val oid: Long,
    var pic_path: String,
    val status: String,
    val tid: Long,
    private val title: String,
    val tn_title: String,
    val uh_title: String
) {
    fun getTitle(): String {
        return MultiLanguageUtil.getText(title, uh_title, tn_title)
    }
}
