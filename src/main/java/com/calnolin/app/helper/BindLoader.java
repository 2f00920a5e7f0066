package com.calnolin.app.helper;

import k6.a_2;

import o6.l_2;

public final class BindLoader<U, T> {
    public static final int $stable = 0;
    private final T default_;
    private final String key;

    /**
     * Each call makes a new IntentDelegate with this key and default. Nothing is cached between
     * properties.
     */
    public final a_2 provideDelegate(U thisRef, l_2 property) {
        return new IntentDelegate<>(this.key, this.default_);
    }

    public BindLoader(String key, T t) {
        this.key = key;
        this.default_ = t;
    }

    public final String getKey() {
        return this.key;
    }

    public final T getDefault() {
        return this.default_;
    }
}
