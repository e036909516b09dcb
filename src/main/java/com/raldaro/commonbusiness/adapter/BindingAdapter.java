package com.raldaro.commonbusiness.adapter;

import android.widget.ImageView;

import com.raldaro.commonbusiness.util.ImageLoader;

/**
 * @description: 数据绑定适配器
 */
public class BindingAdapter {

    /** Used by the binding classes; loads through ImageLoader. */
    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.load(imageView, url);
    }
}
