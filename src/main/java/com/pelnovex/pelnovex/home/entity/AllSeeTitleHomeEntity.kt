package com.pelnovex.pelnovex.home.entity

class AllSeeTitleHomeEntity(var src: String) : BaseHomeEntity() {
    init {
        type = 7
        spanSize = 1f
    }
}
