/*
 * Caps a count string for display: values parsed as above 99 become "99+", and any other input is
 * returned unchanged.
 */
@file:JvmName("MyEntityKt")

package com.pelnovex.pelnovex.my

import com.raldaro.comonbase.utils.AppUtils

/**
 * 大于 99 抹掉后面的数字
 */
fun num99(num: String): String {
    if (AppUtils.parseInt(num) > 99)
        return "99+"
    return num
}
