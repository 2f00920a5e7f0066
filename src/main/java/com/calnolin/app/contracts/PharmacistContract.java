/*
 * Result contract that launches PharmacistActivity through its companion factory with no input,
 * and turns its result code into a Boolean success flag.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.PharmacistActivity;

/**
 * PharmacistActivity 的结果协定
 */
public final class PharmacistContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return PharmacistActivity.Companion.newInstance(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // True only for RESULT_OK. Cancel or any other code gives false, and the reply Intent is
        // not read.
        return resultCode == Activity.RESULT_OK;
    }
}
