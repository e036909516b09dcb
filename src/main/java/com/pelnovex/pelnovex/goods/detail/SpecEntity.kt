/*
 * Pairs the SKU list with the specification list, both Java-serializable.
 */
package com.pelnovex.pelnovex.goods.detail

import java.io.Serializable

data class SpecEntity(val specSku: List<SpecSku>, val specs: List<Spec>) : Serializable
