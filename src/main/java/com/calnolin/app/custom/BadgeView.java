/*
 * Custom view that paints a count badge. When the count is above zero, it fills a red oval and
 * draws the number in white on top; otherwise it draws nothing. setBadgeCount stores the value and
 * calls invalidate so that onDraw runs again. One Paint and one RectF are reused across draws.
 */
package com.calnolin.app.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BadgeView extends View {
    private Paint paint;
    private RectF badgeRect;
    private int badgeCount;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        badgeRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeCount > 0) {
            // Both centre coordinates use the height, so the oval is a height-by-height circle at
            // the left edge. With height 60 it spans 0 to 60, and the text is centred at x 30 with
            // its baseline at 40.
            int centerX = getHeight() / 2;
            int centerY = getHeight() / 2;
            badgeRect.set(0, 0, 2 * centerX, 2 * centerY);
            // 文字绘制会把画笔改为白色，每次绘制圆形前恢复红色
            paint.setColor(Color.RED);
            canvas.drawOval(badgeRect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(40);
            canvas.drawText(String.valueOf(badgeCount), centerX, centerY + 10, paint);
        }
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
        invalidate();
    }
}
