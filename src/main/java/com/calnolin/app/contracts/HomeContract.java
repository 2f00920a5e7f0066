/*
 * Result contract that opens HomeActivity for the given Family through its companion factory, and
 * reports the outcome as a Boolean rather than returning any data.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.HomeActivity;
import com.calnolin.app.entity.Family;

/**
 * HomeActivity 的结果协定
 */
public final class HomeContract extends ActivityResultContract<Family, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Family input) {
        return HomeActivity.Companion.newInstance(context , input);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // True only for RESULT_OK. Cancel or any other code gives false, and extras in the reply
        // are ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
