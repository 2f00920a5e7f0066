/*
 * Static wrappers around platform calls, kept in an abstract class so they are never instantiated
 * directly. Each getter returns SdkExtensions.getExtensionVersion for one SDK level or for the ad
 * services module. SdkExtensions exists only from API 30, so callers must check the running build
 * level first.
 */
package com.calnolin.app.activity;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

/**
 * 查询 {@link SdkExtensions#getExtensionVersion(int)} 以及设置系统栏行为的静态辅助方法。
 */
public abstract class SdkVersionHelper {

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * With this behavior a swipe from the edge shows the hidden system bars only briefly before
     * they hide again.
     */
    public static void setTransientBarsBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
