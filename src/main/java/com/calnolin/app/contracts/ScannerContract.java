/*
 * Result contract that starts ScannerActivity with a plain explicit Intent and returns the string
 * the scanner puts back under INTENT_CODE, or null.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.ScannerActivity;

/**
 * ScannerActivity 的结果协定
 */
public final class ScannerContract extends ActivityResultContract<Void, String> {

    /**
     * This key is shared with the scanner's reply Intent and must match the key the activity
     * writes.
     */
    public final static String INTENT_CODE = "code";
    public static final Companion Companion = new Companion();

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return new Intent(context , ScannerActivity.class);
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {

        // Null on cancel, on a missing Intent or on a missing extra. A RESULT_OK reply without the
        // extra cannot be told apart from a cancel.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(INTENT_CODE) : null;
    }

    /**
     * Empty holder. Its private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
