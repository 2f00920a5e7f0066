/*
 * Shows messages through one static Toast that is created on the first call and reused after that,
 * with its duration and text reset before each show.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 安卓动态Toast组件
 */
public class ToastUtil {
    private static Toast toast=null;
    public static void showToast(String message, boolean isLongTime, Context context){
        if(toast==null){
            // Created once with the application context; later contexts are ignored.
            toast=Toast.makeText(context.getApplicationContext(),message,Toast.LENGTH_SHORT);
        }
        //设置toast显示时长
        if(isLongTime){
            toast.setDuration(Toast.LENGTH_LONG);
        }else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        // This is needed on every call, because makeText applied the message only when the toast
        // was first built.
        toast.setText(message);
        //显示toast
        toast.show();
    }
}
