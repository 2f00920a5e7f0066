/*
 * Tests the chat tab of a live room, which LiveScreens opens by live id before the second tab
 * header is tapped. Two rooms on the same id act as sender and viewer. A sent message shows at
 * once for the sender but reaches the viewer only after the main looper advances by the 10-second
 * poll. Further tests cover the emoji panel, blank and refused sends, and poll timing when message
 * times are behind or equal. Others rebuild or destroy the screen while the chat is outstanding.
 * Each test registers its own user first.
 */
package com.calnolin.app.live;

import static com.calnolin.app.live.LiveScreens.room;
import static com.calnolin.app.live.LiveScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.LiveActivity;
import com.calnolin.app.entity.LiveChatMessage;
import com.calnolin.app.util.EmojiDataUtil;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The chat tab of a live room sends messages and polls others' every 10 s; emojis go into the input. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Opens the room on the given id and taps the second tab header to show the chat, idling
     * before the rows are read.
     */
    private static LiveActivity chatOf(int liveId) {
        LiveActivity room = room(liveId);
        room.findViewById(R.id.tvTab2).performClick();
        Backend.idle();
        return room;
    }

    /**
     * Sending is triggered by the IME send action on the input, not by a button.
     */
    private static void send(LiveActivity room, String text) {
        EditText input = room.findViewById(R.id.etChatInput);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.idle();
    }

    /**
     * Lays the chat out at 1000 by 20000 px so the rows these tests produce are all attached as
     * children. lastMessage depends on that, since it reads the last attached child.
     */
    private static RecyclerView rows(LiveActivity room) {
        RecyclerView rows = room.findViewById(R.id.recyclerViewChat);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        return rows;
    }

    private static String lastMessage(LiveActivity room) {
        RecyclerView rows = rows(room);
        // The last attached child is taken as the newest message.
        return ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tvMessage)).getText().toString();
    }

    /** The messages the chat shows, the list its adapter holds. */
    private static List<LiveChatMessage> shown(LiveActivity room) {
        // The reflected field holds the adapter's own list, so a test can change a shown message's
        // time in place before the next poll.
        return ReflectionHelpers.getField(rows(room).getAdapter(), "messageList");
    }

    private static void nextPoll() {
        // Advancing the main looper's clock by 10 s runs the poll scheduled on it; the idle then
        // lets that poll's request finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Backend.idle();
    }

    @Test
    public void aMessageIsSentAndReachesAnotherViewerAtTheNextPoll() throws Exception {
        LiveScreens.newUser("139444400");
        LiveActivity viewer = chatOf(1);
        // Counted before the other room sends, so the growth after the poll can be checked.
        int before = rows(viewer).getAdapter().getItemCount();

        LiveActivity sender = chatOf(1);
        send(sender, "医生您好");
        // A sent message clears the input.
        assertEquals("", ((EditText) sender.findViewById(R.id.etChatInput)).getText().toString());
        assertEquals("医生您好", lastMessage(sender));
        // Before a poll, the viewer's list has not changed.
        assertEquals(before, rows(viewer).getAdapter().getItemCount());

        nextPoll();
        assertEquals(before + 1, rows(viewer).getAdapter().getItemCount());
        assertEquals("医生您好", lastMessage(viewer));
    }

    @Test
    public void anEmojiGoesIntoTheInputAndClosesThePanel() throws Exception {
        LiveScreens.newUser("139444401");
        LiveActivity room = chatOf(1);
        room.findViewById(R.id.ivEmoji).performClick();
        assertEquals(View.VISIBLE, room.findViewById(R.id.llEmojiPanel).getVisibility());
        ViewPager2 pages = room.findViewById(R.id.viewPagerEmoji);
        pages.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 700, 300);
        RecyclerView page = pages.findViewById(R.id.rvEmojiPage);
        page.getChildAt(1).performClick();
        String emoji = EmojiDataUtil.getEmojiList(room).get(1).getText();
        assertEquals(emoji, ((EditText) room.findViewById(R.id.etChatInput)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.llEmojiPanel).getVisibility());
    }

    @Test
    public void anEmptyInputSendsNothingAndARefusedMessageIsWithdrawn() throws Exception {
        LiveScreens.newUser("139444402");
        // Room 3 is one whose live has ended, as the refusal toast below shows.
        LiveActivity ended = chatOf(3);
        int before = rows(ended).getAdapter().getItemCount();
        // Input made only of spaces adds no row.
        send(ended, "   ");
        assertEquals(before, rows(ended).getAdapter().getItemCount());

        send(ended, "还能看回放吗");
        // The refused message is not left in the list, a toast gives the reason, and the input
        // stays enabled.
        assertEquals(before, rows(ended).getAdapter().getItemCount());
        assertEquals("发送失败：直播已结束", toast());
        assertTrue(ended.findViewById(R.id.etChatInput).isEnabled());
    }

    @Test
    public void anOwnMessageIsShownOnceAfterThePollWhenTheDeviceClockIsBehind() throws Exception {
        LiveScreens.newUser("139444403");
        LiveActivity sender = chatOf(1);
        send(sender, "我的时钟慢一分钟");
        List<LiveChatMessage> messages = shown(sender);
        LiveChatMessage own = messages.get(messages.size() - 1);
        // The device's clock a minute behind the server's.
        own.setTime(own.getTime() - 60);
        // The sender's own message now reads earlier than the server's copy, and the poll must not
        // add that copy again, so the count stays the same.
        int before = messages.size();
        nextPoll();
        assertEquals(before, rows(sender).getAdapter().getItemCount());
    }

    @Test
    public void aMessageStoredInTheSameSecondAsTheLastShownOneAppearsAtTheNextPoll() throws Exception {
        LiveScreens.newUser("139444404");
        LiveActivity sender = chatOf(1);
        send(sender, "第一句");
        LiveActivity viewer = chatOf(1);
        send(sender, "第二句");
        // A third room on the same id loads the stored chat, which supplies the server's time for
        // the second message.
        List<LiveChatMessage> stored = shown(chatOf(1));
        List<LiveChatMessage> seen = shown(viewer);
        // The last shown message and the one just stored fall in the same second.
        seen.get(seen.size() - 1).setTime(stored.get(stored.size() - 1).getTime());
        int before = seen.size();
        nextPoll();
        // A message whose time equals the last one shown is still added, so the count grows by one
        // and the second message ends the list.
        assertEquals(before + 1, rows(viewer).getAdapter().getItemCount());
        assertEquals("第二句", lastMessage(viewer));
    }

    @Test
    public void aReservationThatRebuildsThePagesLeavesNoChatListenerOnTheWindow() throws Exception {
        LiveScreens.newUser("139444405");
        LiveActivity upcoming = chatOf(2);
        // Tapping the status of the upcoming room makes the reservation.
        upcoming.findViewById(R.id.tvLiveStatus).performClick();
        Backend.idle();
        // No assert follows: the test holds if the global layout forced below runs without error
        // after the pages are rebuilt.
        assertEquals("预约成功", toast());
        // The rebuilt pages destroyed the chat's view; the window lays out again.
        upcoming.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void leavingTheRoomWhileItsChatLoadsDoesNotCrash() throws Exception {
        LiveScreens.newUser("139444406");
        // A message is posted first, so room 1's chat has content to load.
        send(chatOf(1), "先走了");
        // Returned as a controller so the screen's lifecycle can be driven to destroy.
        ActivityController<LiveActivity> controller = LiveScreens.opened(1);
        ViewPager2 pages = controller.get().findViewById(R.id.viewPager);
        // Switches to the chat page without animation, before any layout.
        pages.setCurrentItem(1, false);
        // Laid out at once, the chat page is made and asks for the chat, which is still on its way.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1000, 2000);
        // The screen is destroyed before any idle, so the chat request can only be answered after
        // it is gone. The test passes if the idle runs without error.
        controller.pause().stop().destroy();
        Backend.idle();
    }
}
