/*
 * Holds a key and a default, and on Kotlin property delegation hands out a new IntentDelegate that
 * reads that key.
 */
package com.calnolin.app.helper;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class BindLoader<U, T> {
    public static final int $stable = 0;
    private final T defaultValue;
    private final String key;

    /**
     * The property argument is unused. Each call builds a new delegate from the stored key and
     * default.
     */
    public final ReadOnlyProperty<U, T> provideDelegate(U thisRef, KProperty<?> property) {
        return new IntentDelegate<>(this.key, this.defaultValue);
    }

    public BindLoader(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getKey() {
        return this.key;
    }

    public final T getDefault() {
        return this.defaultValue;
    }
}
