/*
 * Result contract that opens PersonInfoActivity through its static newInstance with no input, and
 * reports only whether the screen ended with RESULT_OK.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.PersonInfoActivity;

/**
 * PersonInfoActivity 的结果协定
 */

public final class PersonInfoContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return PersonInfoActivity.newInstance(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // Only RESULT_OK maps to true. Data in the returned Intent is ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
