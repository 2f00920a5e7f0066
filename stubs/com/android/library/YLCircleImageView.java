// Replacement for YLCircleImageView, written for this project: the app uses it only as an ImageView.
package com.android.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YLCircleImageView extends AppCompatImageView {
    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YLCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
