/*
 * Payment option: a pay_type code plus three name variants resolved by MultiLanguageUtil.
 */
package com.pelnovex.pelnovex.order.check

import com.raldaro.comonbase.utils.MultiLanguageUtil

import java.io.Serializable

data class PayType(
    private val name: String,
    val pay_type: String,
    val tn_name: String,
    val uh_name: String
) :Serializable{
    /**
     * Passes uh_name before tn_name, unlike the constructor order.
     */
    fun getName(): String = MultiLanguageUtil.getText(name,uh_name,tn_name)

}
