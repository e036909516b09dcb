/*
 * Returns whatever SharedPreferencesUtils.getInstance gives for the fixed name "Pelnovex", so
 * every caller asks for the same name.
 */
package com.raldaro.commonbusiness.util;

import com.raldaro.comonbase.utils.SharedPreferencesUtils;

/**
 * @description: 存储工具
 */

public class PreferencesUtils {

    public static SharedPreferencesUtils get() {
        return SharedPreferencesUtils.getInstance("Pelnovex");
    }


}
