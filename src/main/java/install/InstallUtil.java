/*
 * Builds a content URI for the APK through FileProvider and starts a view intent for the package
 * installer to handle.
 */
package install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.calnolin.app.MyApplication;

import java.io.File;

/**
 * Hands a downloaded APK to the system package installer.
 */
public final class InstallUtil {
    private InstallUtil() {
    }

    public static void installNormal(File apk) {
        // A null or missing file returns quietly, with nothing shown to the user.
        if (apk == null || !apk.exists()) {
            return;
        }
        Context context = MyApplication.getInstance();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity; the read grant lets the installer open the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
