package com.pelnovex.pelnovex

import com.raldaro.comonbase.provider.AppProvider

import jiguang.chat.application.JGApplication

/**
 * The application: the chat module's context, then the base libraries' context.
 */
class App : JGApplication() {
    override fun onCreate() {
        super.onCreate()
        AppProvider.init(this)
    }
}
