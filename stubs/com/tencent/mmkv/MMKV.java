// Stand-in for Tencent MMKV (its native library cannot load under Robolectric), written for this project on SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Must run once (in Application.onCreate) before defaultMMKV; returns the folder the values live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    /** Writes at once, as MMKV does; the returned editor's apply/commit have nothing left to do. */
    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public SharedPreferences.Editor putString(String key, String value) {
        return written(preferences.edit().putString(key, value));
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return written(preferences.edit().putInt(key, value));
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return written(preferences.edit().putBoolean(key, value));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private static SharedPreferences.Editor written(SharedPreferences.Editor editor) {
        editor.commit();
        return editor;
    }
}
