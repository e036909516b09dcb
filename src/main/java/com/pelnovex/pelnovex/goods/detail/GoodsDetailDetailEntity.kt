/*
 * Response for the detail tabs: wap_desc holds the HTML, and params and remark are ordered maps
 * read by index.
 */
package com.pelnovex.pelnovex.goods.detail

data class GoodsDetailDetailEntity(
    val item_id: Int,
    val params: LinkedHashMap<String, LinkedHashMap<String, String>>,
    val pc_desc: Any,
    val remark: LinkedHashMap<String, String>,
    val title: Any,
    val unit: Any,
    val wap_desc: String
)
