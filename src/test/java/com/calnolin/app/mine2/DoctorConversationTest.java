package com.calnolin.app.mine2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.DoctorActivity;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.consult.Consult;
import com.google.gson.JsonParser;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J49: a seed doctor, in the doctor mode saved for StartActivity, finds a patient's conversation and opens it. */
@RunWith(RobolectricTestRunner.class)
public class DoctorConversationTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void theDoctorsConversationListOpensThePatientsChat() throws Exception {
        Consult.patient("13820490001");
        Consult.post("/UserApi/setName", "name", "赵会话");
        int chatId = JsonParser.parseString(Consult.post("/UserApi/findChat", "toUserId", "3")).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsInt();
        Consult.post("/UserApi/addMsg", "chatId", String.valueOf(chatId), "type", "1", "content", "{\"text\":\"医生您好\"}");

        Backend.login("13900000003", "Doctor@2024");
        while (Consult.nextStarted() != null) {
            // the screens the login opened
        }
        MyApplication.getInstance().getMmkv().putBoolean("isAgree", true);
        MyApplication.getInstance().getMmkv().putInt("mode", 1);
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent doctorIntent = Consult.nextStarted();
        assertEquals(DoctorActivity.class.getName(), doctorIntent.getComponent().getClassName());
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class, doctorIntent).setup().get();
        Backend.idle();
        doctor.findViewById(R.id.lly_home_bar_recommend).performClick();
        Backend.idle();
        View list = doctor.findViewById(R.id.list_rv);
        Consult.need(list, "医生您好");
        Consult.tap(list, "赵会话");
        Intent chat = Consult.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(chatId, chat.getIntExtra("chatId", 0));
    }
}
