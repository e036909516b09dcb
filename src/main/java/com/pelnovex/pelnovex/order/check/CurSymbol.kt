/*
 * Holds a currency sign with its decimals setting, both kept as strings.
 */
package com.pelnovex.pelnovex.order.check

data class CurSymbol(
        val decimals: String,
        val sign: String
)
