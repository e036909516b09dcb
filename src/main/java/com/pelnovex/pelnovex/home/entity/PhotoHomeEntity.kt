package com.pelnovex.pelnovex.home.entity

class PhotoHomeEntity(var imagesrc: String) : BaseHomeEntity() {
    fun init() {
        type = 5
        spanSize = 1f
    }
}
