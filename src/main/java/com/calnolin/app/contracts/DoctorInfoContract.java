/*
 * Result contract whose Integer input is handed to DoctorInfoActivity.start to build the launch
 * Intent. The outcome is reduced to a Boolean success flag.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.DoctorInfoActivity;

/**
 * DoctorInfoActivity 的结果协定
 */


public final class DoctorInfoContract extends ActivityResultContract<Integer, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Integer input) {
        // The input goes to start as it is, with no null check here.
        return DoctorInfoActivity.start(context , input);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // True only when the screen ends with RESULT_OK. Extras in the reply are ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
