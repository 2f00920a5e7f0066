package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnolin.app.MyApplication;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The app's own small helpers that its screens call under this name (not ML Kit).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** True when the field holds no text. */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /** The field's text without surrounding blanks. */
    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Opens the given activity. */
    public static void open(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }

    /** Sets the text colour of view to the colour resource colorRes. */
    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Saves the app's cart as JSON under key. */
    public static void saveCart(Gson gson, MMKV mmkv, String key) {
        mmkv.putString(key, gson.toJson(MyApplication.getInstance().getProductItemList()));
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendedText(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
