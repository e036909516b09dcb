/*
 * Immutable data class holding one user's profile fields, with generated value equality, hashing
 * and copy.
 */
package com.pelnovex.pelnovex.my

data class MyEntity(
    val avatar: String,
    val birthday: String,
    val grade_id: Int,
    val grade_name: String,
    val login_account: String,
    val name: String,
    val sex: String,
    val username: String
)
