/*
 * Result contract that opens DoctorActivity through its companion factory with no input, and turns
 * the activity's result code into a Boolean.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.DoctorActivity;

/**
 * DoctorActivity 的结果协定
 */


public final class DoctorContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return DoctorActivity.Companion.newInstance(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // Only RESULT_OK maps to true. The returned Intent, even when present, is never read.
        return resultCode == Activity.RESULT_OK;
    }
}
