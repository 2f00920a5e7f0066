/*
 * Drives the app from the launcher activity in its manifest through each activity it starts in
 * turn, and dumps every screen on the way. start() builds the launcher activity and captures it,
 * along with any dialog it shows, then taps that dialog's tvEnsure view and idles the main looper.
 * It then follows getNextStartedActivity from screen to screen until no screen starts another.
 * show() numbers each capture with the shared shot counter, prints the texts that collect()
 * gathers, and writes the decor view as a PNG into dir.
 */
package com.calnolin.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity of the
 * manifest under Robolectric with MyApplication, and for each screen shown prints its visible texts
 * and writes a PNG of it to target/screens. Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Output folder for the PNGs; start() creates it before the first show() writes into it.
     */
    private final File dir = new File("target/screens");
    /**
     * Running count of captured screens, incremented in show() so file names sort in capture
     * order: the third capture of a screen named X becomes 03-X.png.
     */
    private int shot;

    @BeforeClass
    public static void server() {
        System.out.println("backend stand-in: " + Backend.start());
    }

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // The package manager reports this intent for the launcher activity, and its component
        // names the class that is built next.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(start.getClass().getSimpleName(), start.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The capture is skipped when the launcher shows no dialog or the latest one is no longer
        // showing.
        if (dialog != null && dialog.isShowing()) {
            show(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            View agree = dialog.findViewById(R.id.tvEnsure);
            // If the dialog has no tvEnsure view, the walk goes on without clicking anything.
            if (agree != null) {
                agree.performClick();
            }
        }
        // Two seconds of main-looper time let work that the launcher posted with a delay run
        // before its started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        // Each screen is built from the intent its predecessor started, so the walk ends at the
        // first screen that starts no activity.
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Backend.idle() runs between building the screen and capturing it, as the other tests
            // do after any step that reaches the server.
            Backend.idle();
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + (++shot) + ": " + name);
        for (String t : texts) {
            System.out.println("   " + t);
        }
        // A view that has not been laid out can report zero width or height, which createBitmap
        // rejects; the floor of 1 turns a 0 x 1920 root into 1 x 1920.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d-%s.png", shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // pruned whole and their texts are never printed.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts also extend TextView, so their texts are listed too; empty ones
        // are skipped, and newlines are flattened so that each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        // Children are visited in index order, so texts appear depth first in the order the
        // hierarchy holds them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
