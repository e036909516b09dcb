/*
 * Pairs a numeric promotion id with its tag string.
 */
package com.pelnovex.pelnovex.shop

data class Promotion(
        val promotion_id: Int,
        val tag: String)
