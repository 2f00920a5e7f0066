/*
 * Result contract that launches FamilyJoinCodeActivity for a given Family and returns the string
 * the activity sends back under the extra key INTENT_CODE.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.FamilyJoinCodeActivity;
import com.calnolin.app.entity.Family;

public final class FamilyJoinCodeContract extends ActivityResultContract<Family, String> {

    /**
     * The launched activity must put its result string into its reply Intent under this key,
     * because parseResult reads only this key.
     */
    public final static String INTENT_CODE = "code";
    public static final Companion Companion = new Companion();

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Family input) {
        return FamilyJoinCodeActivity.Companion.newInstance(context , input);
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {

        // Null when the result is not RESULT_OK, when no Intent came back, or when the extra is
        // absent, so callers must null-check the result.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(INTENT_CODE) : null;
    }

    /**
     * Holder with a private constructor and no members. Its only instance is the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
