package com.pelnovex.pelnovex.home.entity

class Param(var itemid: String)
