// Replacement for XXPermissions, written for this project: the platform permission request (through the activity's
// result registry, i.e. ActivityCompat.requestPermissions) with its answer split into granted and denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** Asks the system for the permissions not granted yet, then calls onGranted and/or onDenied. */
    public void request(final OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        // Without a ComponentActivity the stub shows no system prompt and reports the current
        // grants at once, so a permission never asked can come back denied with never true,
        // whereas XXPermissions requests from any Activity.
        if (missing.isEmpty() || !(context instanceof ComponentActivity)) {
            answer(callback);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = ((ComponentActivity) context).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        answer(callback);
                    }
                });
        launcher[0] = request;
        request.launch(missing.toArray(new String[0]));
    }

    private void answer(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= context instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
