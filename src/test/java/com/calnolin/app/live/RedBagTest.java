/*
 * Checks the red packets of the on-air live 1 in LiveActivity. A packet row counts down, cannot be
 * opened until the countdown ends, and then opens a dialog. The dialog's receive button pays a
 * share into the wallet and removes the row. Time is moved with idleFor on the main looper, and
 * Backend.idle follows each step that calls the server. One user can receive a packet only once,
 * the ended live 3 has no packet adapter, and a packet passed in later through handleRedBagData
 * runs its own countdown once it becomes the first row.
 */
package com.calnolin.app.live;

import static com.calnolin.app.live.LiveScreens.room;
import static com.calnolin.app.live.LiveScreens.text;
import static com.calnolin.app.live.LiveScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.LiveActivity;
import com.calnolin.app.activity.MyMoneyActivity;
import com.calnolin.app.entity.LiveRedBagListEntity;
import com.google.gson.Gson;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A red packet of a live on air counts down, then opens and is received into the wallet. */
@RunWith(RobolectricTestRunner.class)
public class RedBagTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Lays the packet list out at 1000 by 300 pixels so that its first row exists, then returns
     * it. Calling it again after a change returns the current first row.
     */
    private static View firstBag(LiveActivity room) {
        RecyclerView bags = room.findViewById(R.id.recyclerViewRedBags);
        bags.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        bags.layout(0, 0, 1000, 300);
        return bags.getChildAt(0);
    }

    /** Waits out the packet's 10 s countdown, then opens it. */
    private static Dialog openAfterCountdown(LiveActivity room) {
        // Ten seconds of main-looper time run the countdown out before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Backend.idle();
        firstBag(room).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void aPacketCountsDownOpensAndItsShareReachesTheWallet() throws Exception {
        LiveScreens.newUser("139555500");
        LiveActivity live = room(1);
        assertEquals(View.VISIBLE, live.findViewById(R.id.recyclerViewRedBags).getVisibility());
        View bag = firstBag(live);
        // The row shows the packet as ¥5 and the dialog as 5元, while this new user's wallet reads
        // 0.5 after receiving it.
        assertEquals("¥5", ((TextView) bag.findViewById(R.id.tvRedBagAmount)).getText().toString());
        assertEquals(View.VISIBLE, bag.findViewById(R.id.tvCountdown).getVisibility());
        // Right after opening, the text is between 00:00 and 00:10. The pattern also allows for
        // ticks that have already passed.
        assertTrue(((TextView) bag.findViewById(R.id.tvCountdown)).getText().toString().matches("00:(0\\d|10)"));
        Dialog before = ShadowDialog.getLatestDialog();
        bag.performClick();
        // The latest dialog is the same object before and after the click, so a click during the
        // countdown opens nothing.
        assertSame(before, ShadowDialog.getLatestDialog());

        RecyclerView bags = live.findViewById(R.id.recyclerViewRedBags);
        int shown = bags.getAdapter().getItemCount();
        Dialog dialog = openAfterCountdown(live);
        assertEquals("5元", ((TextView) dialog.findViewById(R.id.tvRedBagAmount)).getText().toString());
        dialog.findViewById(R.id.tvReceiveButton).performClick();
        Backend.idle();
        assertEquals("领取成功", toast());
        assertFalse(dialog.isShowing());
        // The received packet's row is removed, so the list is one row shorter.
        assertEquals(shown - 1, bags.getAdapter().getItemCount());

        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        Backend.idle();
        assertEquals("0.5", text(wallet, R.id.tvPrice));
    }

    @Test
    public void aPacketIsReceivedOnceAndOnlyLiveRoomsHavePackets() throws Exception {
        LiveScreens.newUser("139555501");
        openAfterCountdown(room(1)).findViewById(R.id.tvReceiveButton).performClick();
        Backend.idle();
        assertEquals("领取成功", toast());

        // The same user opens room 1 again. The server refuses a second receipt, and the dialog
        // stays open with its button still enabled.
        Dialog again = openAfterCountdown(room(1));
        again.findViewById(R.id.tvReceiveButton).performClick();
        Backend.idle();
        assertEquals("领取失败：您已领取过该红包", toast());
        assertTrue(again.isShowing());
        assertTrue(again.findViewById(R.id.tvReceiveButton).isEnabled());

        RecyclerView replayBags = room(3).findViewById(R.id.recyclerViewRedBags);
        // The ended live never gets a packet adapter, so getAdapter is null rather than an empty
        // list.
        assertNull(replayBags.getAdapter());
    }

    @Test
    public void aLaterPacketCountsDownInItsNewRowOnceAnEarlierOneIsReceived() throws Exception {
        LiveScreens.newUser("139555502");
        LiveActivity live = room(1);
        // A second packet with a 15 s countdown, handed in as a poll of the packet list brings it.
        LiveRedBagListEntity later = new Gson().fromJson("{\"isSuccess\":1,\"data\":[{\"id\":90,\"liveId\":1,"
                + "\"num\":1,\"remainNum\":1,\"money\":3,\"timeLong\":15}]}", LiveRedBagListEntity.class);
        // handleRedBagData is private and is reached by reflection, so renaming it breaks this
        // test.
        ReflectionHelpers.callInstanceMethod(live, "handleRedBagData", ClassParameter.from(LiveRedBagListEntity.class, later));
        // Receiving packet 1 removes its row, so the later packet of 3 becomes the first row.
        openAfterCountdown(live).findViewById(R.id.tvReceiveButton).performClick();
        Backend.idle();
        assertEquals("领取成功", toast());
        assertEquals("¥3", ((TextView) firstBag(live).findViewById(R.id.tvRedBagAmount)).getText().toString());

        // Reading firstBag again after each wait checks the new first row. Its countdown runs on
        // its own: still under ten seconds at first, and hidden three seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((TextView) firstBag(live).findViewById(R.id.tvCountdown)).getText().toString().matches("00:0\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, firstBag(live).findViewById(R.id.tvCountdown).getVisibility());
    }
}
