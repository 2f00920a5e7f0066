/*
 * Each test logs in against the local backend, builds MainActivity, and reaches SetActivity
 * through settings(). It then taps the btState switch with real touch events through tap() and
 * reads the result from MMKV, MyApplication and each activity's finishing state. The admin case
 * confirms the dialog that the tap opens. The @After step runs after each test whether it passed
 * or failed, so the shared app state never carries the test server into the next test.
 */
package com.calnolin.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.SetActivity;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.custom.StateChangeButton;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An admin switches between the test and production servers; the app forgets the session and
 * restarts from StartActivity. SetActivity points EasyHttp at the real domain it names, so each
 * test stops at the restart and points EasyHttp back at the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @After
    public void backToTheLocalBackend() {
        // Reads the base URL from the same MyApplication.SERVER_PROPERTY system property that
        // OrderTest points at its own desk for the length of its class.
        EasyHttp.getInstance().setBaseUrl(System.getProperty(MyApplication.SERVER_PROPERTY));
        // Both the stored flag and the in-memory domain flag are cleared, since the admin test
        // asserts each of them separately.
        MyApplication.getInstance().getMmkv().putBoolean("isTest", false);
        MyApplication.getInstance().setTestDomain(false);
    }

    /**
     * Clicks the mine tab's llSet row, then builds the SetActivity that this click asked for;
     * Shown.next fails with an AssertionError if no such start was requested.
     */
    private static SetActivity settings(MainActivity main) {
        MineTabTest.mineTab(main).findViewById(R.id.llSet).performClick();
        SetActivity set = Shown.next(main, SetActivity.class);
        Backend.idle();
        return set;
    }

    /**
     * Sends a down and up pair at point (5, 5), both stamped with the current uptime, so the
     * view's touch handling runs instead of only a click listener.
     */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void adminSwitchesToTheTestServerAndTheAppRestarts() {
        Backend.login("13900000005", "Admin@2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetActivity set = settings(main);
        tap(set.findViewById(R.id.btState));
        // The confirm button lives in the app's own dialog layout, so it is found by tvEnsure on
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();

        MMKV mmkv = MyApplication.getInstance().getMmkv();
        assertTrue(mmkv.getBoolean("isTest", false));
        assertTrue(MyApplication.getInstance().isTestDomain());
        // The default "x" differs from the expected "", so this passes only when an empty token is
        // actually stored, not when the key is missing.
        assertEquals("", mmkv.getString("token", "x"));
        assertFalse(MyApplication.getInstance().isLogin());
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
        // Shown.started consumes started intents until one names StartActivity, and throws if none
        // does.
        Shown.started(set, StartActivity.class);
    }

    @Test
    public void aNonAdminTapPutsTheSwitchBack() throws Exception {
        // Registers a fresh account so that the user is known to be a non-admin before the login.
        Backend.register("13700000501", "Plain@2024");
        Backend.login("13700000501", "Plain@2024");
        SetActivity set = settings(Robolectric.buildActivity(MainActivity.class).setup().get());
        StateChangeButton state = set.findViewById(R.id.btState);
        tap(state);
        // The switch must end unchecked, with no flag saved and the settings screen still open.
        assertFalse(state.isChecked());
        assertFalse(MyApplication.getInstance().getMmkv().getBoolean("isTest", false));
        assertFalse(set.isFinishing());
    }
}
