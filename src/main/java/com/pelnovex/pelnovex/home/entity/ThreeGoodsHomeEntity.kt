package com.pelnovex.pelnovex.home.entity

class ThreeGoodsHomeEntity(var title: String, var price: String, var link: String, var imagesrc: String) : BaseHomeEntity() {
    var startMargin = 0f
    var endMargin = 0f

    fun init() {
        type = BaseHomeEntity.TYPE_TODAY_GOODS
        spanSize = (1f / 3f)
    }

    fun initImage() {
        type = BaseHomeEntity.TYPE_THREE_IMAGE_GOODS
        spanSize = 0.5f
    }

    fun initFourImage() {
        type = BaseHomeEntity.TYPE_FOUR_IMAGE_GOODS
        spanSize = 0.5f
    }

    fun initFourGoods() {
        type = BaseHomeEntity.TYPE_FOUR_GOODS
        spanSize = 0.25f
    }
}
