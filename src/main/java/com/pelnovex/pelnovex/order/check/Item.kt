/*
 * Holds one cart line item. Each read of title or spec_info passes the stored value, plus its uh_
 * and tn_ variants, to MultiLanguageUtil.getText, so the text returned depends on that utility and
 * not on the constructor argument alone.
 */
package com.pelnovex.pelnovex.order.check

import com.raldaro.comonbase.utils.MultiLanguageUtil

class Item(val bn: String,
           val cart_id: Int,
           val cat_id: Int,
           val cat_lv1_id: String,
           val changePrice: String,
           val dlytmpl_id: Int,
           val en_spec_info: String,
           val en_title: String,
           val gift: Any,
           val image_default_id: String,
           val is_checked: Int,
           val item_id: Int,
           val mn_spec_info: String,
           val mn_title: String,
           val obj_type: String,
           val price: Price,
           val promotions: List<Promotion>,
           val quantity: Int,
           val selected_promotion: String,
           val sku_id: Int,
           spec_info: String,
           val status: String,
           val store: Int,
           val sub_stock: String,
           title: String,
           val tn_spec_info: String,
           val tn_title: String,
           val uh_spec_info: String,
           val uh_title: String,
           val user_id: Int,
           val valid: Boolean,
           val weight: String) {
    /**
     * Only this class can reassign the backing field. Every read still goes through getText, so
     * callers never see the raw field directly.
     */
    var title: String = title
        get() {
            return MultiLanguageUtil.getText(field, uh_title, tn_title)
        }
        private set

    /**
     * The backing field keeps the constructor value, and the getter recomputes the localized text
     * on every access instead of caching it.
     */
    val spec_info: String = spec_info
        get() {
            return MultiLanguageUtil.getText(field, uh_spec_info, tn_spec_info)
        }
}
