/*
 * One selectable value of a specification.
 */
package com.pelnovex.pelnovex.goods.detail

import java.io.Serializable

data class SpecValue(
        val spec_value: String,
        val spec_value_id: Int,
        val spec_image: String
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore this flag.
     */
    var isSelect: Boolean = false
}
