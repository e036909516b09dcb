/*
 * Holds one shop's block of the cart response: its id, its names in three languages and its
 * promotion groups, whose items CartViewModel lists right after the shop's header row.
 */
package com.pelnovex.pelnovex.cart

import com.raldaro.comonbase.utils.MultiLanguageUtil

data class Cartlist(
        val cartCount: CartCount,
        val hasCoupon: Int,
        val nocheckedall: Int,
        val promotion_cartitems: List<PromotionCartitem>,
        val shop_id: Int,
        private val shop_name: String,
        val uh_shop_name: String,
        val tn_shop_name: String,
        val shop_type: String
) {
    // Shop name in the current app language
    fun getShop_name(): String = MultiLanguageUtil.getText(shop_name, uh_shop_name, tn_shop_name)
}
