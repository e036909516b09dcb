package com.pelnovex.pelnovex.home.entity

class ToDayTitleHomeEntity(var src: String) : BaseHomeEntity() {
    init {
        type = BaseHomeEntity.TYPE_TODAY_TITLE_GOODS
        spanSize = 1f
    }
}
