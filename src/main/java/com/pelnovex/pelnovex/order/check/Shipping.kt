/*
 * Shipping method: a type code plus three name variants resolved by MultiLanguageUtil.
 */
package com.pelnovex.pelnovex.order.check

import com.raldaro.comonbase.utils.MultiLanguageUtil

import java.io.Serializable

class Shipping(
    private val shipping_name:String,
    val shipping_type: String,
    val uh_shipping_name: String,
    val tn_shipping_name: String
):Serializable{

    /**
     * Shipping is not a data class, so equality is by instance; this flag starts false.
     */
    var isSelect = false

    fun getShipping_name(): String = MultiLanguageUtil.getText(shipping_name,uh_shipping_name,tn_shipping_name)
}
