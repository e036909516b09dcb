/*
 * Carries only the same three *_dsr strings that ShopDataEntity holds.
 */
package com.pelnovex.pelnovex.shop

data class ShopDsrData(
        val attitude_dsr: String,
        val delivery_speed_dsr: String,
        val tally_dsr: String)
