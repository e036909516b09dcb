/*
 * Holds one order's detail as a serializable data class and turns its raw fields into display
 * text. Localized names come from three language variants through MultiLanguageUtil. Fixed labels
 * come from string resources through AppProvider.context. Timestamps are scaled before formatting,
 * and isShowLogistics uses status and shipping_type to decide whether logistics apply.
 */
package com.pelnovex.pelnovex.order.detail

import android.text.TextUtils
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.AppUtils
import com.raldaro.comonbase.utils.MultiLanguageUtil
import com.pelnovex.pelnovex.R
import java.io.Serializable

/**
 * The shopname, status_desc and shipping_type_name fields are private, so callers read them only
 * through the getters below. Those getters combine each field with its uh_ and tn_ variants.
 */
data class OrderDetailEntity(val adjust_fee: String,
                             val buyer_rate: Int,
                             val cancelInfo: Map<String,String>,
                             val cancel_reason: Any,
                             val cancel_status: String,
                             val close_time: Long,
                             val created_time: Long,
                             val discount_fee: String,
                             val totalItem: String,
                             val hongbao_fee: String,
                             val invoice_vat_main: InvoiceVatMain,
                             val invoice_type: String,
                             val invoice_main: String,
                             val invoice_no: String,
                             val invoice_phone: String,
                             val invoice_email: String,
                             val is_buyer_rate: Boolean,
                             val need_invoice: Int,
                             val orders: List<Order>,
                             val pay_time: Any,
                             val pay_type: String,
                             val payed_fee: String,
                             val payment: String,
                             val points_fee: String,
                             val post_fee: String,
                             val receiver_address: String,
                             val receiver_city: String,
                             val receiver_mobile: String,
                             val receiver_name: String,
                             val receiver_state: String,
                             val refund_fee: Int,
                             val shipping_type: String,
                             private val shipping_type_name: String,
                             val uh_shipping_type_name: String,
                             val tn_shipping_type_name: String,
                             val shop_id: Int,
                             private val shopname: String,
                             val uh_shopname: String,
                             val tn_shopname: String,
                             val im_account: String,
                             val status: String,
                             private val status_desc: String,
                             val uh_status_desc: String,
                             val tn_status_desc: String,
                             val tid: String,
                             val total_fee: String,
                             val trade_memo: String,
                             val ziti_addr: Any,
                             val ziti_memo: Any,
                             val logi: Logi
) : Serializable {

    // This property is declared as String? but the getter never returns null. A null or empty
    // backing field reads as "".
    var receiver_district: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            ""
        } else {
            field
        }

    // A null or empty value reads as the no_hava_Invoice resource text, so callers always get a
    // non-empty label.
    var invoice_name: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            AppProvider.context.getString(R.string.no_hava_Invoice)
        } else {
            field
        }

    fun getPayTypeName(): String {
        // Only the exact value "online" gives the online label. Any other pay_type, including an
        // empty one or one with different case, gives cash_on_delivery.
        return if (pay_type == "online") {
            AppProvider.context.getString(R.string.online_payment)
        } else {
            AppProvider.context.getString(R.string.cash_on_delivery)
        }
    }

    fun getShopname(): String {
        // Passes the default, uh_ and tn_ variants in that order, and MultiLanguageUtil returns
        // the text to show.
        return MultiLanguageUtil.getText(shopname, uh_shopname, tn_shopname)
    }

    fun getStatus_desc(): String {
        return MultiLanguageUtil.getText(status_desc, uh_status_desc, tn_status_desc)
    }

    fun getShipping_type_name(): String {
        return MultiLanguageUtil.getText(shipping_type_name, uh_shipping_type_name, tn_shipping_type_name)
    }

    fun getOrder(): Order {
        // Returns only the first order in the list. It throws IndexOutOfBoundsException when
        // orders is empty.
        return orders[0]
    }

    fun isShowLogistics(): Boolean {
        // Four cases hide logistics: WAIT_BUYER_PAY or WAIT_SELLER_SEND_GOODS status, and virtual
        // or ziti shipping. Every other combination returns true, including unknown or empty
        // values.
        if ("WAIT_BUYER_PAY" == status) {
            return false
        }
        if ("virtual" == shipping_type) {
            return false
        }
        if ("ziti" == shipping_type) {
            return false
        }
        if ("WAIT_SELLER_SEND_GOODS" == status) {
            return false
        }
        return true
    }

    fun getCloseTimeString(): String {
        // Multiplies close_time by 60,000 before formatting. For example, 30 becomes 1,800,000,
        // and that value is passed to formatDuring.
        return AppConfig.formatDuring(close_time * 1000 * 60)
    }

    fun getCreateTime(): String {
        // Multiplies created_time by 1,000 to turn seconds into milliseconds before formatting
        // with the yyyy-MM-dd HH:mm:ss pattern. For example, 5 becomes 5,000.
        return AppUtils.formatTime(created_time * 1000, "yyyy-MM-dd HH:mm:ss")
    }
}
