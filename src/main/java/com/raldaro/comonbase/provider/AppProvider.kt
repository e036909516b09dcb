/*
 * `init` must set the context before any read. `fromMap` builds a class instance from a map
 * through a Gson JSON round trip.
 */
package com.raldaro.comonbase.provider

import android.content.Context

import com.google.gson.Gson

object AppProvider {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context
    }

    val gson by lazy { Gson() }
    fun <T> fromMap(map: Map<*, *>, tClass: Class<T>): T =
        gson.fromJson(gson.toJson(map), tClass)
}
