/*
 * Copies plain text to and reads text from the system clipboard. It returns quietly when the
 * context, the text or the clipboard service is missing.
 */
package com.calnolin.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    public static void copyToClipboard(Context context, String text) {
        copyToClipboard(context, text, null);
    }

    public static void copyToClipboard(Context context, String text, String label) {
        if (context == null || text == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        // Setting a new primary clip replaces whatever the clipboard held before.
        ClipData clip = ClipData.newPlainText(label == null ? "text" : label, text);
        cm.setPrimaryClip(clip);
    }

    public static String getFromClipboard(Context context) {
        if (context == null) return null;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return null;
        ClipData clip = cm.getPrimaryClip();
        // Only the first item is read, so any further items in a multi-item clip are ignored.
        ClipData.Item item = clip.getItemAt(0);
        // 剪贴板内容可能不是文本（如URI），此时没有文本
        return item.getText() != null ? item.getText().toString() : null;
    }
}
