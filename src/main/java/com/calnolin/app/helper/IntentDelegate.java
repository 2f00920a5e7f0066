/*
 * Resolves a delegated property by looking up its key in the owner's bundle: arguments for
 * AndroidX or platform fragments, intent extras for activities. The lookup runs on every read, so
 * later changes to the bundle are seen. A missing key, a null value or an unreadable entry gives
 * the default.
 */
package com.calnolin.app.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

final class IntentDelegate<U, T> implements ReadOnlyProperty<U, T> {
    private final T defaultValue;
    private final String key;

    public IntentDelegate(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final T getDefault() {
        return this.defaultValue;
    }

    public final String getKey() {
        return this.key;
    }

    /** Reads the value from fragment arguments or activity extras, falling back to the default. */
    @Override
    public T getValue(U thisRef, KProperty<?> property) {
        Object value = null;
        if (thisRef instanceof Fragment) {
            Bundle arguments = ((Fragment) thisRef).getArguments();
            if (arguments != null) {
                value = ExtrasHelperKt.take(arguments, this.key);
            }
        } else if (thisRef instanceof android.app.Fragment) {
            Bundle arguments = ((android.app.Fragment) thisRef).getArguments();
            if (arguments != null) {
                value = ExtrasHelperKt.take(arguments, this.key);
            }
        } else if (thisRef instanceof AppCompatActivity) {
            Intent intent = ((AppCompatActivity) thisRef).getIntent();
            // A null intent or an intent without extras leaves the value null, so the default is
            // returned.
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras != null) {
                value = ExtrasHelperKt.take(extras, this.key);
            }
        } else if (thisRef instanceof Activity) {
            Intent intent = ((Activity) thisRef).getIntent();
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras != null) {
                value = ExtrasHelperKt.take(extras, this.key);
            }
        } else {
            // An owner that is neither a fragment nor an activity always gets the default.
            value = this.defaultValue;
        }
        // The cast is unchecked. For example, if the key holds an Integer but T is String, nothing
        // fails here and the ClassCastException comes at the caller.
        return value == null ? this.defaultValue : (T) value;
    }
}
