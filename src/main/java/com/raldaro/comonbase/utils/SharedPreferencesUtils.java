/*
 * Thin wrapper over one named SharedPreferences file. getInstance makes a new wrapper on each
 * call, and each getter or setter fetches the store by name from AppProvider's context. Writes use
 * apply, so they return before reaching disk, while later reads in the same process already see
 * the new value.
 */
package com.raldaro.comonbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldaro.comonbase.provider.AppProvider;

/**
 * @Description: SharedPreferences wrapper for one named store of the app context.
 */
public class SharedPreferencesUtils {
    private final String name;

    private SharedPreferencesUtils(String name) {
        this.name = name;
    }

    /**
     * Nothing is cached, so two wrappers with the same name read and write the same data.
     */
    public static SharedPreferencesUtils getInstance(String name) {
        return new SharedPreferencesUtils(name);
    }

    // Looked up on each call; Android keeps one store per name, so every instance shares it.
    private SharedPreferences sp() {
        return AppProvider.INSTANCE.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void put(String key, String value) {
        // apply writes to disk asynchronously, and a failure there is not reported to the caller.
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Removing a key that is not stored changes nothing.
     */
    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
