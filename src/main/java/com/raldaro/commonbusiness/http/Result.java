package com.raldaro.commonbusiness.http;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply {"errorcode": code, "msg": message, "data": data}; code 0 is success.
 */
public class Result<T> {
    @SerializedName("errorcode")
    public int code;
    @SerializedName("msg")
    public String message;
    public T data;
}
