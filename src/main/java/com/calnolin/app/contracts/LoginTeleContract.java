/*
 * Result contract whose launch Intent comes from LoginTeleActivity.start with no input. Only the
 * result code is used to report success.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.LoginTeleActivity;

/**
 * LoginTeleActivity 的结果协定
 */


public final class LoginTeleContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return LoginTeleActivity.start(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // True only for RESULT_OK. Any other code, including cancel, gives false, and extras in
        // the reply are ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
