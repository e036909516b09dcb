/*
 * Holds one tracking entry, pairing a station text with its time string.
 */
package com.pelnovex.pelnovex.order.detail

import java.io.Serializable

data class Info(
    val AcceptStation: String,
    val AcceptTime: String
) : Serializable
