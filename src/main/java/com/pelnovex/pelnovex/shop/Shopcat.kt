/*
 * Holds one shop category record whose displayed name depends on language.
 */
package com.pelnovex.pelnovex.shop

import com.raldaro.comonbase.utils.MultiLanguageUtil

data class Shopcat(
    val cat_id: Int,
    private val cat_name: String,
    val cat_path: String,
    val children: Any,
    val disabled: Int,
    val en_cat_name: Any,
    val is_leaf: Int,
    val level: String,
    val mn_cat_name: Any,
    val modified_time: Int,
    val order_sort: Int,
    val parent_id: Int,
    val shop_id: Int,
    val tn_cat_name: String,
    val uh_cat_name: String
) {
    /**
     * Reads the name through MultiLanguageUtil.getText, passing cat_name, uh_cat_name and
     * tn_cat_name in that order; en_cat_name and mn_cat_name are not passed.
     */
    fun getCat_name(): String {
        return MultiLanguageUtil.getText(cat_name, uh_cat_name, tn_cat_name)
    }
}
