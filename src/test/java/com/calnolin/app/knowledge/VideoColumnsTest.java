/*
 * Tests the video columns. From the knowledge tab, the second column's more link opens a list
 * showing titles with durations. That list takes a pull-up gesture on its refresh layout and
 * narrows to one video by search. The video opens in the preview screen, whose player URI is
 * checked against the backend's base. There the fullscreen button turns the screen to landscape,
 * and back returns it to portrait without closing. Further tests open the first featured slot and
 * empty a column built straight from an intent with an unmatched search.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static com.calnolin.app.knowledge.Screens.text;
import static com.calnolin.app.knowledge.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.VideoPreviewActivity;
import com.calnolin.app.activity.ZhuanlanListActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A video column lists its videos; a video opens in the player, which goes full screen and back. */
@RunWith(RobolectricTestRunner.class)
public class VideoColumnsTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** A finger pulling the list up and letting go. */
    private static void pullUp(View list) {
        // Touch points move from y 240 to 0 at a fixed x of 100, so the finger travels 240 px
        // upward and ends lifted at 0.
        float[] ys = {240, 230, 120, 0, 0};
        for (int i = 0; i < ys.length; i++) {
            // The first event is a down and the last an up, with moves between; five points give
            // down, three moves and up.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times are i times 50 ms after a down time of 0: 0, 50, 100, 150 and 200.
            MotionEvent event = MotionEvent.obtain(0, i * 50, action, 100, ys[i], 0);
            list.dispatchTouchEvent(event);
            // Each event is returned to the pool once dispatched.
            event.recycle();
        }
    }

    @Test
    public void aColumnVideoPlaysInThePreviewAndGoesFullScreen() {
        Activity main = Screens.knowledgeTab();
        ZhuanlanListActivity column = tapInto(main, main.findViewById(R.id.tvMore2), ZhuanlanListActivity.class);
        assertEquals("健康100问", text(column.findViewById(R.id.tvTitle)));
        List<String> shown = texts(column.findViewById(R.id.list_rv));
        assertTrue(shown.toString(), shown.contains("健康100问：血糖多少算正常") && shown.contains("00:02:45"));
        // The pull goes to the refresh layout, and the idle lets whatever it asked for finish
        // before the search.
        pullUp(column.findViewById(R.id.Srf));
        Backend.idle();
        EditText search = column.findViewById(R.id.etSearch);
        search.setText("血糖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        // Only the blood-sugar video matches, so item 0 below is that video.
        assertEquals(1, ((RecyclerView) column.findViewById(R.id.list_rv)).getAdapter().getItemCount());

        VideoPreviewActivity video = tapInto(column, item(column.findViewById(R.id.list_rv), 0).findViewById(R.id.llItem),
                VideoPreviewActivity.class);
        StyledPlayerView player = video.findViewById(R.id.playerView);
        // The value Backend.start returns serves as the base of the expected media URI.
        assertEquals(Backend.start() + "/static/video2.mp4",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        video.findViewById(R.id.iv_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // Back while in fullscreen returns to portrait instead of finishing the screen.
        video.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertTrue(!video.isFinishing());
    }

    @Test
    public void theFeaturedSlotOpensItsVideo() {
        Activity main = Screens.knowledgeTab();
        VideoPreviewActivity video = tapInto(main, main.findViewById(R.id.llKepu1), VideoPreviewActivity.class);
        StyledPlayerView player = video.findViewById(R.id.playerView);
        assertEquals(Backend.start() + "/static/video1.mp4",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aSearchThatMatchesNothingEmptiesTheColumn() {
        // Built directly with a type extra of 2. The list must hold items before the search, or an
        // empty result would prove nothing.
        ZhuanlanListActivity column = Robolectric.buildActivity(ZhuanlanListActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        Backend.idle();
        RecyclerView list = column.findViewById(R.id.list_rv);
        assertTrue(list.getAdapter().getItemCount() > 0);
        EditText search = column.findViewById(R.id.etSearch);
        search.setText("没有这个视频");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
