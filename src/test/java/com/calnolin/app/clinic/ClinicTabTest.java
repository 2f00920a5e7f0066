/*
 * Drives MainActivity against the test server that Backend starts. Tapping the clinic tab loads a
 * banner, a list of clinic videos and a list of news, and each test follows a row to the screen it
 * opens. A video row only fires an intent, which is read through the activity's shadow. A news
 * row's article is built with Health.next, so its title and web content can be read. Each test
 * builds its own MainActivity and calls Backend.idle() after the tab tap, so the tab's requests
 * have been answered before anything is counted.
 */
package com.calnolin.app.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.NewsListActivity;
import com.calnolin.app.activity.NewsWebActivity;
import com.calnolin.app.activity.VideoPreviewActivity;
import com.calnolin.app.health.Health;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clinic tab's banner, clinic videos and news, and the news list. */
@RunWith(RobolectricTestRunner.class)
public class ClinicTabTest {

    /**
     * Runs once before the tests, because every request the screens send needs the server.
     */
    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void clinicVideosAndNewsOpenFromTheClinicTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        // The banner holds one child, counted only after the idle above has let the tab's data
        // arrive.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.zhengsuo_banner)).getChildCount());

        RecyclerView videos = main.findViewById(R.id.zhen_rv);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("小诊所大作为：社区慢病随访", Health.text(Health.row(videos, 0), R.id.tvTitle));
        Health.row(videos, 0).findViewById(R.id.llItem).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), video.getComponent().getClassName());
        // Backend.start() is used here for its return value, the server's base address, so the
        // expected URL is that base plus the static video path.
        assertEquals(Backend.start() + "/static/video3.mp4", video.getStringExtra("url"));

        RecyclerView news = main.findViewById(R.id.xinwen_rv);
        assertEquals(2, news.getAdapter().getItemCount());
        Health.row(news, 0).findViewById(R.id.llItem).performClick();
        NewsWebActivity article = Health.next(main, NewsWebActivity.class).get();
        assertEquals("社区健康义诊活动本周末举行", Health.text(article.getWindow().getDecorView(), R.id.tvTitle));
        // The article body is checked through the WebView's shadow: the HTML handed to
        // loadDataWithBaseURL must contain the expected phrase.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.mywebview)).getLastLoadDataWithBaseURL().data.contains("免费义诊"));
    }

    @Test
    public void theNewsListOpensAnArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        // The "more" link on the news section opens the full news list, which is then built as the
        // next activity.
        main.findViewById(R.id.tvMore2).performClick();
        NewsListActivity list = Health.next(main, NewsListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.list_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("秋冬季节流感预防提示", Health.text(Health.row(rows, 1), R.id.tvTitle));
        Health.row(rows, 1).findViewById(R.id.llItem).performClick();
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), article.getComponent().getClassName());
        // The second row's intent carries article id 6 rather than the title, and the article
        // itself is not opened here.
        assertEquals(6, article.getIntExtra("id", 0));
    }
}
