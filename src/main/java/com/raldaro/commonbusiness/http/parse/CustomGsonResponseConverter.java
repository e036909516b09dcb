/*
 * Converts a Retrofit response body into T by first reading the envelope fields errorcode, msg and
 * data with org.json, and only then handing the whole text to Gson with the stored type. Gson
 * parses a body that has no errorcode, or one with code 0 and a non-empty data value. Any other
 * enveloped body returns a Result holding only its code and message.
 */
package com.raldaro.commonbusiness.http.parse;

import com.google.gson.Gson;
import com.raldaro.commonbusiness.http.Result;
import com.socks.library.KLog;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * @description: 自定义解析
 */

public class CustomGsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private static final String TAG = "CustomGsonResponseConve";
    private Gson gson;
    private Type mType;

    public CustomGsonResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.mType = type;
    }

    @Override
    public T convert(ResponseBody responseBody) {
        Result<T> result = new Result<>();
        String responseStr = null;
        try {
            responseStr = responseBody.string();
            JSONObject object = new JSONObject(responseStr);
            if (object.has("errorcode")) {
                result.code = object.getInt("errorcode");
                result.message = object.getString("msg");
                if (result.code == 0) {
                    String data = object.getString("data");
                    // Android's org.json getString turns an object, array or JSON null into text,
                    // so "{}", "[]" and "null" mark an empty payload. A missing data key throws
                    // and ends in the catch.
                    if (data != null && !(data.equals("null") || data.equals("{}") || data.equals("[]"))) {
                        return gson.fromJson(responseStr, mType);
                    } else {
                        result.data = null;
                    }
                }
            } else {
                return gson.fromJson(responseStr, mType);
            }
        } catch (Exception e) {
            if (responseStr != null) {
                KLog.i(TAG, "可能是解析失败了" + "解析失败convert: body" + responseStr);
            }
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new RuntimeException(e.getMessage());
        } finally {
            responseBody.close();
        }
        @SuppressWarnings("unchecked")
        T t = (T) result;
        return t;
    }

}
