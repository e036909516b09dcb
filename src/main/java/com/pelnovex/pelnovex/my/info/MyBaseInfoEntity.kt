package com.pelnovex.pelnovex.my.info

import com.raldaro.comonbase.provider.AppProvider
import com.pelnovex.pelnovex.R

/**
 *
 * 描述	      个人信息 基础信息
 *
 * @param avatar     头像
 * @param birthday     出生日期
 * @param grade_id     VIP  id
 * @param grade_name    VIP 称呼
 * @param login_account    登录账号
 * @param name     昵称
 * @param sex      性别
 * @param username     用户名
 */
data class MyBaseInfoEntity(
    val avatar: String,
    val birthday: String,
    val grade_id: Int,
    val grade_name: String,
    val login_account: String,
    val name: String,
    val sex: Int,
    val username: String
) {
    val sex_2: String
        get() = when (sex) {
            0 -> AppProvider.context.getString(R.string.female)
            1 -> AppProvider.context.getString(R.string.male)
            else -> AppProvider.context.getString(R.string.secrecy)
        }
}
