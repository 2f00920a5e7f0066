/*
 * Shows a screen-width slice of a bitmap resource, stretched over the whole view, and slides that
 * slice sideways to line up with a numbered position. The constructor works out a starting left
 * edge from the bitmap and screen widths. onSizeChanged must run before onDraw, because it creates
 * the source and destination rectangles that onDraw fills. setPosition starts a background thread
 * that moves mCurrentImgLeft in steps and calls postInvalidate, while onDraw reads the same field
 * on the UI thread; isSliding stops a second slide from starting while one runs.
 */
package com.calnolin.app.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.calnolin.app.R;
import com.calnolin.app.util.PUtil;

public class PorterDuffXfermodeView extends View {
    private Bitmap mSrcBitmap;
    private Paint mBitmapPaint;
    private Paint mPicPaint;
    private PorterDuffXfermode mPorterDuffXfermode;
    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * Left edge, in bitmap pixels, for position 0; setPosition measures every target from it.
     */
    private int mStartImgLeft;
    private Rect mSrcRect;
    private Rect mDestRect;
    private int mTotalWidth;
    private int mTotalHeight;
    private int mCurrentImgLeft;
    int itemCount = 5;
    int itemHalfWidth;
    private int mSpeed = 40;
    private boolean isSliding = false;
    int screenWidth;

    public PorterDuffXfermodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = PUtil.getScreenW(context);
        initPaint();
        initBitmap();
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mDrawFilter = new PaintFlagsDrawFilter(
                Paint.ANTI_ALIAS_FLAG, Paint.DITHER_FLAG);
    }

    private void initBitmap() {
        mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.hei)).getBitmap();
        Log.i("Dev", "mSrcBitmap.getWidth(): " + mSrcBitmap.getWidth());
        //截取其中屏幕宽度的部分进行展示，所以要先算出宽度的偏移量，同时在屏幕滑动时也会进行位移
        itemHalfWidth = screenWidth / (2 * itemCount);
        // Example: a 1080-pixel screen gives itemHalfWidth 108, and a 1500-pixel bitmap gives
        // offsetWidth 210. The slice is first centred, then shifted right by four half-widths, so
        // mStartImgLeft is 210 + 432 = 642.
        int offsetWidth = (mSrcBitmap.getWidth() - screenWidth) / 2;
        mStartImgLeft = offsetWidth + itemHalfWidth * 4;
        mCurrentImgLeft = mStartImgLeft;
        Log.i("Dev", "mCurrentImgLeft: " + mCurrentImgLeft);
        Log.i("Dev", "screenWidth: " + screenWidth);
    }

    private void initPaint() {
        mBitmapPaint = new Paint();
        mBitmapPaint.setDither(true);
        mBitmapPaint.setFilterBitmap(true);

        mPicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPicPaint.setDither(true);
        mPicPaint.setColor(Color.RED);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(mDrawFilter);
        canvas.drawColor(Color.TRANSPARENT);
        // All drawing goes into an offscreen layer the size of the view, and restoreToCount
        // composites it back onto the canvas.
        int saved = canvas.saveLayer(0, 0, mTotalWidth, mTotalHeight,
                null, Canvas.ALL_SAVE_FLAG);
        // The source is screenWidth bitmap columns from the current left edge at full bitmap
        // height, scaled into the whole view by mDestRect.
        mSrcRect.set(mCurrentImgLeft, 0, screenWidth + mCurrentImgLeft, mSrcBitmap.getHeight());
        canvas.drawBitmap(mSrcBitmap, mSrcRect, mDestRect, mBitmapPaint);
        mBitmapPaint.setXfermode(mPorterDuffXfermode);
        mBitmapPaint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalWidth = w;
        mTotalHeight = h;
        mSrcRect = new Rect();
        mDestRect = new Rect(0, 0, mTotalWidth, mTotalHeight);
    }

    public void setPosition(int position) {
        if (isSliding) {
            return;
        } else {
            isSliding = true;
        }
        // Each position is two half-widths further left than the start: with itemHalfWidth 108,
        // position 2 targets 642 - 432 = 210.
        int offsetWidth = position * itemHalfWidth * 2;
        int finalX = mStartImgLeft - offsetWidth;
        // Integer division counts steps of itemHalfWidth - 1 and subtracts one, so a move shorter
        // than about two half-widths gives flipNum 0 or less and is dropped. From 642 to 210 the
        // distance 432 gives 432 / 107 - 1 = 3.
        int flipNum = (Math.abs(finalX - mCurrentImgLeft)) / (itemHalfWidth - 1) - 1;
        if (flipNum <= 0) {
            isSliding = false;
            return;
        }
        // Longer moves get a larger step in proportion: in that example, 3 × 40 = 120 pixels per
        // 30 ms tick.
        mSpeed = flipNum * mSpeed;
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    if (finalX < mCurrentImgLeft) {
                        mCurrentImgLeft -= mSpeed;
                    } else if (finalX > mCurrentImgLeft) {
                        mCurrentImgLeft += mSpeed;
                    } else {
                        break;
                    }
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Once the remaining distance fits in one step, the edge snaps exactly to
                    // finalX, the step returns to 40 and sliding is released before the last
                    // redraw.
                    if (Math.abs(mCurrentImgLeft - finalX) <= mSpeed) {
                        mSpeed = 40;
                        mCurrentImgLeft = finalX;
                        isSliding = false;
                        postInvalidate();
                        break;
                    }
                    postInvalidate();
                }
            }
        }.start();
    }
}
