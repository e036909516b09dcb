/*
 * Holds the category and brand filter options for a search, with their counts.
 */
package com.pelnovex.pelnovex.search

data class SearchFilterEntity(
    val brand_count: Int,
    val cat: List<Cat>?,
    val brand: List<Brand>?,
    val cat_count: Int
) {
    /**
     * Declared in the body, so equals, hashCode and copy leave it out.
     */
    var isAutarky: Boolean = false
}
