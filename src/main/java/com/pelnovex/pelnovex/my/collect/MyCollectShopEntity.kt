/*
 * One collected-shop row, loaded by MyCollectShopFragment and bound into item_collect_shop.
 */
package com.pelnovex.pelnovex.my.collect

data class MyCollectShopEntity(
    val create_time: Int,
    val shop_id: Int,
    val shop_logo: String,
    val shop_name: String,
    val snotify_id: Int,
    val user_id: Int
)
