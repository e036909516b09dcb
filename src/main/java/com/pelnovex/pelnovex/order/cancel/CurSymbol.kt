/*
 * Holds a currency's number of decimal places and its display sign.
 */
package com.pelnovex.pelnovex.order.cancel

data class CurSymbol(
        val decimals: Int,
        val sign: String
)
