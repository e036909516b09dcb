/*
 * Aggregates an order check result: cart contents, currency symbol, default address, invoice,
 * totals, and the payment and shipping options to choose from.
 */
package com.pelnovex.pelnovex.order.check

import com.pelnovex.pelnovex.my.address.AddressEntity

/**
 * payType and shipTypeList are var so they can be replaced after construction, and data class
 * equality compares all eleven properties.
 */
data class OrderCheckEntity(val cartInfo: CartInfo,
                            val cur_symbol: CurSymbol,
                            val default_address: AddressEntity,
                            val ifOpenOffline: Boolean,
                            val invoice: Invoice,
                            val isSelfShop: Boolean,
                            val md5_cart_info: String,
                            var payType: PayType,
                            var shipTypeList: ArrayList<Shipping>,
                            val payTypeList: ArrayList<PayType>,
                            val total: Total)
