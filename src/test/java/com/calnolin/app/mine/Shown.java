package com.calnolin.app.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.calnolin.app.R;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper: what the user sees (the app's custom toasts, the latest dialog) and the screen a tap starts. */
public final class Shown {
    private Shown() {
    }

    /** The text of the latest toast, custom (MyToastUtil) or plain. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView custom = view == null ? null : view.findViewById(R.id.custom_toast_message);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** The latest request of the given activity to start one of this type (others it started are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        for (Intent intent; (intent = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("did not start " + type.getSimpleName());
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity the given one asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, started(from, type)).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Destroys the screens next() opened, so that their observers of app-wide events (such as
     * "wxcode") do not act in a later test of the same JVM.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The view of the fragment of this type that the activity shows. */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
