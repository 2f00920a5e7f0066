package com.calnolin.app.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.SetActivity;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.consult.Consult;
import com.calnolin.app.custom.StateChangeButton;
import com.calnolin.app.dialog.DilogEnsureText;
import com.zhouyou.http.EasyHttp;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J45: an admin switches to the test server from the mine tab's settings; the app forgets the session and
 * restarts at StartActivity. SetActivity points EasyHttp at the test domain it names: the test puts it back
 * on the backend stand-in at once, so no request leaves this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @After
    public void backToTheStandIn() {
        EasyHttp.getInstance().setBaseUrl(Backend.start());
    }

    private static SetActivity settings(MainActivity main) {
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.llSet).performClick();
        Intent intent = Consult.nextStarted();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        Backend.idle();
        return set;
    }

    private static StateChangeButton tapSwitch(SetActivity set) {
        StateChangeButton button = set.findViewById(R.id.btState);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        return button;
    }

    @Test
    public void anAdminSwitchesToTheTestServerAndTheAppRestartsLoggedOut() {
        Backend.login("13900000005", "Admin@2024");
        while (Consult.nextStarted() != null) {
            // the screens the login opened
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetActivity set = settings(main);
        assertFalse(((StateChangeButton) set.findViewById(R.id.btState)).isChecked());
        tapSwitch(set);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DilogEnsureText && dialog.isShowing());
        assertEquals("切换成功，确定之后会自动重启APP", ((TextView) dialog.findViewById(R.id.etContent)).getText().toString());
        dialog.findViewById(R.id.tvEnsure).performClick();
        String baseUrl = EasyHttp.getInstance().getBaseUrl();
        EasyHttp.getInstance().setBaseUrl(Backend.start());

        assertEquals("https://testapi.app.example", baseUrl);
        assertTrue(MyApplication.getInstance().getMmkv().getBoolean("isTest", false));
        assertTrue(MyApplication.getInstance().isTestDomain());
        assertFalse(MyApplication.getInstance().isLogin());
        assertEquals("", MyApplication.getInstance().getMmkv().getString("token", "x"));
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
        assertEquals(StartActivity.class.getName(), Consult.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAdminWhoCancelsKeepsTheServerAndTheSession() {
        Backend.login("13900000005", "Admin@2024");
        while (Consult.nextStarted() != null) {
            // the screens the login opened
        }
        SetActivity set = settings(Robolectric.buildActivity(MainActivity.class).setup().get());
        StateChangeButton button = tapSwitch(set);
        assertTrue(button.isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertFalse(button.isChecked());
        assertFalse(MyApplication.getInstance().getMmkv().getBoolean("isTest", false));
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals(Backend.start(), EasyHttp.getInstance().getBaseUrl());
        assertNull(Consult.nextStarted());
    }

    @Test
    public void aTapOfSomeoneNotAnAdminIsPutBackWithoutTheDialog() throws Exception {
        Consult.patient("13820450001");
        SetActivity set = settings(Robolectric.buildActivity(MainActivity.class).setup().get());
        Dialog before = ShadowDialog.getLatestDialog();
        assertFalse(tapSwitch(set).isChecked());
        assertTrue(before == ShadowDialog.getLatestDialog() || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MyApplication.getInstance().getMmkv().getBoolean("isTest", false));
        assertNull(Consult.nextStarted());
    }
}
