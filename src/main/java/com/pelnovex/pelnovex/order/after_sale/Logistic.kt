/*
 * Holds one logistics carrier as a code and a display name.
 */
package com.pelnovex.pelnovex.order.after_sale

data class Logistic(
    val corp_code: String,
    val corp_name: String
)
