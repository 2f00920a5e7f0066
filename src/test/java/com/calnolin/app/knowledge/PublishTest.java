/*
 * Covers publishing to the community. A logged-in user picks the second circle in a wheel dialog,
 * attaches an image and posts, then finds the post with one picture under that circle's tab in the
 * list. A newly registered account without real-name verification meets a gate dialog that leads
 * to the verification screen. A writing screen built directly then refuses empty text and text
 * over 140 characters. With nobody logged in, the pen shows a login alert instead.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static com.calnolin.app.knowledge.Screens.text;
import static com.calnolin.app.knowledge.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddPostActivity;
import com.calnolin.app.activity.IdentityVerificationActivity;
import com.calnolin.app.activity.QuanziListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post with an image to a chosen circle, behind the login and the real-name gate. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void aPostWithAnUploadedImageReachesItsCircle() throws Exception {
        Backend.login("13900000005", "Admin@2024");
        QuanziListActivity list = Community.list();
        AddPostActivity add = tapInto(list, list.findViewById(R.id.ivEditor), AddPostActivity.class);
        // Before any choice, the writing screen shows the default circle.
        assertEquals("健康交流", text(add.findViewById(R.id.tvSelectedCircle)));
        add.findViewById(R.id.llCircleSelector).performClick();
        Dialog circles = ShadowDialog.getLatestDialog();
        ((WheelView) circles.findViewById(R.id.wheelView)).setCurrentItem(1);
        circles.findViewById(R.id.tvConfirm).performClick();
        assertEquals("康复经验", text(add.findViewById(R.id.tvSelectedCircle)));
        Community.pickImage(add);
        Community.write(add, "术后第三周，每天步行半小时");
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful post finishes the writing screen.
        assertTrue(add.isFinishing());

        // Position 1 among the list's circle tabs matches wheel index 1 above, so the first post
        // there is the one just written.
        item(list.findViewById(R.id.recycIllness), 1).findViewById(R.id.tvType).performClick();
        Backend.idle();
        RecyclerView posts = list.findViewById(R.id.recycQuanzi);
        View post = item(posts, 0);
        assertTrue(texts(post).contains("术后第三周，每天步行半小时"));
        RecyclerView pics = post.findViewById(R.id.img_rv);
        // The picked image shows as exactly one entry in the post's picture list.
        assertEquals(1, pics.getAdapter().getItemCount());
    }

    @Test
    public void withoutRealNameThePenLeadsToVerificationAndEmptyOrLongTextIsRefused() throws Exception {
        Backend.register("13720260026", "Passw0rd!x");
        Backend.login("13720260026", "Passw0rd!x");
        QuanziListActivity list = Community.list();
        list.findViewById(R.id.ivEditor).performClick();
        Backend.idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("使用圈子功能需要先进行绑定手机号和实名认证操作", text(gate.findViewById(R.id.tv_message)));
        tapInto(list, gate.findViewById(R.id.btn_confirm), IdentityVerificationActivity.class);

        // The gate kept the pen from opening the writing screen, so it is built directly. The text
        // checks below show toasts and leave it open.
        AddPostActivity add = org.robolectric.Robolectric.buildActivity(AddPostActivity.class).setup().get();
        Backend.idle();
        Community.write(add, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A text of 141 characters is one past the 140 limit the toast names.
        Community.write(add, "长".repeat(141));
        assertEquals("内容不能超过140个字符", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void loggedOutThePenAsksToLogIn() {
        QuanziListActivity list = Community.list();
        list.findViewById(R.id.ivEditor).performClick();
        Backend.idle();
        // The login prompt is a platform AlertDialog, read through its shadow, unlike the gate
        // dialog above whose message is a view.
        assertEquals("需要登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
