/*
 * Checks the doctor's quick-reply phrase screen against the backend. The first test reaches it
 * from a chat's quick-reply dialog and adds, edits and deletes one phrase. The second test opens
 * it directly and checks that a cancelled delete keeps its phrase while a confirmed one removes
 * the other. Dialog input goes through write, and phrases reads the stored list back from the API
 * to confirm each change.
 */
package com.calnolin.app.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddMsgActivity;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.mine.Api;
import com.calnolin.app.mine.Shown;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The doctor's quick-reply phrases, reached from the chat's quick-reply dialog: add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Types into the dialog that Shown.dialog returns and presses tvSure, so a click just before
     * must have opened that dialog.
     */
    private static void write(String text) {
        Dialog dialog = Shown.dialog();
        Shown.type(dialog, R.id.etContent, text);
        dialog.findViewById(R.id.tvSure).performClick();
        Backend.idle();
    }

    /**
     * Returns the server's phrase list as JSON text, so the checks on it are plain substring
     * tests.
     */
    private static String phrases() throws Exception {
        return Api.post("/UserApi/getPhrasesList").getAsJsonArray("data").toString();
    }

    @Test
    public void addsEditsAndDeletesAPhrase() throws Exception {
        Backend.login("13900000003", "Doctor@2024");
        int chatId = Api.post("/UserApi/findChat", "toUserId", "1").getAsJsonObject("data").get("id").getAsInt();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("chatId", chatId)).setup().get();
        Backend.idle();
        chat.findViewById(R.id.tvKuaijie).performClick();
        Shown.dialog().findViewById(R.id.llAdd).performClick();
        AddMsgActivity phrases = Shown.next(chat, AddMsgActivity.class);
        Backend.idle();
        View list = phrases.findViewById(R.id.rvData);

        phrases.findViewById(R.id.tvAdd).performClick();
        // An empty phrase is refused with a toast and the dialog stays open, so the next write
        // fills that same dialog again.
        write("");
        assertEquals("请输入内容", Shown.toast());
        assertTrue(Shown.dialog().isShowing());
        write("请按时服药，多喝水。");
        assertEquals("添加成功", Shown.toast());
        // A new phrase appears as the last row, and the edit and delete below rely on that.
        View row = Rows.row(list, Rows.count(list) - 1);
        assertEquals("请按时服药，多喝水。", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        row.findViewById(R.id.tvEdit).performClick();
        write("请按时服药，注意休息。");
        assertEquals("更新成功", Shown.toast());
        assertTrue(phrases().contains("请按时服药，注意休息。"));

        Rows.row(list, Rows.count(list) - 1).findViewById(R.id.tvDelete).performClick();
        Shown.dialog().findViewById(R.id.btnSure).performClick();
        Backend.idle();
        assertEquals("删除成功", Shown.toast());
        // The prefix 请按时服药 covers both the added and the edited text, so neither may remain.
        assertTrue(!phrases().contains("请按时服药"));
    }

    @Test
    public void cancellingOneDeleteThenConfirmingAnotherDeletesTheOtherPhrase() throws Exception {
        Backend.login("13900000003", "Doctor@2024");
        AddMsgActivity phrases = Robolectric.buildActivity(AddMsgActivity.class).setup().get();
        Backend.idle();
        View list = phrases.findViewById(R.id.rvData);
        phrases.findViewById(R.id.tvAdd).performClick();
        write("稍后回复您。");
        phrases.findViewById(R.id.tvAdd).performClick();
        write("请上传检查报告。");
        // Added in order, 稍后回复您。 sits at last - 1 and 请上传检查报告。 sits at last.
        int last = Rows.count(list) - 1;

        Rows.row(list, last - 1).findViewById(R.id.tvDelete).performClick();
        Shown.dialog().findViewById(R.id.btnCancel).performClick();
        Rows.row(list, last).findViewById(R.id.tvDelete).performClick();
        Shown.dialog().findViewById(R.id.btnSure).performClick();
        Backend.idle();
        assertTrue(phrases().contains("稍后回复您。"));
        assertTrue(!phrases().contains("请上传检查报告。"));
    }
}
