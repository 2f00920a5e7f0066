/*
 * Loads images into ImageViews with Glide, from either a URL or a Bitmap, with disk caching. Three
 * of the four loaders show a fallback drawable while loading and on failure. Each loader binds its
 * request to the application context rather than to the view's activity.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnolin.app.R;

public class GlideUtil {
    /**
     * @param mImageView 显示图片的 ImageView
     * @param url   图片网络地址
     *
     * 加载通用图片
     */
    public static void loadCommenImage(ImageView mImageView , String url) {
        // Using the application context ties the request to the application's lifecycle, so it is
        // not paused or cleared when the hosting activity stops.
        final Context context = mImageView.getContext().getApplicationContext();
        RequestOptions requestOptions = new RequestOptions();
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded, resized result on
        // disk.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(mImageView);
    }

    /**
     * @param mImageView     显示图片的 ImageView
     * @param url  图片网络地址
     *
     * 加载头像，使用默认头像图片
     */
    public static void loadHeadImage(ImageView mImageView , String url) {
        final Context context = mImageView.getContext().getApplicationContext();
        RequestOptions requestOptions = new RequestOptions();
        // The same default portrait shows while loading and when the load fails.
        requestOptions.error(R.mipmap.bg_default_portrait);
        requestOptions.placeholder(R.mipmap.bg_default_portrait);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(mImageView);
    }

    /**
     * @param mImageView  显示图片的 ImageView
     * @param flag  默认图片资源 id
     * @param url   图片网络地址
     */
    public static void loadImage(ImageView mImageView , int flag,String url) {
        final Context context = mImageView.getContext().getApplicationContext();
        RequestOptions requestOptions = new RequestOptions();
        // flag is a drawable resource id, used as both the placeholder and the error image.
        requestOptions.error(flag);
        requestOptions.placeholder(flag);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(mImageView);
    }

    /**
     * @param mImageView   显示图片的 ImageView
     * @param flag   默认图片资源 id
     * @param bitmap   bitmap 传进的图片
     */
    public static void loadImage(ImageView mImageView , int flag,Bitmap bitmap) {
        final Context context = mImageView.getContext().getApplicationContext();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(flag);
        requestOptions.placeholder(flag);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Two option sets are applied in turn: first one with disk caching turned off, then
        // requestOptions with the fallback images and DiskCacheStrategy.ALL.
        Glide.with(context)
                .load(bitmap)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(requestOptions)
                .into(mImageView);
    }



}
