/*
 * Groups one shop's checkout data (items, coupons, shipping choice, counts and price strings) with
 * a shop name resolved from three variants.
 */
package com.pelnovex.pelnovex.order.check

import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.pelnovex.pelnovex.my.coupon.CouponEntity

import java.util.ArrayList

/**
 * 结算页购物车数据
 */
data class ResultCartData(
    val cartCount: CartCount,
    val couponlist:ArrayList<CouponEntity>,
    val items: List<Item>,
    var shipping: Shipping,
    val shop_id: String,
    private val shop_name: String,
    val uh_shop_name: String,
    val tn_shop_name: String,
    val shop_type: String,
    val totalItem: String,
    val ziti:Boolean,
    val freight: String,
    val goodsPrice: String) {


    /**
     * Declared in the body, so this and remarks are left out of equals, hashCode, toString and
     * copy.
     */
    var useCoupon: CouponEntity?= null

    var remarks: String = ""


    fun getShop_name(): String = MultiLanguageUtil.getText(shop_name,uh_shop_name,tn_shop_name)
}
