/*
 * Category entry with an id, a name and a selection flag.
 */
package com.pelnovex.pelnovex.search

data class Cat(
    val cat_id: Int,
    val cat_name: String){
    var isSelect=false
}
