/*
 * Walks from the knowledge tab into the science article list. It checks the category row and the
 * article list, switches to another category, and opens an article to check its title and its HTML
 * body. Screens provides the list helpers and the tap-and-capture helper used at each step.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static com.calnolin.app.knowledge.Screens.text;
import static com.calnolin.app.knowledge.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.KepuListActivity;
import com.calnolin.app.activity.NewsWebActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Science articles by category, and an article's page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void aCategoryListsItsArticlesAndAnArticleShowsItsText() {
        Activity main = Screens.knowledgeTab();
        KepuListActivity list = tapInto(main, main.findViewById(R.id.tvKepuMore), KepuListActivity.class);
        // The categories must appear in this order, because the next step picks one by its
        // position.
        assertEquals(List.of("健康科普", "慢病管理", "饮食营养"), texts(list.findViewById(R.id.recycIllness)));
        assertTrue(texts(list.findViewById(R.id.recycKepu)).contains("如何看懂尿常规报告"));

        // Position 1 is the second category. Tapping it refetches the article list, so the test
        // waits before reading the list again.
        item(list.findViewById(R.id.recycIllness), 1).findViewById(R.id.text).performClick();
        Backend.idle();
        List<String> shown = texts(list.findViewById(R.id.recycKepu));
        // The list's contents are used as the failure message, and the article from the first
        // category must be gone.
        assertTrue(shown.toString(), shown.contains("糖尿病患者的日常管理") && !shown.contains("如何看懂尿常规报告"));

        NewsWebActivity article = tapInto(list, item(list.findViewById(R.id.recycKepu), 0).findViewById(R.id.llItem),
                NewsWebActivity.class);
        assertEquals("糖尿病患者的日常管理", text(article.findViewById(R.id.tvTitle)));
        WebView web = article.findViewById(R.id.mywebview);
        // The body reaches the WebView through loadDataWithBaseURL, so the check reads the data
        // passed to that call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("规律监测血糖"));
    }
}
