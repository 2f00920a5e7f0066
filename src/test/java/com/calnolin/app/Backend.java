package com.calnolin.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calnolin.app.activity.LoginTeleActivity;
import com.calnolin.app.databinding.ActivityLoginTeleBinding;
import com.calnolin.app.util.MD5;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.Robolectric;

/**
 * Test support: starts the backend stand-in (stubs/backend) once and points the app at it before
 * MyApplication starts; reads the SMS codes it writes to its log; logs in through the app's own
 * phone login screen.
 */
public final class Backend {
    private static final Pattern SMS = Pattern.compile("SMS to (\\d+): (\\w+)");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static String url;

    private Backend() {
    }

    public static synchronized String start() {
        if (url == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                private final ByteArrayOutputStream line = new ByteArrayOutputStream();

                @Override
                public void write(int b) {
                    write(new byte[] {(byte) b}, 0, 1);
                }

                /** Hands each write on whole, so the multi-byte characters of a line reach the report intact. */
                @Override
                public synchronized void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    for (int i = off; i < off + len; i++) {
                        if (b[i] != '\n') {
                            line.write(b[i]);
                            continue;
                        }
                        Matcher m = SMS.matcher(new String(line.toByteArray(), StandardCharsets.UTF_8));
                        if (m.find()) {
                            codes.put(m.group(1), m.group(2));
                        }
                        line.reset();
                    }
                }
            }, true, StandardCharsets.UTF_8));
            url = backend.BackendServer.start(0).baseUrl();
            System.setProperty("calnolin.server", url);
        }
        return url;
    }

    /** The last SMS code the backend "sent" to this mobile. */
    public static String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** Lets the HTTP calls in flight answer: the main looper runs their callbacks. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Registers a new account on the backend (SMS code, then reg), as RegisterActivity posts it. */
    public static void register(String mobile, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(url + "/UserApi/getSmsCode")
                .post(new FormBody.Builder().add("mobile", mobile).build()).build()).execute().close();
        client.newCall(new Request.Builder().url(url + "/UserApi/reg")
                .post(new FormBody.Builder().add("mobile", mobile).add("password", MD5.encode(password))
                        .add("code", smsCode(mobile)).build()).build()).execute().close();
    }

    /** Logs in through LoginTeleActivity, so the app keeps the token and user as it does after a login. */
    public static void login(String mobile, String password) {
        LoginTeleActivity login = Robolectric.buildActivity(LoginTeleActivity.class).setup().get();
        ActivityLoginTeleBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.etAccount.setText(mobile);
        binding.etPassword.setText(password);
        binding.tvLogin.performClick();
        idle();
    }
}
