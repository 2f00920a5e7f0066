/*
 * Checks three ways MainActivity switches between its tabs: a tap, a tab_index extra and a goShop
 * event posted on LiveEventBus. It also checks the update check that runs when the activity is
 * built. For the update tests, the shadow package manager gives the installed app one certificate
 * and makes the download path read as a package signed with a chosen certificate. The tests then
 * follow the update through the prompt and the download to one of two endings: an install intent,
 * or a deleted file and a failure message.
 */
package com.calnolin.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.fragment.FourFragment;
import com.calnolin.app.fragment.HomeFragment;
import com.calnolin.app.util.Task;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.io.File;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity: its five tabs, the tab_index extra, the goShop event, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Tabs are hidden and shown rather than replaced, so the tab on screen is the first fragment
     * that is added and not hidden. This returns null when none matches.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static void waitTabSwitch() {
        // The switches from the extra and from the event happen in delayed main-thread work, so
        // the clock is moved ahead 600 ms to let that work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void tabsSwitchByTapByExtraAndByTheShopEvent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Labels are checked in bar order, which puts the shop tab at index 3.
        String[] words = {"首页", "科普", "诊所", "商城", "我的"};
        int[] labels = {R.id.tv_txt1, R.id.tv_txt2, R.id.tv_txt3, R.id.tv_txt4, R.id.tv_txt5};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(words[i], ((TextView) main.findViewById(labels[i])).getText().toString());
        }
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.lly_home_bar_shang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FourFragment);

        MainActivity fromResult = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 3)).setup().get();
        waitTabSwitch();
        assertTrue(shown(fromResult) instanceof FourFragment);

        MainActivity byEvent = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveEventBus.get("goShop", String.class).post("goShop");
        waitTabSwitch();
        assertTrue(shown(byEvent) instanceof FourFragment);
    }

    /** The device: this app installed with one certificate, the downloaded package read as this app with `cert`. */
    private static File deviceWithDownloadSignedBy(Signature cert) {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Sets the certificate of the installed app, which the update's signature check compares
        // against.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("0a0b0c")};
        File apk = new File(Task.getInstance().getParentPath(), "app-release.apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{cert};
        // Registers the package info that the package manager returns when it reads the file at
        // the download path, so the downloaded file reads as this app signed with cert.
        shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        return apk;
    }

    private static Dialog confirmUpdate() {
        // Building the activity starts the update check. The wait lets the server's answer raise
        // the prompt.
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("检测到有新版本是否更新？", shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits in up to 20 rounds until the loading dialog is dismissed or shows the failure
        // text. The cap stops the loop if neither happens.
        for (int i = 0; i < 20 && loading.isShowing() && !shows(loading.getWindow().getDecorView(), "下载中失败"); i++) {
            Backend.idle();
        }
        return loading;
    }

    private static boolean shows(View view, String text) {
        // A TextView is never a ViewGroup, so a TextView is matched on its exact text alone and
        // its children are never searched.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        // Depth-first search of a view tree. The loop does not run for a view that is neither a
        // TextView nor a ViewGroup, so that view returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theNewerVersionIsDownloadedAndHandedToTheInstaller() {
        File apk = deviceWithDownloadSignedBy(new Signature("0a0b0c"));
        Dialog loading = confirmUpdate();
        // When the signatures match, the loading dialog is closed, the file has content, and an
        // ACTION_VIEW intent with the package archive MIME type is started.
        assertFalse(loading.isShowing());
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aPackageSignedByAnotherKeyIsDeletedAndNotInstalled() {
        File apk = deviceWithDownloadSignedBy(new Signature("0d0e0f"));
        Dialog loading = confirmUpdate();
        assertTrue(loading.isShowing());
        // When the signatures differ, the dialog stays on screen with the failure text, the file
        // is deleted, and no activity is started.
        assertTrue(shows(loading.getWindow().getDecorView(), "下载中失败"));
        assertFalse(apk.exists());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noPromptWhenTheInstalledVersionIsAsNewAsTheServers() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This first launch still has version code 1. The dialog count is taken after it, so only
        // the launch that follows is measured.
        Backend.idle();
        assertEquals(1, main.getVersionCode(main));
        // Raises the installed version code to 2 before the second launch. An unchanged dialog
        // count then shows that launch raised no prompt.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
