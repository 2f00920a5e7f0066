/*
 * Drives DaozhenActivity, the triage chat, against the Backend server. describe() makes a fresh
 * patient, sends a complaint by typing it or by tapping a chip in the chat, and confirms the
 * member dialog that follows. The chat then shows the chosen department and its doctors, and each
 * test exercises the consult buttons, reselect links or past-case list. Every test uses its own
 * mobile number, so each starts with a new account. The tall screen qualifier gives the chat room
 * to lay out its rows, because Consult.find only searches views that exist.
 */
package com.calnolin.app.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.DaozhenActivity;
import com.calnolin.app.databinding.ActivityChatBinding;
import com.calnolin.app.databinding.ActivityDaozhen2Binding;
import com.calnolin.app.dialog.DialogSwitchMember;
import com.calnolin.app.wxapi.WXPayEntryActivity;
import com.google.gson.JsonParser;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The triage chat picks a department by the complaint's words, lists its doctors and books one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TriageTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Builds the triage screen and idles so its opening messages have arrived.
     */
    private static DaozhenActivity open() {
        DaozhenActivity triage = Robolectric.buildActivity(DaozhenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DaozhenActivity.class)).setup().get();
        Backend.idle();
        return triage;
    }

    /** Describes the complaint by typing it, or by tapping the quick chip of that name. */
    private static DaozhenActivity describe(String mobile, String complaint, boolean chip) throws Exception {
        Consult.patient(mobile);
        DaozhenActivity triage = open();
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        // A chip is a row in the chat itself, so it is found by its text and tapped through its
        // clickable ancestor.
        if (chip) {
            Consult.tap(binding.rvChatMessages, complaint);
        } else {
            binding.etInput.setText(complaint);
            binding.btnSend.performClick();
        }
        Backend.idle();
        Backend.idle();
        // Once the complaint has been answered, the member dialog must appear; its confirm button
        // is clicked without changing the selection.
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(members instanceof DialogSwitchMember);
        members.findViewById(R.id.btnConfirm).performClick();
        Backend.idle();
        // Two more idles let the department and doctor replies that follow the confirm arrive.
        Backend.idle();
        return triage;
    }

    @Test
    public void feverGoesToInternalMedicineAndAFreeTextConsultationOpensTheChatWithThatDoctor() throws Exception {
        DaozhenActivity triage = describe("13810036001", "发烧咳嗽两天", false);
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        Consult.need(binding.rvChatMessages, "为您分配至【内科】");
        Consult.need(binding.rvChatMessages, "王明");
        Consult.tap(binding.rvChatMessages, "图文问诊");
        Backend.idle();
        Backend.idle();
        Intent chat = Consult.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Starting the chat closes the triage screen.
        assertTrue(triage.isFinishing());
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        Backend.idle();
        Backend.idle();
        assertEquals("王明", ((ActivityChatBinding) Consult.binding(chatActivity)).tvTitle.getText().toString());
    }

    @Test
    public void aPaidVideoConsultationLeftUnpaidStaysOnTheTriageScreen() throws Exception {
        DaozhenActivity triage = describe("13810036002", "发烧咳嗽", false);
        Consult.tap(((ActivityDaozhen2Binding) Consult.binding(triage)).rvChatMessages, "视频问诊");
        Backend.idle();
        // A video consultation goes to the WeChat pay entry screen instead of straight to the
        // chat.
        Intent wechat = Consult.nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        // Building the pay entry screen here ends in the cancelled-payment toast, and the triage
        // screen must stay open.
        Robolectric.buildActivity(WXPayEntryActivity.class, wechat).setup();
        Backend.idle();
        assertEquals("您取消了支付", Consult.toast());
        assertTrue(!triage.isFinishing());
    }

    @Test
    public void aQuickChipPicksItsDepartmentTheSheetAnotherAndAOneCharacterComplaintIsRefused() throws Exception {
        DaozhenActivity triage = describe("13810036003", "皮肤瘙痒", true);
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        Consult.need(binding.rvChatMessages, "为您分配至【皮肤科】");
        Consult.need(binding.rvChatMessages, "李华");
        // The reselect link in the doctor list opens a sheet of departments; picking 内科 rewrites
        // the list in place.
        binding.rvChatMessages.findViewById(R.id.tvReselectDepartment).performClick();
        Backend.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Consult.tap(sheet.getWindow().getDecorView(), "内科");
        Backend.idle();
        Consult.need(binding.rvChatMessages, "为您分配至【内科】");
        Consult.need(binding.rvChatMessages, "王明");
        binding.etInput.setText("痛");
        binding.btnSend.performClick();
        // A one-character complaint is refused at once with a toast, and the toast is read with no
        // idle in between.
        assertEquals("描述至少需要2个字", Consult.toast());
    }

    @Test
    public void aPastCaseIsAskedAgainForItsOwnMemberWithoutTheMemberDialog() throws Exception {
        Consult.patient("13810036004");
        // The new patient's first member id is read from the server, so an order can be made for
        // that member directly.
        String member = JsonParser.parseString(Consult.post("/UserApi/getMemberList")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // A text consultation order with doctor 1 makes this complaint a past case for that
        // member.
        Consult.post("/UserApi/makeConsultationOrder", "doctorId", "1", "orderType", "1", "memberId", member, "content", "眼睛干涩发红");
        DaozhenActivity triage = open();
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        // llCengjin opens the dialog of past cases, and tapping one sends its complaint again for
        // its own member.
        binding.llCengjin.performClick();
        Backend.idle();
        Consult.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "眼睛干涩发红");
        Backend.idle();
        Backend.idle();
        // The complaint sent again is echoed with a trailing space, which the contains check must
        // match.
        Consult.need(binding.rvChatMessages, "眼睛干涩发红 ");
        Consult.need(binding.rvChatMessages, "为您分配至【眼科】");
        // No member dialog follows, because the case already names its member.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof DialogSwitchMember));
    }

    @Test
    public void reselectingOnALaterDoctorListRewritesThatListAndLeavesTheEarlierOne() throws Exception {
        DaozhenActivity triage = describe("13810036005", "皮肤瘙痒", true);
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        binding.rvChatMessages.findViewById(R.id.tvReselectDepartment).performClick();
        Backend.idle();
        Consult.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内科");
        Backend.idle();
        binding.etInput.setText("眼睛干涩");
        binding.btnSend.performClick();
        Backend.idle();
        Backend.idle();
        View later = null;
        // Keeps the last reselect link found among the laid-out rows, which is the one on the
        // later doctor list.
        for (int i = 0; i < binding.rvChatMessages.getChildCount(); i++) {
            View link = binding.rvChatMessages.getChildAt(i).findViewById(R.id.tvReselectDepartment);
            later = link != null ? link : later;
        }
        later.performClick();
        Backend.idle();
        Consult.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "皮肤科");
        Backend.idle();
        Consult.need(binding.rvChatMessages, "为您分配至【内科】");
        Consult.need(binding.rvChatMessages, "为您分配至【皮肤科】");
        // The earlier 内科 assignment stays, while the later one shows 皮肤科 and no 眼科 assignment is
        // left.
        assertNull(Consult.find(binding.rvChatMessages, "为您分配至【眼科】"));
    }

    @Test
    public void aMessageSentWhileTheAssistantIsTypingStaysAndTheTypingDotsGo() throws Exception {
        Consult.patient("13810036006");
        DaozhenActivity triage = open();
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        binding.etInput.setText("发烧咳嗽");
        binding.btnSend.performClick();
        // The second message is sent before any idle, while the assistant is still answering the
        // first.
        binding.etInput.setText("还有点头痛");
        binding.btnSend.performClick();
        Backend.idle();
        Backend.idle();
        Consult.need(binding.rvChatMessages, "还有点头痛");
        RecyclerView.Adapter<?> messages = binding.rvChatMessages.getAdapter();
        for (int i = 0; i < messages.getItemCount(); i++) {
            // No row of view type 999, which the test's name treats as the typing dots, may be
            // left once both replies are in.
            assertNotEquals(999, messages.getItemViewType(i));
        }
    }

    @Test
    public void leavingRightAfterTheFirstMessageOpensNoMemberDialog() throws Exception {
        Consult.patient("13810036007");
        DaozhenActivity triage = open();
        ActivityDaozhen2Binding binding = Consult.binding(triage);
        binding.etInput.setText("发烧咳嗽");
        binding.btnSend.performClick();
        // Goes back before any reply has been served; the idles below then let the late replies
        // arrive after the screen is already finishing.
        binding.ivBack.performClick();
        Backend.idle();
        Backend.idle();
        assertTrue(triage.isFinishing());
        // A late reply must not open the member dialog on a closing screen.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof DialogSwitchMember));
    }
}
