/*
 * Multi-type adapter base item that reports the type given at construction.
 */
package com.pelnovex.pelnovex.cart

import com.chad.library.adapter.base.entity.MultiItemEntity

open class CartBaseEntity(val type: Int = 0) :MultiItemEntity{
    override fun getItemType(): Int {
        return type
    }
}
