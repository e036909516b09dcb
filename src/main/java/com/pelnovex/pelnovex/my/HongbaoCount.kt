/*
 * Stores a total whose getter always returns the stored text passed through num99.
 */
package com.pelnovex.pelnovex.my

class HongbaoCount {
    var hongbao_total:String =""
        get() {
            return num99(field)
        }
}
