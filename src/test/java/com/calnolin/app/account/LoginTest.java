/*
 * Covers three login cases that share one Backend started per class. They are WeChat login through
 * Screens.wechatLogin, phone and password login through LoginTeleActivity opened for a result from
 * LoginActivity, and the refusals when the agreement is unticked or the password is wrong. A
 * success is checked through MyApplication: isLogin, a non-empty token in MMKV, and the user info.
 * The password case shows that LoginActivity closes only once the tele screen's result is handed
 * back to it.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.LoginTeleActivity;
import com.calnolin.app.activity.SettingsInformationfoActivity;
import com.calnolin.app.databinding.ActivityLoginBinding;
import com.calnolin.app.databinding.ActivityLoginTeleBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat login and phone + password login, and what they refuse. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Reads the stored session token; the empty default stands for no saved token, which the
     * asserts treat as logged out.
     */
    private static String token() {
        return MyApplication.getInstance().getMmkv().getString("token", "");
    }

    @Test
    public void wechatLoginKeepsTheSessionAndAsksForTheFirstProfile() {
        LoginActivity login = Screens.wechatLogin();
        assertTrue(MyApplication.getInstance().isLogin());
        assertFalse(token().isEmpty());
        assertTrue(MyApplication.getInstance().getUserInfo().getName().startsWith("微信用户"));
        // After a WeChat login the next screen is the profile form, and LoginActivity itself
        // finishes with RESULT_OK.
        assertEquals(SettingsInformationfoActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginThroughOtherWaysLogsInAndClosesBothScreens() {
        LoginActivity login = Screens.open(LoginActivity.class, LoginActivity.newInstance(RuntimeEnvironment.getApplication()));
        ActivityLoginBinding binding = Screens.binding(login);
        // tvMoreStyle must make pwdTxt visible, and the agreement is ticked before pwdTxt is
        // tapped.
        binding.tvMoreStyle.performClick();
        assertEquals(View.VISIBLE, binding.pwdTxt.getVisibility());
        binding.ivAgreement.performClick();
        binding.pwdTxt.performClick();
        // The tele screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult and kept for receiveResult below.
        Intent teleIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        LoginTeleActivity tele = Screens.open(LoginTeleActivity.class, teleIntent);
        ActivityLoginTeleBinding teleBinding = Screens.binding(tele);
        teleBinding.etAccount.setText("13900000004");
        teleBinding.etPassword.setText("Pharma@2024");
        teleBinding.tvLogin.performClick();
        Backend.idle();
        assertEquals("登录成功", Screens.toast());
        assertFalse(token().isEmpty());
        assertEquals("13900000004", MyApplication.getInstance().getUserInfo().getMobile());
        // The seeded account 13900000004 is a pharmacist, so getIsPharmacist returns 1.
        assertEquals(1, MyApplication.getInstance().getUserInfo().getIsPharmacist());
        assertEquals(Activity.RESULT_OK, shadowOf(tele).getResultCode());
        assertTrue(tele.isFinishing());
        // Robolectric does not pass results between activities by itself, so the tele screen's
        // RESULT_OK is fed to login here; login must then close with RESULT_OK too.
        shadowOf(login).receiveResult(teleIntent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightPassword() {
        LoginActivity login = Screens.open(LoginActivity.class, LoginActivity.newInstance(RuntimeEnvironment.getApplication()));
        ActivityLoginBinding binding = Screens.binding(login);
        // With the agreement unticked, the WeChat tap only shows a toast and starts nothing.
        binding.wxTxt.performClick();
        assertEquals("请阅读同意《服务协议》和《隐私政策》", Screens.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The tele screen is built directly here, so no agreement tick is needed to reach it.
        LoginTeleActivity tele = Screens.open(LoginTeleActivity.class, LoginTeleActivity.start(login));
        ActivityLoginTeleBinding teleBinding = Screens.binding(tele);
        teleBinding.etAccount.setText("13900000004");
        // Differs from the seeded password by one digit.
        teleBinding.etPassword.setText("Pharma@2025");
        teleBinding.tvLogin.performClick();
        Backend.idle();
        assertEquals("手机号或密码错误", Screens.toast());
        assertFalse(MyApplication.getInstance().isLogin());
        // A refused login keeps the tele screen open and sets no session.
        assertFalse(tele.isFinishing());
    }
}
