/*
 * No-argument constructor yields an empty list, zero and no total.
 */
package com.pelnovex.pelnovex.cart

data class CartHttpEntity(
    var cartlist: List<Cartlist>,
    val nocheckedall: Int,
    val totalCart: TotalCart?
) {
    constructor() : this(ArrayList<Cartlist>(), 0, null)
}
