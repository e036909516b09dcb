package com.pelnovex.pelnovex.home.entity

class ThreeGoodsHomeEntity(var title: String, var price: String, var link: String, var imagesrc: String) : BaseHomeEntity() {
    var startMargin = 0f
    var endMargin = 0f

    fun init() {
        type = 8
        spanSize = (1f / 3f)
    }

    fun initImage() {
        type = 9
        spanSize = 0.5f
    }

    fun initFourImage() {
        type = 11
        spanSize = 0.5f
    }

    fun initFourGoods() {
        type = 10
        spanSize = 0.25f
    }
}
