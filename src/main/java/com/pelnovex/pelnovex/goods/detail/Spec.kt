/*
 * A named specification and its values, all Java-serializable.
 */
package com.pelnovex.pelnovex.goods.detail

import java.io.Serializable

data class Spec(
        val spec_id: Int,
        val spec_name: String,
        val spec_values: List<SpecValue>
) : Serializable
