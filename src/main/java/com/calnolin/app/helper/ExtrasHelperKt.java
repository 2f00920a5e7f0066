package com.calnolin.app.helper;

import android.os.Bundle;

public final class ExtrasHelperKt {

    /** Returns the bundle value for the key, or null if it is missing or cannot be read. */
    public static final <T> T take(Bundle bundle, String key) {
        Object obj;
        try {
            // Any exception while reading becomes null, so IntentDelegate falls back to its
            // default.
            obj = bundle.get(key);
        } catch (Exception unused) {
            obj = null;
        }
        // This is an unchecked cast, so a stored value of the wrong type fails only where the
        // caller uses it.
        return (T) obj;
    }

    public static final <U, T> BindLoader<U, T> bindArgument(String key, T t) {
        return new BindLoader<>(key, t);
    }

    public static final <U, T> BindLoader<U, T> bindExtra(String key, T t) {
        return new BindLoader<>(key, t);
    }

    /**
     * The one-argument forms use a null default, so a missing key yields null.
     */
    public static final <U, T> BindLoader<U, T> bindArgument(String key) {
        return new BindLoader<>(key, null);
    }

    public static final <U, T> BindLoader<U, T> bindExtra(String key) {
        return new BindLoader<>(key, null);
    }
}
