/*
 * Holds the after-sale application data for an order and chooses which reason list to show from a
 * stored language setting.
 */
package com.pelnovex.pelnovex.order.after_sale

import com.raldaro.comonbase.utils.SharedPreferencesUtils

data class AfterSaleApplyEntity(
    val cur_symbol: CurSymbol,
    val logistics: List<Logistic>,
    val tn_reason: List<String>,
    val uh_reason: List<String>,
    val orderInfo: OrderInfo
) {
    var reason = emptyList<String>()
        get() {
            // A missing key reads as 0, which returns whatever was last assigned to reason (empty
            // until set), 2 returns tn_reason, and any other value returns uh_reason.
            return when (SharedPreferencesUtils.getInstance("Pelnovex").getInt("save_language", 0)) {
                0 -> {
                    field
                }
                2 -> {
                    tn_reason
                }
                else -> {
                    uh_reason
                }
            }
        }

}
