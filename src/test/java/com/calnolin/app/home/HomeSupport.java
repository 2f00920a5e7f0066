package com.calnolin.app.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.databinding.HomeFragmentBinding;
import com.calnolin.app.fragment.HomeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test support for the home and family tests: accounts, direct backend calls, the home tab's views. */
final class HomeSupport {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 900000));

    private HomeSupport() {
    }

    /** Registers a new account and logs in as it through the app; returns its mobile. */
    static String newUser() throws Exception {
        String mobile = "1397" + String.format("%07d", next.incrementAndGet() % 10000000);
        Backend.register(mobile, "Home@2024");
        Backend.login(mobile, "Home@2024");
        return mobile;
    }

    /** Posts to the backend with the logged-in user's token, as another screen of the app would. */
    static JsonObject api(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", MyApplication.getInstance().getMmkv().getString("token", ""));
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("calnolin.server") + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static int firstFamilyId() throws Exception {
        return api("/UserApi/getMyFamilyList").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        return main;
    }

    static HomeFragment homeFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    static HomeFragmentBinding home(MainActivity main) {
        return DataBindingUtil.getBinding(homeFragment(main).getView());
    }

    /** The row at this position, laid out so that it can be tapped. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    /** Answers the scanner the app started for a result with this text, as ScannerActivity returns it. */
    static void scanned(Activity activity, String text) {
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("code", text));
        Backend.idle();
    }
}
