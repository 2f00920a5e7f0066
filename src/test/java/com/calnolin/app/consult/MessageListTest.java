/*
 * Seeds a conversation on the server by posting as the new patient, then checks MessageActivity's
 * list of conversations. The unread count shows 1 at first, and it is gone once the chat has been
 * opened. The list is read again by pausing and resuming the kept controller.
 */
package com.calnolin.app.consult;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.MessageActivity;
import com.calnolin.app.databinding.ActivityMessageBinding;
import com.google.gson.JsonParser;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My conversations, with the unread count that opening a chat clears. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void aConversationShowsItsUnreadMessageAndOpensItsChat() throws Exception {
        Consult.patient("13810040001");
        // findChat with toUserId 0 returns the conversation whose id the chat intent must carry
        // later.
        int chatId = JsonParser.parseString(Consult.post("/UserApi/findChat", "toUserId", "0")).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsInt();
        // A message from user 1 into that chat makes one unread message; its content is JSON with
        // a text field, which the list shows.
        Consult.post("/UserApi/needSendMsg", "type", "1", "fmUserId", "1", "content", "{\"text\":\"欢迎咨询\"}");
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("type", 2)).setup();
        Backend.idle();
        ActivityMessageBinding binding = Consult.binding(controller.get());
        Consult.need(binding.listRv, "平台客服");
        Consult.need(binding.listRv, "欢迎咨询");
        assertEquals("1", ((android.widget.TextView) binding.listRv.findViewById(R.id.tvNum)).getText().toString());
        Consult.tap(binding.listRv, "平台客服");
        Intent chat = Consult.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(chatId, chat.getIntExtra("chatId", 0));
        // Building the chat screen and idling is what marks the message read; the controller below
        // then reloads the list.
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        Backend.idle();
        Backend.idle();
        controller.pause().resume();
        Backend.idle();
        assertEquals(View.GONE, binding.listRv.findViewById(R.id.tvNum).getVisibility());
    }
}
