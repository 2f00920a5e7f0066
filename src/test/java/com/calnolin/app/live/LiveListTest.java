/*
 * Drives the live list screens under Robolectric against the backend that each class starts before
 * its tests. The home tab's live card and the shop tab's live row both lead to MyLiveListActivity.
 * There the top live can be reserved and then watched, the replay list opens a room, and a search
 * filters by live name. The reservation then shows up in MyAppointListActivity, and without a
 * login the reserve click only toasts. Tests that reserve first make their own user through
 * LiveScreens.newUser, so counts do not depend on other tests; the two search tests register no
 * user.
 */
package com.calnolin.app.live;

import static com.calnolin.app.live.LiveScreens.text;
import static com.calnolin.app.live.LiveScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.LiveActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.MyAppointListActivity;
import com.calnolin.app.activity.MyLiveListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home live card and the shop entry (setting 151) lead to the live list; search it; reserve, then my reservations. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    /**
     * Runs before any test of the class, so every screen built below has the backend to call.
     */
    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Takes the intent that `from` last started, checks its target class, and builds the next
     * screen from that same intent so its extras arrive. Robolectric removes each intent it
     * returns, so each start can be taken only once. The idle after setup comes before the caller
     * reads the screen.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.idle();
        return started;
    }

    /**
     * getChildAt returns rows only after the list has been measured and laid out. This forces a
     * layout at a fixed 1000 by 3000 pixel frame, tall enough for the few rows the tests read.
     */
    private static RecyclerView laidOut(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void homeCardToTheListReserveTheTopLiveThenFindItInMyReservations() throws Exception {
        LiveScreens.newUser("139222200");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        View card = main.findViewById(R.id.llLiveState);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("春季过敏防治直播", text(main, R.id.zhibo_txt));
        assertEquals("观看", ((TextView) card.findViewById(R.id.tvBtn)).getText().toString());
        // Opening the shop tab shows its live row. Only the target class of that row's click is
        // checked, and reading it here takes that intent, so the later call to next gets the
        // card's intent instead.
        main.findViewById(R.id.lly_home_bar_shang).performClick();
        Backend.idle();
        View shopLive = main.findViewById(R.id.llLive);
        assertEquals(View.VISIBLE, shopLive.getVisibility());
        shopLive.performClick();
        assertEquals(MyLiveListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The card's more link must also start the list screen; next builds it from this click's
        // intent.
        card.findViewById(R.id.tvMore).performClick();
        MyLiveListActivity list = next(main, MyLiveListActivity.class);
        assertEquals("春季过敏防治直播", text(list, R.id.tvLiveName));
        assertTrue(text(list, R.id.tvLiveInfo).endsWith("人已预约"));
        assertEquals("观看", text(list, R.id.tvBtn));
        // Only the ended live is in the replay list. Its replay button opens a room with live id 3
        // in the extra, and the -1 default makes a missing extra fail.
        RecyclerView replays = laidOut(list, R.id.recycLive);
        assertEquals(1, replays.getAdapter().getItemCount());
        assertEquals("儿童用药安全讲座（回放）", ((TextView) replays.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("01:00:00", ((TextView) replays.getChildAt(0).findViewById(R.id.tvDuration)).getText().toString());
        replays.getChildAt(0).findViewById(R.id.btnReplay).performClick();
        assertEquals(3, shadowOf(list).getNextStartedActivity().getIntExtra(LiveActivity.EXTRA_LIVE_DATA, -1));

        // Before reserving, the top button reads the watch label. Clicking it reserves, the
        // success toast appears and the label turns to the reserved one. A second click on the
        // reserved button opens room 1 instead of reserving again.
        list.findViewById(R.id.tvBtn).performClick();
        Backend.idle();
        assertEquals("预约成功", toast());
        assertEquals("已预约", text(list, R.id.tvBtn));
        list.findViewById(R.id.tvBtn).performClick();
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra(LiveActivity.EXTRA_LIVE_DATA, -1));

        // The reservation above is this new user's only one, so the appointment list has one row
        // with the reserved label, and its click opens live 1.
        list.findViewById(R.id.tvMyReserve).performClick();
        MyAppointListActivity appointments = next(list, MyAppointListActivity.class);
        RecyclerView rows = laidOut(appointments, R.id.recycAppoint);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("春季过敏防治直播", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("已预约", ((TextView) rows.getChildAt(0).findViewById(R.id.tvYuyue)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.llItem).performClick();
        assertEquals(1, shadowOf(appointments).getNextStartedActivity().getIntExtra(LiveActivity.EXTRA_LIVE_DATA, -1));
    }

    @Test
    public void reservingNeedsALoginAndNoReservationShowsTheEmptyText() throws Exception {
        LiveScreens.newUser("139222201");
        MyAppointListActivity appointments = Robolectric.buildActivity(MyAppointListActivity.class).setup().get();
        Backend.idle();
        // A newly registered user has no reservations, so the empty text shows and the list is
        // GONE.
        assertEquals(View.VISIBLE, appointments.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, appointments.findViewById(R.id.recycAppoint).getVisibility());

        // The login flag is cleared before the list opens. The reserve click then ends in the
        // login prompt toast, and the button keeps its watch label.
        MyApplication.getInstance().setLogin(false);
        MyLiveListActivity list = Robolectric.buildActivity(MyLiveListActivity.class).setup().get();
        Backend.idle();
        list.findViewById(R.id.tvBtn).performClick();
        Backend.idle();
        assertEquals("请先登录", toast());
        assertEquals("观看", text(list, R.id.tvBtn));
    }

    @Test
    public void searchingAWordOfALiveNameShowsThatLiveOnTop() {
        MyLiveListActivity list = Robolectric.buildActivity(MyLiveListActivity.class).setup().get();
        Backend.idle();
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("血压");
        // The search runs through the editor's search action, as the keyboard's search key would
        // send it. A word from a live's name brings that live to the top card, and an empty search
        // brings back the default top live.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals("家庭血压管理公开课", text(list, R.id.tvLiveName));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals("春季过敏防治直播", text(list, R.id.tvLiveName));
    }

    @Test
    public void searchingAWordNoLiveNameHasHidesTheTopLiveAndTheReplays() {
        MyLiveListActivity list = Robolectric.buildActivity(MyLiveListActivity.class).setup().get();
        Backend.idle();
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("没有这场直播");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        // With no match, the top card is hidden and the replay list is empty rather than left with
        // earlier results.
        assertEquals(View.GONE, list.findViewById(R.id.llTopLive).getVisibility());
        assertEquals(0, laidOut(list, R.id.recycLive).getAdapter().getItemCount());
    }
}
