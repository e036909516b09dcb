/*
 * Holds one shop's profile as plain values with no logic; shop_name and shopname, and shop_type
 * and shoptype, are separate fields kept side by side.
 */
package com.pelnovex.pelnovex.shop

data class Shopdata(
    val bestshop: String,
    val h5href: String,
    val im_account: String,
    val mobile: String,
    val open_time: Int,
    val qq: Any,
    val shop_addr: String,
    val shop_area: String,
    val shop_descript: String,
    val shop_id: Int,
    val shop_logo: String,
    val shop_name: String,
    val shop_type: String,
    val shopname: String,
    val shoptype: String,
    val status: String,
    val wangwang: String
)
