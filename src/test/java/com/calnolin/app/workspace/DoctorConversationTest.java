/*
 * Checks the doctor's conversation tab against the local backend. The first test has a new patient
 * find a chat with user id 3 and send one text message. It then logs in as doctor 13900000003 and
 * expects that message at row 0 with the patient's name, and tapping the row opens the chat by its
 * id. The second test opens the workspace asking for tab 1, stops and restarts it, and checks that
 * tapping the conversation tab still shows its fragment.
 */
package com.calnolin.app.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.DoctorActivity;
import com.calnolin.app.fragment.DoctorConversationFragment;
import com.calnolin.app.mine.Api;
import com.calnolin.app.mine.Shown;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The doctor's conversation list, newest first, opening the chat. */
@RunWith(RobolectricTestRunner.class)
public class DoctorConversationTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void listsThePatientsMessageAndOpensTheChat() throws Exception {
        Backend.register("13700000601", "Patient@2024");
        Backend.login("13700000601", "Patient@2024");
        int chatId = Api.post("/UserApi/findChat", "toUserId", "3").getAsJsonObject("data").get("id").getAsInt();
        // A type 1 message carries its text as a JSON object with a text field, and the row shows
        // that text alone.
        Api.post("/UserApi/addMsg", "chatId", String.valueOf(chatId), "type", "1", "content", "{\"text\":\"医生您好\"}");

        Backend.login("13900000003", "Doctor@2024");
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        doctor.findViewById(R.id.lly_home_bar_recommend).performClick();
        Backend.idle();
        // The new message is expected at row 0, the newest place.
        View row = Rows.row(Shown.fragmentView(doctor, DoctorConversationFragment.class).findViewById(R.id.list_rv), 0);
        assertEquals("用户0601", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("医生您好", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        row.findViewById(R.id.llItem).performClick();
        assertEquals(chatId, Shown.started(doctor, ChatActivity.class).getIntExtra("chatId", 0));
    }

    @Test
    public void aTabAskedForWhileTheScreenIsStoppedOpensWhenTappedAfterReturning() throws Exception {
        Backend.login("13900000003", "Doctor@2024");
        // tab_index asks the workspace, through its intent, to open on tab 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorActivity.class).putExtra("tab_index", 1);
        ActivityController<DoctorActivity> screen = Robolectric.buildActivity(DoctorActivity.class, intent).setup();
        // Pauses, saves state and stops the screen right after setup, then lets 600 ms of
        // main-looper time pass while it is stopped.
        screen.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Restart, start and resume run in that order before the tab tap, and the conversation
        // fragment must be shown afterwards.
        DoctorActivity doctor = screen.restart().start().resume().get();
        doctor.findViewById(R.id.lly_home_bar_recommend).performClick();
        Backend.idle();
        assertTrue(Shown.fragmentView(doctor, DoctorConversationFragment.class).isShown());
    }
}
