/*
 * Shared helpers for the account tests. open builds an activity through its full lifecycle,
 * binding recovers the data binding of its content view, and toast reads the app's custom toast
 * layout. wechatLogin combines them into a full WeChat login and returns the LoginActivity for
 * further checks.
 */
package com.calnolin.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.contracts.LoginContract;
import com.calnolin.app.databinding.ActivityLoginBinding;
import com.calnolin.app.wxapi.WXEntryActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test support for the account screens: bindings, the app's custom toasts, a WeChat login. */
final class Screens {
    private Screens() {
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout root is the first child of android.R.id.content, and getBinding returns the
        // binding attached to it; the generic type is inferred by the caller and not checked.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The text of the last MyToastUtil toast. */
    static String toast() {
        // Reads the message from the toast's own view, so it works only for toasts shown with the
        // app's layout that holds custom_toast_message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    /** LoginActivity as FiveFragment's LoginContract opens it, agreement ticked, WeChat tapped, answer handed on. */
    static LoginActivity wechatLogin() {
        LoginActivity login = open(LoginActivity.class, new LoginContract().createIntent(RuntimeEnvironment.getApplication(), null));
        ActivityLoginBinding binding = binding(login);
        binding.ivAgreement.performClick();
        binding.wxTxt.performClick();
        // The WeChat tap starts an activity from the application; that intent is delivered to
        // WXEntryActivity as WeChat's answer, and Backend is idled so the login request completes
        // before returning.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        Backend.idle();
        return login;
    }
}
