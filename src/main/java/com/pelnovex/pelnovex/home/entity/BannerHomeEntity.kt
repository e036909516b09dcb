package com.pelnovex.pelnovex.home.entity

class BannerHomeEntity(var images: List<ImageEntity>) : BaseHomeEntity() {

  init {
    type = 2
    spanSize = 1F
  }

  class ImageEntity(var link: String, var imagesrc: String)
}
