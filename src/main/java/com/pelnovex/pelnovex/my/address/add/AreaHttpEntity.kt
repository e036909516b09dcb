package com.pelnovex.pelnovex.my.address.add

/**
 * Response body carrying the top-level region list.
 */
data class AreaHttpEntity(val region:List<AreaEntity>)
