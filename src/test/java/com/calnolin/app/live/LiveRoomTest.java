/*
 * Opens LiveActivity for fixed live ids through LiveScreens.room and checks what each state of a
 * live shows. The on-air live 1 plays its stream, the ended live 3 plays a recording under the
 * backend's address, and the upcoming live 2 offers a reserve button. The player's address is read
 * by reflection, and the detail text comes from the WebView's last loaded data. Other tests cover
 * recreating the activity, a missing id and an unknown id.
 */
package com.calnolin.app.live;

import static com.calnolin.app.live.LiveScreens.room;
import static com.calnolin.app.live.LiveScreens.text;
import static com.calnolin.app.live.LiveScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.viewpager2.widget.ViewPager2;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.LiveActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A live room plays the live stream while on air, the recording once ended; an upcoming one is reserved there. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** The address the room handed to the video player (the renderer's stand-in keeps it). */
    private static String playing(LiveActivity room) {
        // Reads the player view's private url field by reflection, so renaming that field breaks
        // this helper.
        return ReflectionHelpers.getField(room.findViewById(R.id.videoPlayer), "url");
    }

    @Test
    public void theRoomPlaysTheLiveStreamWhileOnAirAndTheRecordingOnceEnded() throws Exception {
        LiveScreens.newUser("139333300");
        LiveActivity live = room(1);
        assertEquals("春季过敏防治直播", text(live, R.id.zhiboTitle));
        assertTrue(text(live, R.id.timePersionTxt).startsWith("直播时间:"));
        assertEquals("http://live.example/stream/live.m3u8", playing(live));
        // The on-air live hides the status button that upcoming lives use for reserving.
        assertEquals(View.GONE, live.findViewById(R.id.tvLiveStatus).getVisibility());
        WebView detail = live.findViewById(R.id.webViewLiveDetail);
        assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.contains("皮肤科医生讲解春季过敏的预防与护理"));
        live.findViewById(R.id.tvTab2).performClick();
        assertEquals(1, ((ViewPager2) live.findViewById(R.id.viewPager)).getCurrentItem());

        LiveActivity replay = room(3);
        assertEquals("儿童用药安全讲座（回放）", text(replay, R.id.zhiboTitle));
        // Backend.start returns the server's base address here, and the recording path is appended
        // to it.
        assertEquals(Backend.start() + "/static/replay3.mp4", playing(replay));
    }

    @Test
    public void theRoomKeepsItsDetailAndChatWhenRecreated() throws Exception {
        LiveScreens.newUser("139333302");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.EXTRA_LIVE_DATA, 1);
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        Backend.idle();
        // The test moves to the chat tab before recreate and back to the detail tab after. This
        // checks that the new instance loads the detail page again, not only the first instance.
        controller.get().findViewById(R.id.tvTab2).performClick();
        Backend.idle();
        controller.recreate();
        Backend.idle();
        controller.get().findViewById(R.id.tvTab1).performClick();
        Backend.idle();
        WebView detail = controller.get().findViewById(R.id.webViewLiveDetail);
        assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.contains("皮肤科医生讲解春季过敏的预防与护理"));
    }

    @Test
    public void anUpcomingLiveIsReservedInItsRoom() throws Exception {
        LiveScreens.newUser("139333301");
        LiveActivity upcoming = room(2);
        // An upcoming live shows the reserve button and no count. After reserving, the count reads
        // one, because newUser gave this test an account that no other test reserved with.
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.tvLiveStatus).getVisibility());
        assertEquals("立即预约", text(upcoming, R.id.tvLiveStatus));
        assertEquals(View.GONE, upcoming.findViewById(R.id.tvReservationCount).getVisibility());
        upcoming.findViewById(R.id.tvLiveStatus).performClick();
        Backend.idle();
        assertEquals("预约成功", toast());
        assertEquals("已预约", text(upcoming, R.id.tvLiveStatus));
        assertEquals("1人已预约", text(upcoming, R.id.tvReservationCount));
    }

    @Test
    public void aRoomWithoutAnIdClosesAndAnUnknownLiveSaysSo() {
        // Without the EXTRA_LIVE_DATA extra, the room toasts an invalid id and finishes at once.
        LiveActivity noId = Robolectric.buildActivity(LiveActivity.class).setup().get();
        assertEquals("直播ID无效", toast());
        assertTrue(noId.isFinishing());

        // Id 99 has no live, so the detail request fails and the server's message is appended to
        // the toast.
        room(99);
        assertEquals("获取直播详情失败：直播不存在", toast());
    }
}
