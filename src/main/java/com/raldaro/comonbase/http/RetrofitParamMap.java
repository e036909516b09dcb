/*
 * HashMap with string keys whose toString returns its Gson JSON object form.
 */
package com.raldaro.comonbase.http;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 描述：json串参数，用于map参数,如要同时多个参数，调用add(String key，V value)
 */
public class RetrofitParamMap<V> extends HashMap<String, V> {

    /**
     * Returns this for chaining; a repeated key replaces the earlier value.
     */
    public RetrofitParamMap<V> add(String key, V value) {
        put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
