/*
 * Converts between date strings and values, using a new SimpleDateFormat on each call with the
 * default locale and time zone.
 */
package com.raldaro.comonbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Package com.raldaro.comonbase.utils
 * @Description: DateUtils 工具类
 */
public class DateUtils {

    public static Date string2Date(String value, String dateFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            return format.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the current time is returned, so it cannot be told apart from a
        // parsed value.
        return new Date();
    }

    public static String date2String(long value, String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(value);
    }
}
