/*
 * Resets the password of an account registered in server() and proves that the new one works. The
 * path runs from tvForget on the phone login screen to ForgetPasActivity, where the test requests
 * a code, reads it back with Backend.smsCode and submits a new password. The screen must then
 * close and leave the app logged out. Backend.login with the new password must then succeed, with
 * the user info carrying the mobile.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.activity.ForgetPasActivity;
import com.calnolin.app.activity.LoginTeleActivity;
import com.calnolin.app.databinding.ActivityForgetPasBinding;
import com.calnolin.app.databinding.ActivityLoginTeleBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reset a forgotten password by SMS; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private static final String MOBILE = "13690090601";

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
        // Registered once per class with the old password, so the reset has an existing account to
        // act on.
        Backend.register(MOBILE, "Before#2026");
    }

    @Test
    public void resettingBySmsLetsTheNewPasswordLogIn() {
        LoginTeleActivity tele = Screens.open(LoginTeleActivity.class, LoginTeleActivity.start(RuntimeEnvironment.getApplication()));
        ((ActivityLoginTeleBinding) Screens.binding(tele)).tvForget.performClick();
        ForgetPasActivity forget = Screens.open(ForgetPasActivity.class, shadowOf(tele).getNextStartedActivity());
        ActivityForgetPasBinding binding = Screens.binding(forget);
        binding.etAccount.setText(MOBILE);
        binding.tvSendCode.performClick();
        Backend.idle();
        assertEquals("发送成功", Screens.toast());
        // The code is read only after the idle that follows the send request.
        binding.etVerificationcode.setText(Backend.smsCode(MOBILE));
        binding.etPassword.setText("After#2026x");
        binding.tvLogin.performClick();
        Backend.idle();
        assertEquals("重置密码成功！请使用新密码登录", Screens.toast());
        assertTrue(forget.isFinishing());
        // A reset does not log in; only the explicit login below sets the session.
        assertFalse(MyApplication.getInstance().isLogin());

        Backend.login(MOBILE, "After#2026x");
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals(MOBILE, MyApplication.getInstance().getUserInfo().getMobile());
    }
}
