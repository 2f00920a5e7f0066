/*
 * Drives the community screens against the test backend, each test starting with its own login. In
 * the first test, two accounts each publish through the list's pen. The list, its search box and
 * its second tab are then read back. The second test follows one post through its detail screen: a
 * reply is written, edited and deleted, then the post itself is edited and deleted. The helpers
 * publish and menu wrap the two gestures these steps repeat: writing a post from the list, and
 * picking an item from a more menu.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static com.calnolin.app.knowledge.Screens.text;
import static com.calnolin.app.knowledge.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddPostActivity;
import com.calnolin.app.activity.QuanziDetailActivity;
import com.calnolin.app.activity.QuanziListActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The community list by circle, search and my posts; a post, its replies, editing and deleting my own. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * Runs once for the class, before any test logs in or opens a screen.
     */
    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Opens the list, taps its pen and writes the text in the screen that opens. The list is
     * returned because the new post is checked there, not in the writing screen.
     */
    private static QuanziListActivity publish(String text) {
        QuanziListActivity list = Community.list();
        AddPostActivity add = tapInto(list, list.findViewById(R.id.ivEditor), AddPostActivity.class);
        Community.write(add, text);
        return list;
    }

    /**
     * The menu items are looked up by id in the latest dialog, so each call must follow the tap
     * that opened that dialog, before any other dialog appears.
     */
    private static void menu(View more, int action) {
        more.performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        Backend.idle();
    }

    @Test
    public void theListShowsACircleSearchesItAndMyTabShowsOnlyMine() throws Exception {
        Backend.login("13900000005", "Admin@2024");
        publish("管理员的血压记录分享");
        // A second, verified account posts next, so the list holds posts by two authors whose
        // display names are asserted below.
        Community.verifiedUser("13720260024");
        QuanziListActivity list = publish("实名用户提醒：按时服药");
        List<String> all = texts(list.findViewById(R.id.recycQuanzi));
        assertTrue(all.toString(), all.contains("管理员的血压记录分享") && all.contains("实名用户提醒：按时服药"));
        assertTrue(all.contains("用户0024") && all.contains("管理员"));

        EditText search = list.findViewById(R.id.etSearch);
        search.setText("血压");
        // The search runs on the IME search action, not on a text change, so setting the text
        // alone would leave the list unchanged.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertTrue(texts(list.findViewById(R.id.recycQuanzi)).contains("管理员的血压记录分享"));
        assertFalse(texts(list.findViewById(R.id.recycQuanzi)).contains("实名用户提醒：按时服药"));

        // The query is cleared before the second tab is opened. That tab then holds only the post
        // of the account now logged in, not the first account's post.
        search.setText("");
        list.findViewById(R.id.llType2).performClick();
        Backend.idle();
        List<String> mine = texts(list.findViewById(R.id.recycQuanzi));
        assertTrue(mine.toString(), mine.contains("实名用户提醒：按时服药") && !mine.contains("管理员的血压记录分享"));
    }

    @Test
    public void myPostTakesARepliesWhichIEditAndDeleteThenThePostItself() {
        Backend.login("13900000005", "Admin@2024");
        QuanziListActivity list = publish("第一次发帖，请多关照");
        // Item 0 is taken as the post just published, since this test's account has posted nothing
        // else.
        QuanziDetailActivity detail = tapInto(list, item(list.findViewById(R.id.recycQuanzi), 0).findViewById(R.id.llItem),
                QuanziDetailActivity.class);
        assertEquals("第一次发帖，请多关照", text(detail.findViewById(R.id.tvContent)));
        assertEquals("管理员", text(detail.findViewById(R.id.tvUserName)));
        // With no replies yet the empty notice is visible; it is checked again once the reply is
        // deleted.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvNoComment).getVisibility());

        AddPostActivity reply = tapInto(detail, detail.findViewById(R.id.btnWriteComment), AddPostActivity.class);
        Community.write(reply, "欢迎欢迎");
        // The toast speaks of review, yet the reply is expected in the detail list at once.
        assertEquals("回复成功，请等待审核", ShadowToast.getTextOfLatestToast());
        View comment = item(detail.findViewById(R.id.rvComments), 0);
        assertTrue(texts(comment).contains("欢迎欢迎"));

        menu(comment.findViewById(R.id.btnMore), R.id.tvEdit);
        // The edit tap happened inside the dialog, so open picks up the intent it started; the
        // writing screen comes prefilled with the reply's text.
        AddPostActivity edit = Screens.open(detail, AddPostActivity.class);
        assertEquals("欢迎欢迎", text(edit.findViewById(R.id.etContent)));
        Community.write(edit, "欢迎加入");
        assertTrue(texts(detail.findViewById(R.id.rvComments)).contains("欢迎加入"));

        menu(item(detail.findViewById(R.id.rvComments), 0).findViewById(R.id.btnMore), R.id.tvDelete);
        // Delete asks for a second confirmation, whose button is found on the latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        Backend.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvNoComment).getVisibility());

        // The post's own more button on the detail screen offers the same edit and delete ids as a
        // reply's.
        menu(detail.findViewById(R.id.btnMore), R.id.tvEdit);
        Community.write(Screens.open(detail, AddPostActivity.class), "第一次发帖，已修改");
        assertEquals("第一次发帖，已修改", text(detail.findViewById(R.id.tvContent)));

        menu(detail.findViewById(R.id.btnMore), R.id.tvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.idle();
        // Deleting the post finishes the detail screen, and the list behind it no longer shows the
        // post.
        assertTrue(detail.isFinishing());
        assertFalse(texts(list.findViewById(R.id.recycQuanzi)).contains("第一次发帖，已修改"));
    }
}
