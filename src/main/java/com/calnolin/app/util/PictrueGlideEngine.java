package com.calnolin.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import h3.g0_2;
import h3.h_2;
import h3.q_2;

/**
 * Image engine for the picture selector. Every caller shares the one instance returned by
 * createGlideEngine.
 */
public class PictrueGlideEngine implements ImageEngine {

    //静态内部类单例
    public static final class InstanceHolder{
        /**
         * The holder class delays creating the instance until createGlideEngine first runs. JVM
         * class initialization makes that creation thread-safe.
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
        // Every method in this engine returns early when the context fails this check, so no
        // request is started for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.c(context).b(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes at most maxWidth by maxHeight instead of the view's measured size.
        Glide.c(context).b(context).load(url).override(maxWidth,maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are loaded as a Bitmap at a fixed 180 by 180 size.
        RequestManager requestManager = Glide.c(context).b(context);
        // 以 Bitmap 方式加载
        new RequestBuilder<Bitmap>(requestManager.a, requestManager, Bitmap.class, requestManager.b)
                .w(RequestManager.l)
                .load(url)
                .override(180, 180)
                .o()
                .t(new h_2(),new g0_2(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails are always decoded at 200 by 200, whatever size the view is.
        Glide.c(context).b(context).load(url)
                .override(200, 200)
                .q(q_2.c,new h_2())
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.c(context).b(context).d();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.c(context).b(context).e();
    }
}
