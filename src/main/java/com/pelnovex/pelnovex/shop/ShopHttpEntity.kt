/*
 * Pairs a shop's ShopDsrData with its ShopEntity in the shop-info response.
 */
package com.pelnovex.pelnovex.shop

data class ShopHttpEntity(val shopDsrData: ShopDsrData,
                          val shopInfo: ShopEntity)
