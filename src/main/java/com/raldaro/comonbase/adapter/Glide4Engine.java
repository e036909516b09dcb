/*
 * Lets the Matisse picker load images through Glide. Thumbnails are decoded as bitmaps, resized to
 * a square of side resize and center-cropped, with the placeholder shown while they load. Full
 * images load at high priority and are fitted inside resizeX by resizeY. GIF thumbnails take the
 * bitmap path, so they show a still frame, and only loadGifImage decodes an animated GIF, which
 * matches supportAnimatedGif returning true.
 */
package com.raldaro.comonbase.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 *
 * @desc Matisse 引擎
 *
 */

public class Glide4Engine implements ImageEngine{

    /**
     * CheckResult is suppressed because the chain ends in into, and its returned target is not
     * needed.
     */
    @SuppressWarnings("CheckResult")
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single frame of the GIF, so the grid thumbnail does not animate.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap or asGif, Glide picks the decoded type from the source itself.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    /**
     * Reports that this engine can play animated GIFs, which loadGifImage does through asGif.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
