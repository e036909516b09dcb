package com.pelnovex.pelnovex.home.entity

class PhotoHomeEntity(var imagesrc: String) : BaseHomeEntity() {
    fun init() {
        type = BaseHomeEntity.TYPE_SINGLE_PIC
        spanSize = 1f
    }
}
