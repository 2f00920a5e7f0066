/*
 * Result contract that launches FamilyActivity through its companion factory with no input, and
 * reports only whether it ended with RESULT_OK.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.FamilyActivity;

/**
 * FamilyActivity 的结果协定
 */
public final class FamilyContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return FamilyActivity.Companion.newInstance(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // Any code other than RESULT_OK, including cancel, yields false. The reply Intent is not
        // inspected.
        return resultCode == Activity.RESULT_OK;
    }
}
