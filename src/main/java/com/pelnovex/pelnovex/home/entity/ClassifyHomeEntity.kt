package com.pelnovex.pelnovex.home.entity

class ClassifyHomeEntity(var classifys: List<ClassifyEntity>) : BaseHomeEntity() {

  init {
    type = BaseHomeEntity.TYPE_ICONS_NAV
    spanSize = 1f
  }

  class ClassifyEntity(var tag: String, var linktarget: String, var imagesrc: String)
}
