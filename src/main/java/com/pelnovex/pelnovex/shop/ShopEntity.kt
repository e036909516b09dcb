/*
 * Holds one shop's record. The name and description are read through getters that pass the
 * default, uh_ and tn_ variants to MultiLanguageUtil.getText.
 */
package com.pelnovex.pelnovex.shop

import com.raldaro.comonbase.utils.MultiLanguageUtil

data class ShopEntity(
    val bestshop: String,
    val im_account: String,
    val mobile: String,
    val open_time: Int,
    val qq: Any,
    val shop_addr: String,
    val shop_area: String,
    private val shop_descript: String,
    val uh_shop_descript:String,
    val tn_shop_descript:String,
    val shop_id: Int,
    val shop_logo: String,
    private val shop_name: String,
    val uh_shop_name:String,
    val tn_shop_name:String,
    val shop_type: String,
    val shopname: String,
    var shopfav: Int,
    val shoptype: String,
    val status: String,
    val wangwang: Any
){
    /**
     * shop_name is private, so callers get the name only through this getter. getShop_descript
     * works the same way.
     */
    fun getShop_name():String{
       return MultiLanguageUtil.getText(shop_name,uh_shop_name,tn_shop_name)
    }
    fun getShop_descript():String{
        return MultiLanguageUtil.getText(shop_descript,uh_shop_descript,tn_shop_descript)
    }
}
