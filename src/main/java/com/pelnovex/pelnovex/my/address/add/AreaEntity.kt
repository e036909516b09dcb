/*
 * A node in the area tree, shown by its value text.
 */
package com.pelnovex.pelnovex.my.address.add

class AreaEntity(
    val id: String,
    val value: String
) {
    /**
     * A null value is read back as a new empty list.
     */
    var children: List<AreaEntity>? = null
        get() = if (field == null) ArrayList() else field

    override fun toString(): String {
        return value
    }
}
