package com.pelnovex.pelnovex.home.entity

class BannerHomeEntity(var images: List<ImageEntity>) : BaseHomeEntity() {

  init {
    type = BaseHomeEntity.TYPE_BANNER
    spanSize = 1F
  }

  class ImageEntity(var link: String, var imagesrc: String)
}
