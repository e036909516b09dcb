/*
 * ArrayList whose toString returns the Gson JSON array of its elements.
 */
package com.raldaro.comonbase.http;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 描述：json串参数，用于列表参数
 */
public class RetrofitParamList<T> extends ArrayList<T> {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
