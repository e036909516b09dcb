/*
 * Response of getShopData: the three *_dsr strings, shop categories, the shopdata record and the
 * widgets.
 */
package com.pelnovex.pelnovex.shop

data class ShopDataEntity(
        val attitude_dsr: String,
        val delivery_speed_dsr: String,
        val shopcat: List<Shopcat>,
        val shopdata: Shopdata,
        val tally_dsr: String,
        val widgets: List<Widget>)
