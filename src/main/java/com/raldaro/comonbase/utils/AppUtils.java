package com.raldaro.comonbase.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.raldaro.comonbase.provider.AppProvider;

import java.util.Collection;
import java.util.UUID;

/**
 * @Description: 通用工具类
 */
public class AppUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    // 隐藏键盘
    public static void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String formatTime(long millis, String pattern) {
        return DateUtils.date2String(millis, pattern);
    }

    /** Stable per device: a name-based UUID of the build fields and ANDROID_ID. */
    public static String getUniquePsuedoID() {
        String androidId = Settings.Secure.getString(AppProvider.INSTANCE.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String seed = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    /** versionName of the app, or "" if it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** "true" (any case) or "1" is true; anything else, null included, is false. */
    public static boolean parseBoolean(String s) {
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** 0 for null or text that is not an integer. */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
