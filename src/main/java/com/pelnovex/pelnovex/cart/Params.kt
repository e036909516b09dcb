/*
 * Per-item update entry, serialized to JSON by updateGoodsInfo.
 */
package com.pelnovex.pelnovex.cart

data class Params(val cart_id: Int, val is_checked: Int, val totalQuantity: Int = 0, val selected_promotion: Int = 0)
