package com.calnolin.app.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.wxapi.WXPayEntryActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test support of the shop tests: a fresh logged-in customer, screens, list rows and the custom toast. */
final class Shopper {
    private static final AtomicInteger next = new AtomicInteger();

    private Shopper() {
    }

    /** Registers and logs in a new customer, as the app keeps a login. */
    static void login() throws Exception {
        String mobile = "1375500" + String.format("%04d", next.incrementAndGet());
        Backend.register(mobile, "Shop@2024");
        Backend.login(mobile, "Shop@2024");
    }

    /** Lets time pass beyond the double-tap guard of NoFastClickListener. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Starts the screen the app asked for with this intent, and lets its calls answer. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.idle();
        return activity;
    }

    /** The screen the activity started last, opened. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent);
        }
        return open(screen, intent);
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row view at position of a laid-out list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the first entry of each wheel of the region picker (province, city, district). */
    static void pickRegion() {
        for (int level = 0; level < 3; level++) {
            ArrayList<View> confirm = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(0).performClick();
        }
    }

    /**
     * Delivers the WeChat stand-in's answer to the pay request the app sent last: unpaid, as the
     * stand-in answers, or paid when this test code says so.
     */
    static Intent wechatAnswer(boolean paid) {
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (answer == null || !answer.getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity")) {
            throw new AssertionError("no pay request reached WeChat: " + answer);
        }
        if (paid) {
            answer.putExtra("wxstandin.errCode", 0);
        }
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    /** The text of the app's custom toast (MyToastUtil) shown last. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }
}
