/*
 * Holds the member index summary returned by getMyData, with its seven count fields passed through
 * num99 whenever they are read.
 */
package com.pelnovex.pelnovex.my

data class MyDataEntity(
        val cur_symbol: CurSymbol,
        val gradeInfo: GradeInfo,
        val hongbaoCount: HongbaoCount,
        val point: String,
        val username: String) {
    /**
     * Declared in the body, so these counts are left out of equals, hashCode, toString and copy.
     */
    var canceled_num: String = ""
        get() = num99(field)
    var coupon_num: String = ""
        get() = num99(field)
    var notrate_num: String = ""
        get() = num99(field)
    var voucher_num: String = ""
        get() = num99(field)
    var wait_send_goods_num: String = ""
        get() = num99(field)
    var wait_confirm_goods_num: String = ""
        get() = num99(field)
    var wait_pay_num: String = ""
        get() = num99(field)
}
