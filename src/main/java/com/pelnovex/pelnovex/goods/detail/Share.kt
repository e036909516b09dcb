/*
 * Serializable pair of an H5 link and a share image.
 */
package com.pelnovex.pelnovex.goods.detail

import java.io.Serializable

data class Share(val h5href: String, val image: String):Serializable
