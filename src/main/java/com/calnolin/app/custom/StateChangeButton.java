/*
 * Draws an animated on/off switch: a rounded track in the selected colour, a grey overlay that
 * shrinks or grows around the right end, and a white thumb that slides across. On release, a tap
 * flips checked and sets mAnimate to 1. Each onDraw then lowers mAnimate by 0.1 and calls
 * invalidate while the overlay scale is above zero, so about ten frames carry the transition.
 * onMeasure derives the height from the width.
 */
package com.calnolin.app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnolin.app.R;

public class StateChangeButton extends View {
    private static final double MBTNHEIGHT = 0.55;
    private static final int OFFSET = 3; // 图层偏移量
    private final Paint mPaint = new Paint();
    private int mSelectColor;
    private int mHeight; // View 本身高度
    private float mScale;
    /**
     * Animation progress: 1 right after a tap, then falling to 0; it sets both the overlay scale
     * and the thumb offset.
     */
    private float mAnimate = 0;
    private boolean checked = false;
    private boolean isCanCheck;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public StateChangeButton(Context context) {
        this(context, null);
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }

    public OnCheckedChangeListener getmOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 抗锯齿
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mSelectColor);
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        RectF rectf = new RectF(rect);
        //draw rounded rect
        canvas.drawRoundRect(rectf, mHeight / 2, mHeight / 2, mPaint);
        canvas.save();
        mPaint.setColor(Color.parseColor("#E6E6E6"));
        // When checked, the overlay scale follows mAnimate down to 0, uncovering the coloured
        // track; when unchecked, it follows 1 - mAnimate up to full size.
        mAnimate = mAnimate - 0.1f > 0 ? mAnimate - 0.1f : 0;
        mScale = checked ? mAnimate : 1 - mAnimate;
        // Scaling is centred on the thumb centre at the right end, so the overlay collapses into
        // or grows out of that point.
        canvas.scale(mScale, mScale, getWidth() - getHeight() / 2, rect.centerY());
        canvas.drawRoundRect(rectf, mHeight / 2, mHeight / 2, mPaint);
        mPaint.setColor(Color.parseColor("#E9E9EA"));
        rect = new Rect(OFFSET, OFFSET, getWidth() - OFFSET, getHeight() - OFFSET);
        rectf = new RectF(rect);
        canvas.drawRoundRect(rectf, (mHeight - 8) / 2, (mHeight - 8) / 2, mPaint);
        canvas.restore();
        // Example: width 100 and height 55 give 45 pixels of travel. After a tap to checked, the
        // first frame (mAnimate 0.9) shifts the thumb 4.5 pixels, and it reaches 45 as mAnimate
        // hits 0.
        canvas.translate((getWidth() - getHeight()) * (checked ? 1 - mAnimate : mAnimate), 0);
        mPaint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 1, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 3, mPaint);
        if (mScale > 0) {
            mPaint.reset();
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 200 measures as height 110, whatever the height spec asks for.
        mHeight = (int) (mWidth * MBTNHEIGHT);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // When checking is disabled the state stays the same, but the listener below still
                // receives the current value.
                if (isCanCheck) {
                    mAnimate = 1;
                    checked = !checked;
                }
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.OnCheckedChanged(checked);
                }
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setChecked(boolean checked) {
        // mAnimate is not touched here, so the new state shows without the tap animation.
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    public StateChangeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwButton);
        // Index 0 of the SwButton styleable is the track colour and index 1 is whether taps
        // toggle, which defaults to true.
        mSelectColor = typedArray.getColor(0,
                Color.parseColor("#2eaa57"));
        isCanCheck = typedArray.getBoolean(1, true);
        typedArray.recycle(); // free space
    }
}
