/*
 * Holds one goods item as a Serializable bean. Its getters fill a missing title, price or image
 * from alternate fields before formatting.
 */
package com.pelnovex.pelnovex.goods

import android.text.TextUtils
import com.raldaro.commonbusiness.config.AppConfig
import com.raldaro.comonbase.utils.MultiLanguageUtil
import java.io.Serializable

open class GoodsEntity(
    var item_id: Int,
    title: String, en_title: String, tn_title: String, mo_title: String, uh_title: String,
    var image_default_id: String, price: Float, var sold_quantity: String
) : Serializable {

    private var goods_price : Float = 0.toFloat()
    private var image: String? = null


    private var title: String = title

    // Falls back to goods_name when no title is set
    fun getTitle() : String {
        // The fallback is written back into title, so later calls skip this check. The returned
        // text is chosen from title, uh_title and tn_title by MultiLanguageUtil.
        if (TextUtils.isEmpty(title))
            title = goods_name
        return MultiLanguageUtil.getText(title, uh_title, tn_title)
    }


    // 多语言
    private var en_title: String = en_title
    private var tn_title: String = tn_title
    private var mo_title: String = mo_title
    private var uh_title: String = uh_title

    // Falls back to goods_price when no price is set
    fun getPrice() : String {
        // Example: price 0f with goods_price 12.5f stores 12.5f into price, then formats it.
        if (price == 0f) {
            price = goods_price
        }
        return AppConfig.priceFormat(price)
    }

    fun getImage() : String {
        // Only a null image falls back. An empty string is returned as is.
        return image ?: image_default_id
    }


    private var price: Float = price
    private var goods_name = ""


    /**
     * No-arg form: item_id is -1, the strings are empty and price is 0f, so getPrice uses
     * goods_price.
     */
    constructor() : this(-1, "", "", "", "", "", "", 0f, "")
}
