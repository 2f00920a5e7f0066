/*
 * Result contract that launches VideoPreviewActivity through its companion factory with no input,
 * and reports only whether it finished with RESULT_OK.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.VideoPreviewActivity;

/**
 * VideoPreviewActivity 的结果协定
 */
public final class VideoPreviewContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return VideoPreviewActivity.Companion.newInstance(context);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // True only for RESULT_OK. Cancel or any other code gives false, and the reply Intent is
        // ignored.
        return resultCode == Activity.RESULT_OK;
    }
}
