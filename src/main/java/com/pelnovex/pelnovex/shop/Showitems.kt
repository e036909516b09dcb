/*
 * Wraps a list of GoodsEntity items under one list field.
 */
package com.pelnovex.pelnovex.shop

import com.pelnovex.pelnovex.goods.GoodsEntity

data class Showitems(
    val list: List<GoodsEntity>
)
