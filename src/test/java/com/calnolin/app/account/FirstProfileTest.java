/*
 * Walks through the profile screen that a WeChat login leads to. Each field row opens a dialog,
 * and type() fills and confirms the etContent dialog; the sex row instead opens SettingSex. The
 * saved values are then checked by opening the screen anew from the same intent, so they must come
 * from a fresh load. Backend.idle() follows every step that reaches the server, so toasts and
 * texts are read after the reply.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.SettingsInformationfoActivity;
import com.calnolin.app.databinding.ActivitySettingsInformationBinding;
import com.calnolin.app.dialog.SettingSex;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first profile after a login: name, age and sex, as the server then holds them. */
@RunWith(RobolectricTestRunner.class)
public class FirstProfileTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Acts on the most recent dialog, so it must be called right after the click that opens it.
     */
    private static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText(text);
        dialog.findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
    }

    @Test
    public void nameAgeAndSexAreSavedAndShownAsTheServerHoldsThem() {
        LoginActivity login = Screens.wechatLogin();
        Intent profile = shadowOf(login).getNextStartedActivity();
        SettingsInformationfoActivity screen = Screens.open(SettingsInformationfoActivity.class, profile);
        Backend.idle();
        ActivitySettingsInformationBinding binding = Screens.binding(screen);
        // Only the prefix of the default name after a WeChat login is checked.
        assertTrue(binding.tvName.getText().toString().startsWith("微信用户"));
        assertEquals("点击设置", binding.tvAge.getText().toString());
        binding.llName.performClick();
        type("张三");
        binding.llAge.performClick();
        // 200 is refused: the test expects a toast and the same dialog still showing, so the
        // following type("36") fills that dialog again.
        type("200");
        assertEquals("年龄应在1到150之间", Screens.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        type("36");
        binding.llSex.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingSex);
        // btn_nan is tapped in the SettingSex dialog, and the success toast is checked only after
        // that tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_nan).performClick();
        Backend.idle();
        assertEquals("修改成功", Screens.toast());
        // tvSure closes the screen; the reopen below reuses profile, so the shown values come from
        // the server rather than from the first instance.
        binding.tvSure.performClick();
        assertTrue(screen.isFinishing());

        ActivitySettingsInformationBinding again = Screens.binding(Screens.open(SettingsInformationfoActivity.class, profile));
        Backend.idle();
        assertEquals("张三", again.tvName.getText().toString());
        assertEquals("36", again.tvAge.getText().toString());
        assertEquals("男", again.tvSex.getText().toString());
    }
}
