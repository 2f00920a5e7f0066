/*
 * Writes warning messages to the Android log under the fixed tag "OkGo".
 */
package okgo.util;

import android.util.Log;

public final class OkGoLogger {
    public static void warn(String msg) {
        Log.w("OkGo", msg);
    }
}
