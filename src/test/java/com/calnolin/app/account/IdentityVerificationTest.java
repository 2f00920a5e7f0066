/*
 * After a WeChat login, the test opens IdentityVerificationActivity and binds a phone through the
 * tele dialog by sending a code, typing it and confirming. It then sets an ID card through the
 * etContent dialog. Both values must show on the screen and be kept in MyApplication's user info.
 * For the ID card, a 16-character number must be refused first, and then an 18-character one
 * ending in X is accepted.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.IdentityVerificationActivity;
import com.calnolin.app.databinding.ActivityIdentityVerificationBinding;
import com.calnolin.app.entity.UserinfoEntity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A WeChat account binds a phone by SMS and sets its ID card. */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationTest {
    private static final String MOBILE = "13690093901";

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void phoneAndIdCardAreBoundAndKeptInTheUserInfo() {
        // start is given the LoginActivity as context, and the intent it starts is read from the
        // application's shadow.
        IdentityVerificationActivity.start(Screens.wechatLogin());
        IdentityVerificationActivity screen = Screens.open(IdentityVerificationActivity.class,
                shadowOf(MyApplication.getInstance()).getNextStartedActivity());
        Backend.idle();
        ActivityIdentityVerificationBinding binding = Screens.binding(screen);
        // A fresh WeChat account has neither value, so both rows show the same placeholder.
        assertEquals("点击设置", binding.tvTele.getText().toString());
        assertEquals("点击设置", binding.tvShenfenId.getText().toString());

        binding.llTele.performClick();
        Dialog tele = ShadowDialog.getLatestDialog();
        ((EditText) tele.findViewById(R.id.et_tele)).setText(MOBILE);
        tele.findViewById(R.id.tvSendCode).performClick();
        Backend.idle();
        assertEquals("发送成功", Screens.toast());
        ((EditText) tele.findViewById(R.id.et_code)).setText(Backend.smsCode(MOBILE));
        tele.findViewById(R.id.tvSet).performClick();
        Backend.idle();
        assertEquals(MOBILE, binding.tvTele.getText().toString());
        // Once a phone is bound, its row is disabled.
        assertFalse(binding.llTele.isEnabled());

        binding.llShenfenId.performClick();
        Dialog idCard = ShadowDialog.getLatestDialog();
        EditText content = idCard.findViewById(R.id.etContent);
        content.setText("1101051949123100");
        // The refusal is only a toast: the dialog stays open and the same content field is reused
        // for the second attempt.
        idCard.findViewById(R.id.tvEnsure).performClick();
        assertEquals("请输入有效的身份证", Screens.toast());
        Backend.idle();
        // 18 characters, the last one being X.
        content.setText("11010519491231002X");
        idCard.findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        assertEquals("11010519491231002X", binding.tvShenfenId.getText().toString());
        UserinfoEntity.DataBean user = MyApplication.getInstance().getUserInfo();
        assertEquals(MOBILE, user.getMobile());
        assertEquals("11010519491231002X", user.getIdCard());
    }
}
