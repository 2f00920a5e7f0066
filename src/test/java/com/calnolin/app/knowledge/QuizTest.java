/*
 * Follows a three-question sleep quiz opened from the knowledge tab's more link. A first confirm
 * starts the quiz, and three answers are picked and confirmed, after which the result text
 * replaces the options. The stored score is checked in the app's key-value store under
 * testHistory. The history tab then lists one record whose child row reopens the same result in
 * the result screen.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static com.calnolin.app.knowledge.Screens.text;
import static com.calnolin.app.knowledge.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.HealthTestActivity;
import com.calnolin.app.activity.StartTestActivity;
import com.calnolin.app.activity.TestResultActivity;
import com.calnolin.app.fragment.TestHistoryFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A quiz answered on the phone, scored by its ranges, kept in the local history. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Selects the option row at that position, then confirms it, the same order a user follows.
     */
    private static void answer(StartTestActivity quiz, int option) {
        item(quiz.findViewById(R.id.recyc), option).findViewById(R.id.llItem).performClick();
        quiz.findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
    }

    @Test
    public void aQuizIsScoredAndItsResultCanBeReopenedFromTheHistory() {
        Activity main = Screens.knowledgeTab();
        HealthTestActivity tests = tapInto(main, main.findViewById(R.id.tvCepingMore), HealthTestActivity.class);
        View all = tests.findViewById(R.id.recyc);
        assertTrue(texts(all).containsAll(java.util.List.of("睡眠质量自测", "共3题")));
        StartTestActivity quiz = tapInto(tests, item(all, 0).findViewById(R.id.rlItem), StartTestActivity.class);
        assertEquals("您通常多久能入睡？", text(quiz.findViewById(R.id.tvTitle)));

        // The first confirm comes before any option is chosen and leaves the intro, showing
        // question one of three.
        quiz.findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        assertEquals("1/3", text(quiz.findViewById(R.id.tvNum)));
        // Answers at positions 2, 1 and 2 make up the total of 5 found in the stored history
        // below, and produce the poor-sleep advice shown as the result.
        answer(quiz, 2);
        assertEquals("2/3", text(quiz.findViewById(R.id.tvNum)));
        answer(quiz, 1);
        answer(quiz, 2);
        assertEquals("检测完成", text(quiz.findViewById(R.id.tvTitle)));
        assertEquals("睡眠质量较差，建议咨询医生。", text(quiz.findViewById(R.id.tvResult)));
        // After the last answer, the option list and the confirm button are no longer shown.
        assertFalse(quiz.findViewById(R.id.recyc).isShown() || quiz.findViewById(R.id.tvEnsure).isShown());
        // The history is stored as JSON text in MMKV, so the total is matched as the fragment
        // "allValue":5.
        assertTrue(MyApplication.getInstance().getMmkv().getString("testHistory", "").contains("\"allValue\":5"));

        tests.findViewById(R.id.rlTab2).performClick();
        Backend.idle();
        // The history list lives in a fragment of the tests screen, found by its type.
        View history = Screens.fragment(tests, TestHistoryFragment.class).getView().findViewById(R.id.recyc);
        assertTrue(texts(history).containsAll(java.util.List.of("睡眠质量自测", "共1条记录")));
        // Tapping the more row expands the record's child list of attempts, which needs an idle
        // before it is read.
        item(history, 0).findViewById(R.id.llMore).performClick();
        Backend.idle();
        View child = item(item(history, 0).findViewById(R.id.recycChild), 0);
        assertEquals("第1次测评", text(child.findViewById(R.id.tvTitle)));
        TestResultActivity result = tapInto(tests, child.findViewById(R.id.tvResult), TestResultActivity.class);
        assertEquals("睡眠质量较差，建议咨询医生。", text(result.findViewById(R.id.tvResult)));
    }
}
