/*
 * One purchasable variant with its prices, stock and validity.
 */
package com.pelnovex.pelnovex.goods.detail

import java.io.Serializable

data class SpecSku(
        val activity_price: Any,
        val item_id: Int,
        val mkt_price: String,
        val price: String,
        val sku_id: Int,
        val spec_info: String,
        val spec_key: String,
        val store: Int,
        val valid: Boolean
) : Serializable
