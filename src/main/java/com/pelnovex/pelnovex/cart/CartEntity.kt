/*
 * A cart line item whose display title and spec text come from MultiLanguageUtil, and whose view
 * type reflects validity.
 */
package com.pelnovex.pelnovex.cart

import com.raldaro.comonbase.utils.MultiLanguageUtil

class CartEntity(
    val activityinfo: Any,
    val bn: String,
    val cart_id: Int,
    val cat_id: Int,
    val dlytmpl_id: Int,
    private var en_spec_info: String,
    private var en_title: String,
    val gifts: Any,
    val image_default_id: String,
    var is_checked: Int,
    val item_id: Int,
    private var mo_spec_info: String,
    private var mo_title: String,
    val obj_type: String,
    val price: Price,
    val promotions: Any,
    val promotiontags: Any,
    var quantity: Int,
    val selected_promotion: Int,
    val sku_id: Int,
    private val spec_info: String,
    val status: String,
    val store: Int,
    val sub_stock: String,
    private var title: String,
    val tn_spec_info: String,
    private var tn_title: String,
    private var uh_spec_info: String,
    private var uh_title: String,
    val user_id: Int,
    val valid: Boolean,
    val weight: String,
    var isDeleteModel:Boolean = false
):CartBaseEntity(){
    /**
     * Passes the base, uh_ and tn_ title variants to MultiLanguageUtil, which picks the text to
     * show.
     */
    fun getTitle():String{
        return MultiLanguageUtil.getText(title,uh_title,tn_title)
    }

    fun getSpec_info():String{
        return MultiLanguageUtil.getText(spec_info,uh_spec_info,tn_spec_info)
    }

    /**
     * Any non-zero is_checked counts as selected: 1 gives true, 0 gives false.
     */
    fun isSelect():Boolean{
        return  is_checked != 0

    }

    /**
     * Overrides the base type (default 0): valid items give 1 and invalid ones 2, so the adapter
     * can lay them out apart.
     */
    override fun getItemType(): Int {
        return if (valid) 1 else 2
    }
}
