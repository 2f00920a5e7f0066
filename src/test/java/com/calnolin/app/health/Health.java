package com.calnolin.app.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Test support of the health and clinic tests: a new logged-in user, the next screen, the custom toast. */
public final class Health {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Health() {
    }

    /** Registers a new account and logs in with it through the app; returns its mobile. */
    public static String newUser() throws Exception {
        String mobile = String.format("13752%06d", SEQ.incrementAndGet());
        Backend.register(mobile, "Health@2024");
        Backend.login(mobile, "Health@2024");
        return mobile;
    }

    /** Starts the screen that {@code from} started last, as the system would, and lets its requests answer. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        Backend.idle();
        return controller;
    }

    /** The text of the last toast, custom (MyToastUtil) or plain. */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view != null ? ((TextView) view.findViewById(R.id.custom_toast_message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The view of row {@code position} of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Posts a form to the backend stand-in with the logged-in user's token, as a party outside the app would. */
    public static JsonObject post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", MyApplication.getInstance().getMmkv().getString("token", ""));
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty(MyApplication.SERVER_PROPERTY) + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
