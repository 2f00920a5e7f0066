/*
 * Extends the standard player by adding three views in code: a full-size cover image behind the
 * existing controls, plus a hidden icon and caption pinned to the bottom-right corner. Both
 * constructors build these once the superclass constructor has run, and loadCoverImage fills the
 * cover through Glide.
 */
package com.calnolin.app.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.util.PUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The live screen's player: the standard player with a cover image under the controls and a
 * "portrait full screen" button (portraitScreen, with its label portraitScreenText) in the
 * bottom right corner, which LiveActivity shows, hides and wires.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Public and created hidden, so code outside the class toggles their visibility and attaches
     * click handling.
     */
    public ImageView portraitScreen;
    public TextView portraitScreenText;
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        // Runs after super, so the player's own children already exist when the cover is inserted
        // beneath them.
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setId(R.id.thumbImage);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 puts the cover below every child already present, so the player's controls draw
        // on top of it.
        addView(mCoverImage, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int size = PUtil.dip2px(context, 32);
        int margin = PUtil.dip2px(context, 10);
        portraitScreen = new ImageView(context);
        portraitScreen.setId(R.id.portraitScreen);
        portraitScreen.setImageResource(R.mipmap.video_quanping);
        portraitScreen.setVisibility(GONE);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        // The 30dp bottom margin lifts the icon above the caption, whose bottom margin is only
        // 10dp, so the caption sits below the icon.
        iconParams.setMargins(margin, margin, margin, margin * 3);
        addView(portraitScreen, iconParams);

        portraitScreenText = new TextView(context);
        portraitScreenText.setId(R.id.portraitScreenText);
        portraitScreenText.setText("竖屏");
        portraitScreenText.setTextColor(Color.WHITE);
        portraitScreenText.setTextSize(12);
        portraitScreenText.setVisibility(GONE);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        // The extra 4dp on the right sets the caption 4dp further in from the right edge than the
        // icon.
        textParams.setMargins(margin, margin, margin + PUtil.dip2px(context, 4), margin);
        addView(portraitScreenText, textParams);
    }

    /** Loads the cover from url; res, when not 0, shows while it loads and if it fails. */
    public void loadCoverImage(String url, int res) {
        if (res != 0) {
            // Glide gets the application context, so the load is not tied to the lifecycle of the
            // activity holding this view; res serves as both placeholder and error image.
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(res).error(res).into(mCoverImage);
        } else {
            Glide.with(getContext().getApplicationContext()).load(url).into(mCoverImage);
        }
    }
}
