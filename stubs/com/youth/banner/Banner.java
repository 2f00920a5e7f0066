// Replacement for Banner 1.4's Banner, written for this project: shows its images one at a time through the image
// loader, turning to the next every delay while it is attached to a window.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides are stacked children, only one of them visible; unlike Banner 1.4, which pages through a
 * ViewPager, there is no swiping, indicator, title or click listener.
 */
public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private int delayTime = 2000;
    private int current;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                show((current + 1) % getChildCount());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Makes one slide per image and shows the first. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(turn);
        removeAllViews();
        if (imageLoader != null) {
            for (Object image : images) {
                View slide = imageLoader.createImageView(getContext());
                addView(slide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                imageLoader.displayImage(getContext(), image, slide);
            }
        }
        show(0);
        started = true;
        if (isAttachedToWindow()) {
            postDelayed(turn, delayTime);
        }
        return this;
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(turn);
            postDelayed(turn, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
