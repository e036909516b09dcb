package com.pelnovex.pelnovex.home.entity

import com.raldaro.commonbusiness.config.AppConfig

class AllSeeHomeEntity(val title: String,
                       private val en_title: String,
                       private val mo_title: String,
                       private val uh_title: String,
                       private val price: Float,
                       var imagesrc: String,
                       var webparam: Param) : BaseHomeEntity() {
    fun init() {
        type = BaseHomeEntity.TYPE_POPULAR
        spanSize = 0.5f
    }

    fun getPrice(): String = AppConfig.priceFormat(price)

    var startMargin = 0f
    var endMargin = 0f
}
