/*
 * Immutable pair of an Int decimal count and a String sign, marked Serializable.
 */
package com.pelnovex.pelnovex.goods.detail

import java.io.Serializable

data class CurSymbol(val decimals: Int, val sign: String) : Serializable
