/*
 * Reads the knowledge tab of the main screen. It checks the two featured video titles and the
 * article and quiz lists the tab fills, then searches so the article list narrows to one entry
 * that opens in the article screen. A second test switches to the tab and destroys the activity
 * before idling, so the tab's data can only land after the screen is gone.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static com.calnolin.app.knowledge.Screens.text;
import static com.calnolin.app.knowledge.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.NewsWebActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The knowledge tab shows its featured videos, articles and quizzes, and searches them. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTabTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void theTabShowsTheFeedAndItsSearchNarrowsIt() {
        // The returned activity has already been switched to the knowledge tab and idled.
        Activity main = Screens.knowledgeTab();
        assertEquals("医生来了：发烧了怎么办", text(main.findViewById(R.id.yishen_txt1)));
        assertEquals("健康100问：血糖多少算正常", text(main.findViewById(R.id.yishen_txt2)));
        List<String> articles = texts(main.findViewById(R.id.list_rv));
        assertTrue(articles.toString(), articles.contains("如何看懂尿常规报告") && articles.contains("家庭血压测量的五个要点"));
        assertTrue(texts(main.findViewById(R.id.list_cp)).contains("睡眠质量自测"));

        EditText search = main.findViewById(R.id.etSearch);
        search.setText("血压");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        RecyclerView list = main.findViewById(R.id.list_rv);
        // Exactly one article matches the query, so item 0 below is the blood-pressure article.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("家庭血压测量的五个要点"));

        NewsWebActivity article = tapInto(main, item(list, 0).findViewById(R.id.llItem), NewsWebActivity.class);
        assertEquals("家庭血压测量的五个要点", text(article.findViewById(R.id.tvTitle)));
    }

    @Test
    public void leavingTheTabBeforeItsFeedArrivesClosesCleanly() {
        // The tab is tapped with no idle after it, so the activity goes through pause, stop and
        // destroy first. The idle afterwards can then deliver the tab's reply only to a destroyed
        // screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.idle();
        main.get().findViewById(R.id.lly_home_bar_recommend).performClick();
        main.pause().stop().destroy();
        Backend.idle();
        assertTrue(main.get().isDestroyed());
    }
}
