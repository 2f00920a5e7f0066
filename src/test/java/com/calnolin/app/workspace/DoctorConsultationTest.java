/*
 * Checks a doctor's consultation orders against the local backend. A patient books two text
 * consultations through the API, and then the doctor logs in. Declining one waiting order shrinks
 * the waiting list by one, and accepting the other opens the chat with that patient. The accepted
 * order then appears on the second tab, whose button opens the same chat.
 */
package com.calnolin.app.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.DoctorActivity;
import com.calnolin.app.fragment.DoctorConsultationFragment;
import com.calnolin.app.mine.Api;
import com.calnolin.app.mine.Shown;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The doctor's consultation orders: waiting ones accepted (then the chat) or declined, in three tabs. */
@RunWith(RobolectricTestRunner.class)
public class DoctorConsultationTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** A patient books free text consultations with doctor 王明 (doctor 1); returns the patient's user id. */
    static int patientBooks(String mobile, String... complaints) throws Exception {
        // Registers a new patient, so every caller must pass a mobile not used before; the patient
        // stays logged in for the booking calls.
        Backend.register(mobile, "Patient@2024");
        Backend.login(mobile, "Patient@2024");
        JsonObject me = Api.post("/UserApi/getUserInfo").getAsJsonObject("data");
        // Books for the first member on the account, one order per complaint.
        String member = Api.post("/UserApi/getMemberList").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        for (String complaint : complaints) {
            Api.post("/UserApi/makeConsultationOrder", "doctorId", "1", "orderType", "1", "memberId", member, "content", complaint);
        }
        return me.get("id").getAsInt();
    }

    @Test
    public void acceptOpensTheChatWithThePatientAndDeclineDropsTheOrder() throws Exception {
        int patient = patientBooks("13700000201", "发烧三天", "咳嗽一周");
        // Switches the session to the doctor before the workspace opens.
        Backend.login("13900000002", "Doctor@2024");
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        Backend.idle();
        View page = Shown.fragmentView(doctor, DoctorConsultationFragment.class);
        View waiting = page.findViewById(R.id.rvData1);
        int count = Rows.count(waiting);
        assertEquals("图文问诊", ((TextView) Rows.row(waiting, 0).findViewById(R.id.tvLeixing)).getText().toString());
        // The row's name ends with the last four digits of the patient's mobile, 13700000201, so
        // row 0 belongs to the patient booked above.
        assertTrue(((TextView) Rows.row(waiting, 0).findViewById(R.id.tvAge)).getText().toString().startsWith("姓名：用户0201"));

        Rows.row(waiting, 1).findViewById(R.id.tvGouTong2).performClick();
        Backend.idle();
        assertEquals("取消接诊成功", Shown.toast());
        // Declining row 1 removes it, leaving one row fewer among the waiting orders.
        assertEquals(count - 1, Rows.count(waiting));

        Rows.row(waiting, 0).findViewById(R.id.tvGouTong1).performClick();
        Backend.idle();
        Intent chat = Shown.started(doctor, ChatActivity.class);
        // findChat, asked for the patient while logged in as the doctor, gives the chat id that
        // the accept tap must have passed on.
        int chatId = Api.post("/UserApi/findChat", "toUserId", String.valueOf(patient)).getAsJsonObject("data").get("id").getAsInt();
        assertEquals(chatId, chat.getIntExtra("chatId", 0));

        TabLayout tabs = page.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Backend.idle();
        View ongoing = page.findViewById(R.id.rvData2);
        // On tab 1 the accepted order is listed as ongoing, and its button opens the same chat.
        assertTrue(((TextView) Rows.row(ongoing, 0).findViewById(R.id.tvAge)).getText().toString().startsWith("姓名：用户0201"));
        Rows.row(ongoing, 0).findViewById(R.id.tvGouTong).performClick();
        Backend.idle();
        assertEquals(chatId, Shown.started(doctor, ChatActivity.class).getIntExtra("chatId", 0));
    }
}
