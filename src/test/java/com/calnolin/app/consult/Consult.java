package com.calnolin.app.consult;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test support of the consultation and chat tests: a patient ready to book, views found by their text. */
public final class Consult {
    public static final String PASSWORD = "Patient@2024";

    private Consult() {
    }

    /** A new account with a mobile and a valid ID card, logged in through the app. */
    public static void patient(String mobile) throws Exception {
        Backend.register(mobile, PASSWORD);
        Backend.login(mobile, PASSWORD);
        post("/UserApi/setIdCard", "idCard", "11010519491231002X");
        Backend.login(mobile, PASSWORD);
        while (nextStarted() != null) {
            // the screens the logins opened
        }
    }

    /** A form POST with the logged-in user's token, as another screen of the app would send it. */
    public static String post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", MyApplication.getInstance().getMmkv().getString("token", ""));
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("calnolin.server") + path).post(form.build()).build()).execute()) {
            return response.body().string();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The text of the latest toast, the app's custom toast included. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView custom = view == null ? null : view.findViewById(R.id.custom_toast_message);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first shown view under root whose text (or hint) contains text. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (((TextView) root).getText().toString().contains(text)
                || String.valueOf(((TextView) root).getHint()).contains(text))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View need(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " among " + texts(root), view);
        return view;
    }

    /** Taps the view showing text as a finger would: the nearest view that handles clicks takes it. */
    public static void tap(View root, String text) {
        tap(need(root, text));
    }

    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static String texts(View root) {
        if (root instanceof TextView) {
            return "[" + ((TextView) root).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
