/*
 * Holds one goods detail result as a serializable value: currency symbol, item, shop, share data
 * and suggested goods.
 */
package com.pelnovex.pelnovex.goods.detail

import com.pelnovex.pelnovex.goods.GoodsEntity

import java.io.Serializable

/**
 * Java serialization writes every property, so each value, including those typed Any, must itself
 * be serializable at runtime.
 */
data class GoodsDetailEntity(
  val cur_symbol: CurSymbol,
  val freeConf: Int,
  val item: Item,
  val packages: Any,
  val promotionTag: Any,
  val share: Share,
  val shop: Shop,
  val suggest: List<GoodsEntity>
) : Serializable
