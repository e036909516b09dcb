/*
 * Holds a currency's decimals and sign, both kept as strings.
 */
package com.pelnovex.pelnovex.my

data class CurSymbol(val decimals: String, val sign: String)
