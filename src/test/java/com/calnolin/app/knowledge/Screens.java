/*
 * Test helpers shared by the knowledge tests that take the system's place in switching screens. A
 * tap's started intent is read from the shadow of the current activity, and the matching activity
 * is built and set up from that intent. The helpers also lay out lists so their item views exist,
 * and gather every visible text in a view tree for contains-style asserts. Each tap and each
 * screen setup is followed by Backend.idle before anything is read.
 */
package com.calnolin.app.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps through the screens of the knowledge tab as a user does: taps, then the next screen. */
final class Screens {
    private Screens() {
    }

    /** MainActivity (as StartActivity opens it in user mode), switched to its knowledge tab. */
    static Activity knowledgeTab() {
        // Empties the queue of started intents, so a later open sees only intents started after
        // this point.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens a login opened before
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        main.findViewById(R.id.lly_home_bar_recommend).performClick();
        Backend.idle();
        return main;
    }

    /**
     * Returns the first fragment of the type among those the activity's support manager holds, and
     * fails the test if none matches. Fragments nested inside other fragments are not searched.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the view and opens the screen it started, as the system would. */
    static <T extends Activity> T tapInto(Activity from, View view, Class<T> screen) {
        view.performClick();
        Backend.idle();
        return open(from, screen);
    }

    /**
     * Takes the next intent started from the activity, checks that it names the expected class,
     * and builds that activity with the intent so its extras reach the new screen. The test fails
     * if the tap started nothing or started another screen.
     */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        Backend.idle();
        return opened;
    }

    /** The item view of a list at a position (laid out). */
    static View item(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // A horizontal list gets an unspecified width. A vertical one gets a fixed width of 1080
        // and an unspecified height, so in either case the layout has room along the scroll axis
        // for every item to get a view holder.
        boolean across = rv.getLayoutManager().canScrollHorizontally();
        rv.measure(View.MeasureSpec.makeMeasureSpec(across ? 0 : 1080, across ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // The lookup fails when the position is past the adapter's count or was not laid out.
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** The texts shown in a view tree, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void collect(View view, List<String> out) {
        // Invisible and gone views, with everything under them, are skipped, so texts reports only
        // what is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list's rows are read through item, so every adapter position is laid out first; a null
        // adapter counts as empty. The return stops the list from also being walked as a
        // ViewGroup, which would add its attached rows a second time.
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            for (int i = 0; i < (rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount()); i++) {
                collect(item(rv, i), out);
            }
            return;
        }
        // Empty texts are skipped. Subclasses of TextView, such as Button and EditText, are
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
