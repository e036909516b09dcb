/*
 * Holds one order line for after-sale handling. The title and the spec text each come as three
 * private variants, and they can be read only through getters that pass all three to
 * MultiLanguageUtil.getText.
 */
package com.pelnovex.pelnovex.order.after_sale

import com.raldaro.comonbase.utils.MultiLanguageUtil

data class OrderInfo(
    val aftersales_status: Any,
    val cat_id: Int,
    val changing_enabled: Boolean,
    val complaints_status: String,
    val end_time: Int,
    val item_id: Int,
    val num: Int,
    val oid: String,
    val pic_path: String,
    val price: String,
    val refund_enabled: Boolean,
    val sku_id: Int,
    private val spec_nature_info: String,
    private val uh_spec_nature_info: String,
    private val tn_spec_nature_info: String,
    val status: String,
    val tid: Long,
    private val title: String,
    private val uh_title: String,
    private val tn_title: String
) {
    fun getTitle(): String = MultiLanguageUtil.getText(title, uh_title, tn_title)
    fun getSpec_nature_info(): String =
        MultiLanguageUtil.getText(spec_nature_info, uh_spec_nature_info, tn_spec_nature_info)
}
