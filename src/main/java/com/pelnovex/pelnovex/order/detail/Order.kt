/*
 * Holds one serializable order line item. Its title and spec text are resolved by passing a base
 * value and two language variants to MultiLanguageUtil.getText. Its after-sale label maps the raw
 * status strings to string resources read through AppProvider.context.
 */
package com.pelnovex.pelnovex.order.detail

import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.pelnovex.pelnovex.R

import java.io.Serializable

data class Order(
    val adjust_fee: String,
    val aftersales_status: String?,
    val buyer_rate: Int,
    val cat_id: Int,
    val complaints_status: String,
    val en_title: String,
    val end_time: Any,
    val gift_data: Any,
    val item_id: Int,
    val mn_title: String,
    val num: String,
    val oid: Long,
    val pic_path: String,
    val price: String,
    private val spec_nature_info: String,
    val uh_spec_nature_info: String,
    val tn_spec_nature_info: String,
    val status: String,
    val tn_title: String,
    val total_fee: String,
    val uh_title: String
) : Serializable {
    /**
     * Declared in the class body, so it is not part of the constructor-based equals, hashCode or
     * copy. Its stored value starts as null and is passed with uh_title and tn_title on every
     * read.
     */
    var title: String? = null
        get() = MultiLanguageUtil.getText(field, uh_title, tn_title)

    /**
     * Exposes the private spec_nature_info only after it is combined with its two variants.
     */
    fun getSpec_nature_info(): String {
        return MultiLanguageUtil.getText(spec_nature_info, uh_spec_nature_info, tn_spec_nature_info)
    }

    // Localized after-sale label; only finished trades have one
    fun getAfterSaleStatus(): String? {
        var afterSaleStatus: String? = null
        // Any other trade status returns null, whatever aftersales_status holds.
        if (status == "TRADE_FINISHED") {
            when (aftersales_status) {
                // A null aftersales_status on a finished trade yields the return-and-exchange
                // application label, not null.
                null -> afterSaleStatus = AppProvider.context.getString(R.string.application_for_return_and_exchange)
                "REFUNDING" -> afterSaleStatus = AppProvider.context.getString(R.string.in_refund)
                "WAIT_SELLER_AGREE" -> afterSaleStatus = AppProvider.context.getString(R.string.post_sale_processing)
                "SUCCESS" -> afterSaleStatus = AppProvider.context.getString(R.string.return_completed)
                "SELLER_REFUSE_BUYER" -> afterSaleStatus = AppProvider.context.getString(R.string.after_sale_rejection)
                "WAIT_SELLER_CONFIRM_GOODS" -> afterSaleStatus =
                    AppProvider.context.getString(R.string.waiting_for_the_seller_to_receive_the_goods)
                "SELLER_SEND_GOODS" -> afterSaleStatus = AppProvider.context.getString(R.string.replacement_completed)
                "WAIT_BUYER_RETURN_GOODS" -> afterSaleStatus = AppProvider.context.getString(R.string.agreed_please_return_the_goods)
                "CLOSED" -> afterSaleStatus = AppProvider.context.getString(R.string.refund_closure)
                else -> {
                }
            }
        }
        // An unmatched aftersales_status falls through the empty else branch and stays null.
        return afterSaleStatus
    }
}
