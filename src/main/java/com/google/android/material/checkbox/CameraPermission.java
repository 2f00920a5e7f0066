package com.google.android.material.checkbox;

import android.Manifest;
import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * The app's camera permission check, called under this name (not part of Material).
 */
public final class CameraPermission {
    private CameraPermission() {
    }

    /** PERMISSION_GRANTED when the camera may be used, else PERMISSION_DENIED. */
    public static int check(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
    }
}
