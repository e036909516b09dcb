package com.pelnovex.pelnovex.home.entity

class AllSeeTitleHomeEntity(var src: String) : BaseHomeEntity() {
    init {
        type = BaseHomeEntity.TYPE_POPULAR_TITLE
        spanSize = 1f
    }
}
