package com.raldaro.commonbusiness.config;

import android.content.Context;
import android.text.TextUtils;

import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @description: 应用配置
 */
public class AppConfig {

    /** Server root the Api paths ("topapi?method=...") are resolved against; ends with '/'. */
    private static String baseUrl = System.getProperty("app.baseUrl", "https://api.shop.example/index.php/");

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** Takes effect at the next ApiConnection.getInstance(). */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String priceFormat(float price) {
        return priceFormat(String.valueOf(price));
    }

    /** Two decimals, half up; null or empty gives "0.00". */
    public static String priceFormat(String price) {
        if (TextUtils.isEmpty(price)) return "0.00";
        return new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Page status helper with the default loading, empty and error pages. */
    public static PageStatusHelper pageStatusHelper(Context context) {
        return new PageStatusHelper(context);
    }

    /** A duration in ms as days, hours and minutes, e.g. 90061000 gives "1天1小时1分钟". */
    public static String formatDuring(long millis) {
        long minutes = millis / 60000;
        long days = minutes / 1440;
        long hours = minutes % 1440 / 60;
        return (days > 0 ? days + "天" : "") + (days > 0 || hours > 0 ? hours + "小时" : "") + minutes % 60 + "分钟";
    }
}
