/*
 * Holds one page of the response: the records for the list and the totals for the header.
 */
package com.pelnovex.pelnovex.my.point

data class PointHttpEntity(
        val list: List<PointEntity>,
        val point_total: PointTotal
)
