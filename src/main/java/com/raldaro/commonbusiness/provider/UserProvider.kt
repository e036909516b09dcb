/*
 * Keeps login data in preferences and caches the token in memory. A non-empty token is what counts
 * as logged in, while `is_login` is written but not read here.
 */
package com.raldaro.commonbusiness.provider

import com.raldaro.commonbusiness.util.PreferencesUtils

object UserProvider {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_IS_LOGIN = "is_login"

    private var cachedToken: String? = null

    fun getToken(): String {
        // A missing token is cached as "", so preferences are not read again until login or logOut
        // changes the cache.
        if (cachedToken == null) {
            cachedToken = PreferencesUtils.get().getString(KEY_TOKEN, "")
        }
        return cachedToken!!
    }

    fun isLogin(): Boolean = getToken().isNotEmpty()

    fun logOut() {
        PreferencesUtils.get().remove(KEY_TOKEN)
        PreferencesUtils.get().remove(KEY_USER_ID)
        PreferencesUtils.get().remove(KEY_IS_LOGIN)
        cachedToken = null
    }

    fun login(token: String, userId: String) {
        cachedToken = token
        PreferencesUtils.get().put(KEY_TOKEN, token)
        PreferencesUtils.get().put(KEY_USER_ID, userId)
        PreferencesUtils.get().putBoolean(KEY_IS_LOGIN, true)
    }
}
