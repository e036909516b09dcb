package com.pelnovex.pelnovex.shop

data class Param(
        val coupon_id: Int,
        val deadline: String,
        val rule: String) {

    // Reading the amount strips the currency sign, keeps the integer part and stores the result
    var amount: String? = null
        get() {
            // Example: "￥12.80" becomes "12" and later reads stay "12"; non-numeric text throws.
            field = field?.replace("￥", "")?.toFloat()?.toInt()?.toString()
            return field
        }
}
