/*
 * Holds one widget's type string, its items to show and its parameter list.
 */
package com.pelnovex.pelnovex.shop

data class Widget(
    val showitems: Showitems,
    val widgets_type: String,
    val params: List<Param>
)
