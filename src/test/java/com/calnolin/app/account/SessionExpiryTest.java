/*
 * Logs in, then ends the session on the server behind the app's back with a direct loginOut call,
 * so the next request from IdentityVerificationActivity is refused. The local session must then be
 * cleared, leaving an empty token and userId 0. An alert must ask the user to log in, and its
 * positive button must start LoginActivity and close the screen.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.activity.IdentityVerificationActivity;
import com.calnolin.app.activity.LoginActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** MyCallBack: a 401 ends the local session and, outside MainActivity, asks to log in. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void aRefusedTokenLogsOutAndOffersTheLoginScreen() throws Exception {
        Backend.login("13900000003", "Doctor@2024");
        assertTrue(MyApplication.getInstance().isLogin());
        // Discards intents started during the login so that the check at the end sees only what
        // the alert starts.
        shadowOf(MyApplication.getInstance()).clearNextStartedActivities();
        String token = MyApplication.getInstance().getMmkv().getString("token", "");
        // Backend.start() supplies the server's base URL for the direct call; closing the response
        // releases the connection.
        new OkHttpClient().newCall(new Request.Builder().url(Backend.start() + "/UserApi/loginOut")
                .post(new FormBody.Builder().add("token", token).build()).build()).execute().close();

        IdentityVerificationActivity screen = Screens.open(IdentityVerificationActivity.class,
                new Intent(MyApplication.getInstance(), IdentityVerificationActivity.class));
        Backend.idle();
        assertFalse(MyApplication.getInstance().isLogin());
        // The null default shows that the token key was written as an empty string, not removed.
        assertEquals("", MyApplication.getInstance().getMmkv().getString("token", null));
        // Likewise the -1 default shows that userId was set to 0, not removed.
        assertEquals(0, MyApplication.getInstance().getMmkv().getInt("userId", -1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
