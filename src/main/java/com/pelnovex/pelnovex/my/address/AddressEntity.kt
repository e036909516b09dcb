/*
 * One saved address from the list response; Serializable, and carried in SelectAddressEvent and to
 * AddAddressActivity.
 */
package com.pelnovex.pelnovex.my.address

import java.io.Serializable

data class AddressEntity(
    val addr: String,
    val addr_id: Int,
    val addrdetail: String,
    val area: String,
    val def_addr: Int,
    val mobile: String,
    val name: String,
    val region_id: String,
    val tel: Any,
    val user_id: Int,
    val zip: String
):Serializable
