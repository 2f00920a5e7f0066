/*
 * Registration through RegisterActivity. The first test reaches the screen from tvRegister on the
 * phone login screen, requests a code and reads it with Backend.smsCode. It then expects the new
 * account to be logged in with a token and its mobile. The second test opens the screen directly
 * and checks the refusals in order: a short phone number, a number already registered, a short
 * password, a weak password and a wrong code, each by its toast. In the end the screen must still
 * be open and nobody logged in.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.activity.LoginTeleActivity;
import com.calnolin.app.activity.RegisterActivity;
import com.calnolin.app.databinding.ActivityLoginTeleBinding;
import com.calnolin.app.databinding.ActivityRegisterBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register with an SMS code from the phone login screen, and what registration refuses. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String MOBILE = "13690090501";

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void registeringWithTheSmsCodeLogsTheNewAccountIn() {
        LoginTeleActivity tele = Screens.open(LoginTeleActivity.class, LoginTeleActivity.start(RuntimeEnvironment.getApplication()));
        ((ActivityLoginTeleBinding) Screens.binding(tele)).tvRegister.performClick();
        RegisterActivity register = Screens.open(RegisterActivity.class, shadowOf(tele).getNextStartedActivity());
        ActivityRegisterBinding binding = Screens.binding(register);
        binding.etAccount.setText(MOBILE);
        binding.tvSendCode.performClick();
        Backend.idle();
        assertEquals("发送成功", Screens.toast());
        binding.etPassword.setText("Health#2026");
        binding.etVerificationcode.setText(Backend.smsCode(MOBILE));
        // The submit button must be enabled once phone, password and code are filled.
        assertTrue(binding.tvLogin.isEnabled());
        binding.tvLogin.performClick();
        Backend.idle();
        assertEquals("注册成功", Screens.toast());
        assertTrue(register.isFinishing());
        assertTrue(MyApplication.getInstance().isLogin());
        assertFalse(MyApplication.getInstance().getMmkv().getString("token", "").isEmpty());
        assertEquals(MOBILE, MyApplication.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void registrationChecksThePhoneThePasswordAndTheCode() {
        RegisterActivity register = Screens.open(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ActivityRegisterBinding binding = Screens.binding(register);
        // Seven digits are refused with a toast; the next check is on the toast, with no idle in
        // between.
        binding.etAccount.setText("1369009");
        binding.tvSendCode.performClick();
        assertEquals("请输入手机号", Screens.toast());
        // 13900000002 already exists; ChatActivityTest logs into it as the doctor.
        binding.etAccount.setText("13900000002");
        Backend.idle();
        binding.tvSendCode.performClick();
        Backend.idle();
        assertEquals("该手机号已注册", Screens.toast());

        binding.etAccount.setText("13690090502");
        // 123456 was never sent to this number, so a password that passes the screen's checks
        // reaches the server and fails on the code.
        binding.etVerificationcode.setText("123456");
        // Each row pairs a password with the toast it must produce. "Ab1#" has 4 characters and
        // fails the length rule, "health2026" has 10 but fails strength, and "Health#2026" passes
        // both and is refused for the code. The assert message is the password, so a failing row
        // is named.
        String[][] refusals = {{"Ab1#", "密码至少设置为8位"}, {"health2026", "密码强度不够"}, {"Health#2026", "验证码错误"}};
        for (String[] refusal : refusals) {
            binding.etPassword.setText(refusal[0]);
            binding.tvLogin.performClick();
            Backend.idle();
            assertEquals(refusal[0], refusal[1], Screens.toast());
        }
        assertFalse(register.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }
}
