/*
 * Immutable data class holding three strings, with field-by-field equality and copy.
 */
package com.pelnovex.pelnovex.order

data class Logi(
    val logi_name: String,
    val logi_no: String,
    val corp_code:String

)
