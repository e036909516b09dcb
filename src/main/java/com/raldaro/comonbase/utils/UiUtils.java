/*
 * Converts dp and sp values to pixels and reads dimensions and screen width, all from the app
 * context's resources and current display metrics.
 */
package com.raldaro.comonbase.utils;

import android.util.DisplayMetrics;

import com.raldaro.comonbase.provider.AppProvider;

/**
 * @Package com.raldaro.comonbase.utils
 * @Description: UI相关工具类
 */
public class UiUtils {
    /**
     * 获取尺寸
     * @param rid
     * @return
     */
    public static int getDimens(int rid){
       return AppProvider.INSTANCE.getContext().getResources().getDimensionPixelSize(rid);
    }

    /***
     * dip 2 像素
     * @param dpValue
     * @return
     */
    public static int dip2px(float dpValue) {
        final float scale = AppProvider.INSTANCE.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for positive input; with
        // density 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /***
     * dip 2 像素
     * @param dpValue
     * @return
     */
    public static int dip2px(int dpValue) {
        return dip2px(dpValue * 1f);
    }

    /***
     * 获取屏幕宽度
     * @return
     */
    public static int getScreenWith() {
        DisplayMetrics dm = AppProvider.INSTANCE.getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 像素转换
     * @param pxValue
     * @return
     */
    public static int sp2px(final float pxValue) {
        // Despite the parameter name the input is in sp; scaledDensity includes the user's font
        // size setting.
        final float fontScale = AppProvider.INSTANCE.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue * fontScale + 0.5f);
    }
}
