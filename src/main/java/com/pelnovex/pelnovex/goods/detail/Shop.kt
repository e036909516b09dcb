/*
 * Serializable shop model whose ID, name and service account come from the constructor. Every
 * other field starts empty or zero until assigned. The name is read through getShop_name, which
 * localizes it.
 */
package com.pelnovex.pelnovex.goods.detail

import com.raldaro.comonbase.utils.MultiLanguageUtil

import java.io.Serializable

class Shop(shop_id: Int, shop_name: String, im_account: String):Serializable {

    var shopfav: Int = 0                    // 是否收藏该店铺
    var shop_descript: String=""                 // 描述
    var shop_logo: String=""                   // 店铺头像
    private var shop_name: String = ""                   // 店铺名称
    var shop_type: String=""
    var im_account: String = ""               // 客服账号
    var shopname: String=""                  // 店铺名称
    private var uh_shop_name: String = ""                 // 其他语言的店铺名称
    private var tn_shop_name: String = ""                // 其他语言的店铺名称
    var shoptype: String=""
    var shop_id: Int = 0                       // 店铺Id

    /**
     * Copies the constructor arguments into the same-named properties, because the parameters
     * shadow them.
     */
    init {
        this.im_account = im_account
        this.shop_id = shop_id
        this.shop_name = shop_name
    }

    /**
     * Passes shop_name, uh_shop_name and tn_shop_name to MultiLanguageUtil.getText in that order.
     */
    fun getShop_name():String{

        return MultiLanguageUtil.getText(shop_name,uh_shop_name, tn_shop_name)
    }
}
