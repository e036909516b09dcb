/*
 * Brand entry with an id, a name and a selection flag.
 */
package com.pelnovex.pelnovex.search

data class Brand(
    val brand_id: Int,
    val brand_name: String){
    var isSelect=false
}
