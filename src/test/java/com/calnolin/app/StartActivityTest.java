/*
 * Launches StartActivity through the package's real launch intent and answers the agreement
 * dialog. It then checks the stored isAgree flag, the next screen started and that the start
 * screen finishes.
 */
package com.calnolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import com.calnolin.app.activity.DoctorActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.PharmacistActivity;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.dialog.DialogAgreement;
import com.tencent.mmkv.MMKV;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start screen: the agreement on first run, then the screen of the saved mode. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void server() {
        // Starts the test backend once for the class; later calls to Backend.start only return its
        // URL.
        Backend.start();
    }

    private static StartActivity launchAsTheHostDoes() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails first if the manifest's launcher entry is no longer StartActivity, then builds the
        // activity with that same intent.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    private static Dialog agreement() {
        // Takes the most recently shown dialog, which must be the agreement and still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogAgreement);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingStoresTheFlagAndOpensTheScreenOfTheSavedMode() {
        // The array index is the stored mode: 0 opens MainActivity, 1 DoctorActivity, 2
        // PharmacistActivity.
        Class<?>[] screens = {MainActivity.class, DoctorActivity.class, PharmacistActivity.class};
        MMKV mmkv = MyApplication.getInstance().getMmkv();
        for (int mode = 0; mode < screens.length; mode++) {
            // Reset each round, because the previous round's tap stored true; this way each launch
            // sees a first run again.
            mmkv.putBoolean("isAgree", false);
            mmkv.putInt("mode", mode);
            StartActivity start = launchAsTheHostDoes();
            agreement().findViewById(R.id.tvEnsure).performClick();
            assertTrue(mmkv.getBoolean("isAgree", false));
            // getNextStartedActivity reports the intent StartActivity fired after the tap.
            assertEquals(screens[mode].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            assertTrue(start.isFinishing());
        }
    }

    @Test
    public void decliningFinishesWithoutStoringTheFlag() {
        StartActivity start = launchAsTheHostDoes();
        agreement().findViewById(R.id.tvCancel).performClick();
        assertTrue(start.isFinishing());
        // Null means declining started no other screen.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(MyApplication.getInstance().getMmkv().getBoolean("isAgree", false));
    }
}
