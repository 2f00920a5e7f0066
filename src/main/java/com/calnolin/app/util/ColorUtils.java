package com.calnolin.app.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class ColorUtils {

    /**
     * 获取颜色值
     * <p>
     * 等同于 ContextCompat.getColor()
     *
     * @param context 上下文
     * @param colorId 颜色ID
     * @return 颜色值
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 获取主题颜色值
     *
     * @param context  上下文
     * @param colorRes 颜色资源ID
     * @return 主题颜色值
     */
    public static int getThemeColor(Context context, int colorRes) {
        TypedValue typedValue = new TypedValue();
        // colorRes must be a theme attribute, not a color resource. With resolveRefs true,
        // references are followed to the final value. An unresolved attribute leaves data at 0.
        context.getTheme().resolveAttribute(colorRes, typedValue, true);
        return typedValue.data;
    }
}
