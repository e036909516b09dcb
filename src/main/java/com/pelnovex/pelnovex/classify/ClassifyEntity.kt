/*
 * Models a category with per-language names, a parent id and optional nested levels, and exposes
 * one display name.
 */
package com.pelnovex.pelnovex.classify

import com.raldaro.comonbase.utils.MultiLanguageUtil

class ClassifyEntity(private val cat_name: String,
                     var mo_cat_name: String,
                     var en_cat_name: String,
                     var tn_cat_name: String,
                     var uh_cat_name: String,
                     var cat_id: String,
                     var parent_id: String?,
                     var lv: ClassifyEntity?,
                     var lv2: List<ClassifyEntity>?,
                     var lv3: List<ClassifyEntity>?) {
    /**
     * Returns MultiLanguageUtil.getText for cat_name, uh_cat_name and tn_cat_name, while cat_name
     * itself stays private.
     */
    fun getCat_name(): String = MultiLanguageUtil.getText(cat_name, uh_cat_name, tn_cat_name)

}
