/*
 * Pairs a currency sign with the number of decimals that goes with it.
 */
package com.pelnovex.pelnovex.order.after_sale

data class CurSymbol(
    val decimals: Int,
    val sign: String
)
