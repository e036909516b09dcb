package com.pelnovex.pelnovex.home.entity

class ToDayTitleHomeEntity(var src: String) : BaseHomeEntity() {
    init {
        type = 4
        spanSize = 1f
    }
}
