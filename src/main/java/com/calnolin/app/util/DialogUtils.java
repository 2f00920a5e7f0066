/*
 * Builds and shows ConfirmDialog prompts for generic confirmations, exit, save, login and delete,
 * plus a permission-denied notice that can open the app's system settings page. Each method
 * creates a new dialog, attaches listeners through chained setters and calls showDialog at once,
 * keeping no reference to the dialog.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.calnolin.app.dialog.ConfirmDialog;

public class DialogUtils {
    
    /**
     * 显示确认对话框
     * @param context 上下文
     * @param title 标题
     * @param message 消息
     * @param listener 确认监听器
     */
    public static void showConfirmDialog(Context context, String title, String message, 
                                       ConfirmDialog.OnConfirmListener listener) {
        // Only a confirm listener is attached here; no cancel listener is set.
        new ConfirmDialog(context, title, message)
                .setOnConfirmListener(listener)
                .showDialog();
    }
    
    /**
     * 显示自定义按钮文本的确认对话框
     * @param context 上下文
     * @param title 标题
     * @param message 消息
     * @param negativeText 取消按钮文本
     * @param positiveText 确认按钮文本
     * @param listener 确认监听器
     * @param onCancelListener 取消监听器
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                       String negativeText, String positiveText,
                                       ConfirmDialog.OnConfirmListener listener,
                                       ConfirmDialog.OnCancelListener onCancelListener) {
        // This overload is the only one here that attaches a cancel listener.
        new ConfirmDialog(context, title, message, negativeText, positiveText)
                .setOnConfirmListener(listener)
                .setOnCancelListener(onCancelListener)
                .showDialog();
    }

    /**
     * The fixed-text helpers below differ only in title and message, and each passes the caller's
     * listener as the confirm action.
     */
    public static void showExitConfirmDialog(Context context, ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, "退出提示",
                "确定要退出应用吗?")
                .setOnConfirmListener(listener)
                .showDialog();
    }

    public static void showSaveConfirmDialog(Context context, ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, "保存提示",
                "内容已修改，是否保存?")
                .setOnConfirmListener(listener)
                .showDialog();
    }


    public static void showNeedLoginDialog(Context context, ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, "温馨提示",
                "需要登录")
                .setOnConfirmListener(listener)
                .showDialog();
    }

    public static void showDeleteConfirmDialog(Context context, ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, "温馨提示",
                "删除后无法恢复，确认删除?")
                .setOnConfirmListener(listener)
                .showDialog();
    }

    /**
     * Confirming opens the app's settings page. No listener comes from the caller, so the dialog
     * carries its own single action.
     */
    public static void showPermissionDeniedDialog(Context context) {
        new ConfirmDialog(context, "温馨提示",
                "操作权限已被拒绝，请手动前往设置", "取消", "前往设置")
                .setOnConfirmListener(() -> openAppSettings(context))
                .showDialog();
    }

    /**
     * 打开应用设置页面
     *
     * @param context 上下文
     */
    private static void openAppSettings(Context context) {
        // ACTION_APPLICATION_DETAILS_SETTINGS opens this app's own details page only when given a
        // package: URI that names it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity, such
        // as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
