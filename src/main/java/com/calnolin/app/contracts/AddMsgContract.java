/*
 * Result contract that launches AddMsgActivity through its companion factory with no input, and
 * reports back only whether that screen finished with RESULT_OK.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.AddMsgActivity;

/**
 * AddMsgActivity 的结果协定
 */


public final class AddMsgContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return AddMsgActivity.Companion.newInstance(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // True only for RESULT_OK. Cancel or any other code gives false, and any data in the
        // returned Intent is ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
