package com.calnolin.app.live;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.LiveActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Test helpers of the live screens: a fresh logged-in user, a live room as LiveActivity.start opens it, the app's toast text. */
final class LiveScreens {
    private static int users;

    private LiveScreens() {
    }

    /** Registers and logs in a new customer, so each test starts with its own reservations and wallet. */
    static void newUser(String mobilePrefix) throws Exception {
        String mobile = mobilePrefix + String.format("%02d", ++users);
        Backend.register(mobile, "Live@2024");
        Backend.login(mobile, "Live@2024");
    }

    static ActivityController<LiveActivity> opened(int liveId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.EXTRA_LIVE_DATA, liveId);
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        Backend.idle();
        return room;
    }

    static LiveActivity room(int liveId) {
        return opened(liveId).get();
    }

    /** The text of the latest toast; MyToastUtil shows it in its own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
