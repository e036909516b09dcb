/*
 * Returns the app's cache directory path. It uses the external cache dir when external storage is
 * mounted or is not removable, and the internal cache dir otherwise.
 */
package com.raldaro.comonbase.cache;

import android.os.Environment;

import com.raldaro.comonbase.provider.AppProvider;

/**
 * @Package com.raldaro.comonbase.cache
 * @Description: 缓存工具
 */
public class BaseCacheUtils {

    /**
     * 获取缓存路径
     * @return
     */
    public static String getDiskCachePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            return AppProvider.INSTANCE.getContext().getExternalCacheDir().getPath();
        } else {
            return AppProvider.INSTANCE.getContext().getCacheDir().getPath();
        }
    }
}
