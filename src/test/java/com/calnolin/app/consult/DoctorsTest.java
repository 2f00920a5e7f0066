/*
 * Covers the consultation path from departments to a doctor's detail screen and on to the chat,
 * against the Backend test server. Each screen is built directly from the intent the previous
 * screen fired, read through Consult.nextStarted(), and its views are reached through data binding
 * with Consult.binding(). Accounts are prepared first: Consult.patient() registers and verifies a
 * patient, while the doctor and admin logins use accounts the server already has. Robolectric does
 * not pass the member form's result back between activities, so that result is fed to the detail
 * screen by hand through its shadow.
 */
package com.calnolin.app.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddMemberActivity;
import com.calnolin.app.activity.AskOnlineActivity;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.DoctorDetailActivity;
import com.calnolin.app.activity.ExpertListActivity;
import com.calnolin.app.databinding.ActivityAddMemberBinding;
import com.calnolin.app.databinding.ActivityAskOnlineBinding;
import com.calnolin.app.databinding.ActivityChatBinding;
import com.calnolin.app.databinding.ActivityDoctorDetailBinding;
import com.calnolin.app.databinding.ActivityExpertListBinding;
import com.calnolin.app.dialog.DialogSwitchMember;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Departments and doctors with the keyword search; booking a consultation with a chosen doctor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DoctorsTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Opens a doctor's detail screen by its doctor_id extra and idles, so the doctor's data has
     * loaded before the caller reads it.
     */
    private static DoctorDetailActivity detailOf(int doctorId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("doctor_id", doctorId);
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        Backend.idle();
        return detail;
    }

    @Test
    public void aDepartmentListsItsDoctorsAndAKeywordFindsTheDoctorWhoseDetailOpens() {
        AskOnlineActivity ask = Robolectric.buildActivity(AskOnlineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskOnlineActivity.class)).setup().get();
        Backend.idle();
        ActivityAskOnlineBinding binding = Consult.binding(ask);
        // With no department picked yet, the doctor list shows its no-data view.
        assertEquals(View.VISIBLE, binding.llNoData.getVisibility());
        // Consult.tap climbs to the nearest ancestor with a click listener, so tapping the
        // department's text reaches its row.
        Consult.tap(binding.rvDepartment, "内科");
        Backend.idle();
        Consult.need(binding.recyc, "王明");
        binding.etSearch.setText("湿疹");
        binding.tvSearch.performClick();
        // The search does not filter in place; it starts ExpertListActivity with the keyword, and
        // that screen is then built from that very intent.
        Intent search = Consult.nextStarted();
        assertEquals("湿疹", search.getStringExtra("search_keyword"));
        ExpertListActivity experts = Robolectric.buildActivity(ExpertListActivity.class, search).setup().get();
        Backend.idle();
        ActivityExpertListBinding list = Consult.binding(experts);
        // The keyword list must leave out 王明 and show 李华, whose detail intent carries doctor_id 2.
        assertNull(Consult.find(list.recyc, "王明"));
        Consult.tap(list.recyc, "李华");
        Intent detail = Consult.nextStarted();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("doctor_id", 0));
    }

    @Test
    public void bookingAFreeTextConsultationConfirmsThePatientThenOpensTheChatWithTheDoctor() throws Exception {
        Consult.patient("13810038001");
        DoctorDetailActivity detail = detailOf(1);
        ActivityDoctorDetailBinding binding = Consult.binding(detail);
        assertEquals("王明", binding.tvDoctorName.getText().toString());
        assertEquals("¥30", binding.tvVideoPrice.getText().toString());
        // Text consultation is chosen before booking, even though the price checked above is the
        // video price.
        binding.llTextConsultation.performClick();
        binding.btnGoConsultation.performClick();
        Backend.idle();
        // Booking first asks which family member is the patient.
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(members instanceof DialogSwitchMember);
        assertEquals("从成员中选择患者", ((TextView) members.findViewById(R.id.tvTitle)).getText().toString());
        members.findViewById(R.id.btnConfirm).performClick();
        Intent confirm = Consult.nextStarted();
        // Confirming sends the user to the member form with its extra options shown, and that form
        // is filled in below.
        assertTrue(confirm.getBooleanExtra("showOtherOptions", false));
        AddMemberActivity patient = Robolectric.buildActivity(AddMemberActivity.class, confirm).setup().get();
        ActivityAddMemberBinding form = Consult.binding(patient);
        form.etMemberAge.setText("36");
        // Each of these choices is clicked once, so the form has an answer to each of these
        // medical questions before it is completed.
        for (View choice : new View[]{form.rbNoHistorySick, form.rbNoHistoryAllergy, form.rbNoGeneticSick, form.rbLiverNormal, form.rbKidneyNormal}) {
            choice.performClick();
        }
        form.btnComplete.performClick();
        Backend.idle();
        // The form finishes itself once the server has accepted it.
        assertTrue(patient.isFinishing());
        // Robolectric does not deliver the finished form's result to the detail screen, so
        // RESULT_OK is handed back by hand with the same intent; this result is what opens the
        // complaint dialog.
        shadowOf(detail).receiveResult(confirm, Activity.RESULT_OK, null);
        Dialog describe = ShadowDialog.getLatestDialog();
        ((EditText) describe.findViewById(R.id.etContent)).setText("咳嗽一周，夜里加重");
        describe.findViewById(R.id.tvEnsure).performClick();
        // Idles twice so that requests queued while the first round was being served are also
        // answered before the chat intent is read.
        Backend.idle();
        Backend.idle();
        Intent chat = Consult.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The detail screen closes itself once the chat has been started.
        assertTrue(detail.isFinishing());
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        Backend.idle();
        Backend.idle();
        ActivityChatBinding chatBinding = Consult.binding(chatActivity);
        assertEquals("王明", chatBinding.tvTitle.getText().toString());
        // The chat holds a system notice as well as the complaint typed into the dialog.
        Consult.need(chatBinding.rvChatMessages, "患者已确定有监护人和相关专业医师陪伴！");
        Consult.need(chatBinding.rvChatMessages, "咳嗽一周，夜里加重");
    }

    @Test
    public void aDoctorIsRefusedAndAUserWithoutIdCardIsSentToVerifyUnlessAdmin() throws Exception {
        // An existing doctor account is turned away with a toast before any member dialog appears.
        Backend.login("13900000003", "Doctor@2024");
        ((ActivityDoctorDetailBinding) Consult.binding(detailOf(1))).btnGoConsultation.performClick();
        Backend.idle();
        assertEquals("您已认证成为医生，无法使用该服务", Consult.toast());

        Backend.register("13810038002", Consult.PASSWORD);
        Backend.login("13810038002", Consult.PASSWORD);
        ((ActivityDoctorDetailBinding) Consult.binding(detailOf(1))).btnGoConsultation.performClick();
        Backend.idle();
        // A fresh account without an ID card gets a dialog asking for phone binding and real-name
        // verification instead.
        Consult.need(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用在线就诊服务需要先进行绑定手机号和实名认证操作");

        Backend.login("13900000005", "Admin@2024");
        ((ActivityDoctorDetailBinding) Consult.binding(detailOf(1))).btnGoConsultation.performClick();
        Backend.idle();
        // The admin account goes straight on to the member dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSwitchMember);
    }
}
