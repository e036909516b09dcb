/*
 * Glide helpers that load a URL or File into an ImageView. The request is bound to an activity, a
 * fragment or the view's own context. Every overload passes through config, so the same
 * shape_bg_loading_color drawable shows while loading and when the request fails.
 */
package com.raldaro.commonbusiness.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.raldaro.commonbusiness.R;

import java.io.File;

/**
 * @description: 图片加载
 */

public class ImageLoader {
    public static void load(AppCompatActivity activity, ImageView imageView, String url) {
        config(Glide.with(activity).load(url)).into(imageView);
    }

    public static void load(Fragment fragment, ImageView imageView, String url) {
        config(Glide.with(fragment).load(url)).into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        // Uses the view's context, so the request follows whatever lifecycle Glide finds for that
        // context rather than a given activity or fragment.
        config(Glide.with(imageView.getContext()).load(url)).into(imageView);
    }

    public static void load(ImageView imageView, File file){
        config(Glide.with(imageView.getContext()).load(file)).into(imageView);
    }
    private static RequestBuilder<Drawable> config(RequestBuilder<Drawable> requestBuilder) {
        return requestBuilder
                .placeholder(R.drawable.shape_bg_loading_color)
                .error(R.drawable.shape_bg_loading_color);
    }
}
