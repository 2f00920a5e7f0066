/*
 * Adapts Glide to the picture selector library's ImageEngine interface, so that library loads
 * thumbnails, album covers and previews through Glide. createGlideEngine hands out one shared
 * instance. Each method first asks ActivityCompatHelper whether the context is usable and silently
 * returns if not. Otherwise it builds a Glide request bound to that context, sized for the kind of
 * view, or it pauses or resumes that context's requests.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PictrueGlideEngine implements ImageEngine {

    //静态内部类单例
    public static final class InstanceHolder{
        /**
         * Created when InstanceHolder is first touched, which JVM class initialization makes lazy
         * and one-time even across threads.
         */
        static final PictrueGlideEngine instance = new PictrueGlideEngine();

        private InstanceHolder() {
        }
    }

    public static PictrueGlideEngine createGlideEngine() {
        return  InstanceHolder.instance;
    }

    private PictrueGlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight become Glide's target size, so the image is decoded at that size
        // rather than at the view's size.
        Glide.with(context).load(url).override(maxWidth,maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded as a bitmap at 180 by 180, cropped to fill, and given corners
        // with an 8 pixel radius.
        RequestManager requestManager = Glide.with(context);
        // 以 Bitmap 方式加载
        requestManager.asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .transform(new CenterCrop(),new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request a fixed 200 by 200 decode, center-cropped, whatever the ImageView's
        // actual size.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Stops this context's queued and running loads until resumeRequests is called with a
        // usable context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
