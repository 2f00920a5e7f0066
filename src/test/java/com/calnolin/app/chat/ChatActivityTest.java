/*
 * Exercises ChatActivity on real consultations. consultation() logs a patient in through Consult,
 * books a free text consultation with doctor 1 for the first member in the patient's list, and
 * returns the chat id. open() builds the screen for that id. Each test then acts on the screen and
 * checks the server's message list through messages() and last(), or an order's status through
 * Consult.post. Each test uses its own patient mobile so that chats stay apart, and the doctor
 * tests call Backend.login after booking, so the requests that follow fetch the doctor's order
 * lists.
 */
package com.calnolin.app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddMsgActivity;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.consult.Consult;
import com.calnolin.app.databinding.ActivityChatBinding;
import com.calnolin.app.entity.EmojiEntity;
import com.calnolin.app.util.EmojiDataUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The chat between a patient and a doctor, with the doctor's panel for the consultation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChatActivityTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Every answer is parsed as an object whose data member holds the payload; a missing data key
     * gives null, and the callers' getAs calls then throw.
     */
    private static JsonElement data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().get("data");
    }

    /** A patient who booked a free text consultation with doctor 王明 (user 2); the chat id. */
    private static int consultation(String mobile) throws Exception {
        Consult.patient(mobile);
        // The first entry of the patient's member list is the one the consultation is booked for.
        int member = data(Consult.post("/UserApi/getMemberList")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        Consult.post("/UserApi/makeConsultationOrder", "doctorId", "1", "orderType", "1", "memberId", "" + member, "content", "头痛三天");
        // findChat with toUserId 2 returns the chat id of the chat with doctor 王明, as the method
        // comment states, and the id is then passed to open().
        return data(Consult.post("/UserApi/findChat", "toUserId", "2")).getAsJsonObject().get("id").getAsInt();
    }

    private static ChatActivity open(int chatId) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatId", chatId)).setup().get();
        Backend.idle();
        Backend.idle();
        return chat;
    }

    private static JsonArray messages(int chatId) throws Exception {
        // One page of up to 50 messages, enough for the few each test sends.
        return data(Consult.post("/UserApi/getMsgList", "chatId", "" + chatId, "page", "1", "pageSize", "50")).getAsJsonArray();
    }

    private static JsonObject last(JsonArray messages) {
        // Takes the final element as the newest message; an empty list makes get(-1) throw.
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    @Test
    public void thePatientSeesTheFormAndSendsTextWithAnEmoji() throws Exception {
        int chatId = consultation("13810041001");
        ChatActivity chat = open(chatId);
        ActivityChatBinding binding = Consult.binding(chat);
        assertEquals("王明", binding.tvTitle.getText().toString());
        // The chat must show the booked complaint typed in consultation().
        Consult.need(binding.rvChatMessages, "头痛三天");
        Consult.need(binding.rvChatMessages, "正常");
        binding.etInput.setText("医生您好");
        // The caret goes after the four typed characters, so the emoji lands at the end and the
        // sent text is the typed text followed by the emoji's text.
        binding.etInput.setSelection(4);
        binding.ivEmoji.performClick();
        Backend.idle();
        EmojiEntity first = EmojiDataUtil.getEmojiList(chat).get(0);
        ArrayList<View> emoji = new ArrayList<>();
        // Emoji cells are found by a content description equal to the first emoji's text, and the
        // first match is tapped.
        binding.viewPagerEmoji.findViewsWithText(emoji, first.getText(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Consult.tap(emoji.get(0));
        // After input the send button must be visible before it is clicked.
        assertEquals(View.VISIBLE, binding.btnSend.getVisibility());
        binding.btnSend.performClick();
        Backend.idle();
        Consult.need(binding.rvChatMessages, "医生您好" + first.getText());
        JsonObject sent = last(messages(chatId));
        // Text messages are type 1, and their content is a JSON string with a text field.
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("医生您好" + first.getText(), JsonParser.parseString(sent.get("content").getAsString()).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void aPickedImageIsUploadedAndSentAsItsUrl() throws Exception {
        int chatId = consultation("13810041002");
        ChatActivity chat = open(chatId);
        // Both permissions are granted before the gallery is tapped, so no permission prompt stops
        // the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityChatBinding binding = Consult.binding(chat);
        // The gallery entry must be hidden until ivMore opens its panel.
        assertFalse(binding.llGallery.isShown());
        binding.ivMore.performClick();
        Backend.idle();
        assertTrue(binding.llGallery.isShown());
        binding.llGallery.performClick();
        File image = File.createTempFile("photo", ".png");
        // Any bytes will do; the same array is compared with the download below.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(image.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The picker UI is not driven: its result listener, as set up by the gallery tap, is
        // called directly with the temp file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Backend.idle();
        // Idled twice before the message list is read, once after the pick and once more.
        Backend.idle();
        JsonObject sent = last(messages(chatId));
        // Image messages are type 2 and carry a url, and the url must serve the uploaded bytes
        // unchanged.
        assertEquals(2, sent.get("type").getAsInt());
        String url = JsonParser.parseString(sent.get("content").getAsString()).getAsJsonObject().get("url").getAsString();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(bytes, response.body().bytes());
        }
    }

    @Test
    public void theDoctorSeesTheCountdownSendsAQuickPhraseAndFinishesTheConsultation() throws Exception {
        int chatId = consultation("13810041003");
        Backend.login("13900000002", "Doctor@2024");
        // The first order in the doctor's status 1 list is this test's booking, and it is accepted
        // with agree set to 1.
        int order = data(Consult.post("/UserApi/getConsultationOrderListByDoctorId", "status", "1")).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsInt();
        Consult.post("/UserApi/receiveConsultationOrder", "orderId", "" + order, "agree", "1");
        Consult.post("/UserApi/addPhrases", "content", "请按时服药");
        ChatActivity chat = open(chatId);
        ActivityChatBinding binding = Consult.binding(chat);
        assertEquals(View.VISIBLE, binding.llTime.getVisibility());
        // An accepted consultation shows a countdown that begins just under 24 hours, so only the
        // hours and minutes prefix is checked.
        assertTrue(binding.tvTime.getText().toString().startsWith("23小时59分"));

        binding.tvKuaijie.performClick();
        Backend.idle();
        Dialog phrases = ShadowDialog.getLatestDialog();
        Consult.need(phrases.getWindow().getDecorView(), "请按时服药");
        // The phrase added before opening must be listed, and tapping the dialog's send entry
        // posts it as the newest message.
        Consult.tap(phrases.getWindow().getDecorView(), "发送");
        Backend.idle();
        assertEquals("请按时服药", JsonParser.parseString(last(messages(chatId)).get("content").getAsString())
                .getAsJsonObject().get("text").getAsString());
        binding.tvKuaijie.performClick();
        Backend.idle();
        Consult.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加");
        // The add entry of the same dialog starts AddMsgActivity.
        assertEquals(AddMsgActivity.class.getName(), Consult.nextStarted().getComponent().getClassName());

        binding.ivJiantou.performClick();
        binding.btnJieshu.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals(View.GONE, binding.llTime.getVisibility());
        // After finishing, the countdown is gone, the doctor's first order has status 3, and the
        // chat shows a closing notice.
        assertEquals(3, data(Consult.post("/UserApi/getDoctorOrderList")).getAsJsonArray().get(0).getAsJsonObject()
                .get("status").getAsInt());
        Consult.need(binding.rvChatMessages, "医生已结束本次问诊");
    }

    @Test
    public void theDoctorReturnsAWaitingConsultationAndAReportNeedsAReason() throws Exception {
        int chatId = consultation("13810041004");
        Backend.login("13900000002", "Doctor@2024");
        ChatActivity chat = open(chatId);
        ActivityChatBinding binding = Consult.binding(chat);
        binding.btntuizhen.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // Returning a consultation that was never accepted sets its status to 4; with nothing in
        // progress, a second tap only shows a toast.
        assertEquals(4, data(Consult.post("/UserApi/getDoctorOrderList")).getAsJsonArray().get(0).getAsJsonObject()
                .get("status").getAsInt());
        binding.btntuizhen.performClick();
        assertEquals("当前没有进行中的问诊", Consult.toast());

        binding.llJuBao.performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty reason is refused with a toast; the report dialog is fetched again for the
        // second try because a positive button click dismisses an AlertDialog.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals("请输入举报原因", Consult.toast());
        binding.llJuBao.performClick();
        report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Consult.find(report.getWindow().getDecorView(), "请输入举报原因")).setText("骚扰信息");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertEquals("举报成功，我们会尽快处理", Consult.toast());
    }

    /** Picks the first row of the record or order picker and confirms it. */
    private static void pickFirst() {
        Backend.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.listView);
        // Builds row 0's view from the adapter and clicks it, so a picker with an empty list
        // throws here.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        picker.findViewById(R.id.btnConfirm).performClick();
        Backend.idle();
    }

    @Test
    public void aDetectionRecordAndAnOrderAreSentFromTheirPickers() throws Exception {
        int chatId = consultation("13810041005");
        // The pickers need data, set up through the API: a device bound to the patient's first
        // family, one detection record for the first member, an address, and an order for one unit
        // of product 1.
        int family = data(Consult.post("/UserApi/getMyFamilyList")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        int member = data(Consult.post("/UserApi/getMemberList")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        Consult.post("/UserApi/bindDevice", "familyId", "" + family, "SN", "HT10000041005");
        Consult.post("/DeviceApi/uploadRecord", "SN", "HT10000041005", "memberId", "" + member, "reagentTypeId", "1",
                "values", "[{\"name\":\"尿蛋白\",\"value\":\"阴性\"}]");
        Consult.post("/UserApi/addAddress", "userName", "张三", "mobile", "13810041005", "address", "幸福路1号",
                "cityIds", "[{\"text\":\"北京市\"},{\"text\":\"北京市\"},{\"text\":\"东城区\"}]");
        int address = data(Consult.post("/UserApi/getAddressList")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        Consult.post("/UserApi/makeOrder", "payType", "wechatPay", "addressId", "" + address, "products", "[{\"productId\":1,\"number\":1}]");
        ChatActivity chat = open(chatId);
        ActivityChatBinding binding = Consult.binding(chat);
        binding.llRecord.performClick();
        pickFirst();
        JsonObject record = last(messages(chatId));
        // Records are sent as type 6 and orders as type 7, and their content is matched only by
        // substring.
        assertEquals(6, record.get("type").getAsInt());
        assertTrue(record.get("content").getAsString().contains("尿常规11项"));
        binding.llOrder.performClick();
        pickFirst();
        JsonObject order = last(messages(chatId));
        assertEquals(7, order.get("type").getAsInt());
        assertTrue(order.get("content").getAsString().contains("尿液检测试纸"));
    }
}
