/*
 * Builds the temp folder path by appending "/temp/" to the disk cache path; nothing here creates
 * the folder.
 */
package com.raldaro.comonbase.cache;

/**
 * @Package com.raldaro.comonbase.cache
 * @Description: 临时文件Utils
 */
public class TempFileUtils {

    private static final String FOLDER_TEMP = "/temp/";

    /**
     * 获取缓存文件夹
     * @return
     */
    public static String getTempFolder() {
        return BaseCacheUtils.getDiskCachePath() + FOLDER_TEMP;
    }
}
