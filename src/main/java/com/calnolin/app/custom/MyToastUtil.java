/*
 * Toast helpers. showCustomToast inflates the custom_toast layout with the application context,
 * sets its message and shows it near the bottom; its two-argument form defaults to a short
 * duration. showMultiLineToast uses a standard long text toast, centred, and tries to cap its text
 * at five lines.
 */
package com.calnolin.app.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calnolin.app.R;

public class MyToastUtil {

    // 显示自定义吐丝
    public static void showCustomToast(Context context, String message) {
        showCustomToast(context, message, Toast.LENGTH_SHORT); // 调用重载方法，并指定默认时长
    }

    public static void showCustomToast(Context context, String message , int duration) {
        // A fragment's callback can run after it was detached, when its context is null.
        if (context == null) {
            return;
        }
        // 将Context转换为ApplicationContext
        Context appContext = context.getApplicationContext();

        // 使用LayoutInflater加载自定义Toast布局
        LayoutInflater inflater = LayoutInflater.from(appContext);
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.custom_toast, null);

        // 设置Toast的消息
        TextView messageTextView = layout.findViewById(R.id.custom_toast_message);
        messageTextView.setText(message);  // 设置消息

        // 创建Toast对象，并使用appContext
        Toast toast = new Toast(appContext);
        // The offset of 160 is in pixels, so the visual gap from the bottom varies with screen
        // density.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 160);  // 设置位置（底部）
        toast.setDuration(duration);  // 设置显示时长
        toast.setView(layout);  // 设置自定义视图

        // 显示Toast
        toast.show();
    }


    // 显示多行信息的 Toast（适合超过一行的信息）
    public static void showMultiLineToast(Context context, String message) {
        // 创建一个Toast
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);

        // 获取Toast的View
        try {
            // On newer platform versions getView returns null for text toasts, so the five-line
            // cap may not apply. The toast is shown either way, and any exception here is only
            // printed.
            View view = toast.getView();
            if (view != null) {
                // 获取TextView
                TextView textView = view.findViewById(android.R.id.message);
                if (textView != null) {
                    // 设置TextView的最大行数
                    textView.setMaxLines(5);  // 设置最多显示多少行，避免显示过多信息

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置Toast显示位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        // 显示Toast
        toast.show();
    }


}
