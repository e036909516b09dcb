/*
 * Holds one promotion record as an immutable value with no behavior of its own; each field is a
 * plain constructor property.
 */
package com.pelnovex.pelnovex.order.check

/**
 * Equality, hashCode, toString and copy all cover every property. The fields typed Any are
 * non-nullable, so passing null for any of them fails at construction. The times stay as String
 * and valid stays as Int, with no parsing here.
 */
data class Promotion(
        val check_status: String,
        val created_time: String,
        val en_promotion_desc: String,
        val en_promotion_name: Any,
        val en_promotions_desc: Any,
        val en_promotions_name: Any,
        val end_time: String,
        val mn_promotion_desc: Any,
        val mn_promotions_desc: Any,
        val mn_promotions_name: Any,
        val promotion_desc: String,
        val promotion_id: Int,
        val promotion_name: String,
        val promotion_tag: String,
        val promotion_type: String,
        val rel_promotion_id: Int,
        val shop_id: Int,
        val start_time: String,
        val tag: String,
        val tn_promotion_desc: String,
        val tn_promotion_name: Any,
        val tn_promotions_desc: Any,
        val tn_promotions_name: Any,
        val uh_promotion_desc: String,
        val uh_promotion_name: Any,
        val uh_promotions_desc: Any,
        val uh_promotions_name: Any,
        val used_platform: String,
        val valid: Int,
        val zh_promotions_desc: Any,
        val zh_promotions_name: Any
)
