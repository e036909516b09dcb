/*
 * Holds one item of an order for rating, plus evaluate text and an evaluateType that are set after
 * construction.
 */
package com.pelnovex.pelnovex.order.evaluate

import android.text.TextUtils

data class Order(
	val aftersales_status: String, val buyer_rate: Int, val en_title: String, val end_time: Int,
	val item_id: Int, val mn_title: String, val oid: Long, val pic_path: String, val status: String,
	val title: String, val tn_title: String, val uh_title: String
) {
	var evaluate: String = ""
	/**
	 * If the stored type is empty, the getter returns "good", so readers never get a blank type.
	 */
	var evaluateType: String = ""
		get() = if (TextUtils.isEmpty(field)) "good" else field
}
