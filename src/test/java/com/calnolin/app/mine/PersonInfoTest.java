/*
 * Each test registers its own mobile, opens PersonInfoActivity from the mine tab's header and
 * drives its edit dialogs, WeChat binding, avatar upload and logout. Results are read from the
 * screen, from toasts through Shown, and from the server through Api.post. Shown.closeAll runs
 * after every test, and the separate mobiles keep one test's edits out of another.
 */
package com.calnolin.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.PersonInfoActivity;
import com.calnolin.app.wxapi.WXEntryActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Personal info and account security, from the mine tab's header. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @After
    public void close() {
        Shown.closeAll();
    }

    /**
     * Registers and logs in with a fixed password, then follows the header click to the info
     * screen. The merge test logs in again with the same password.
     */
    private static PersonInfoActivity open(String mobile) throws Exception {
        Backend.register(mobile, "Start@2024x");
        Backend.login(mobile, "Start@2024x");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineTabTest.mineTab(main).findViewById(R.id.persion_layout).performClick();
        PersonInfoActivity info = Shown.next(main, PersonInfoActivity.class);
        Backend.idle();
        return info;
    }

    private static String text(PersonInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row, types into a field of the dialog it opens and presses that dialog's confirm
     * button. The field and button ids differ between the name or ID dialog and the password
     * dialog.
     */
    private static void edit(PersonInfoActivity a, int row, int field, String value, int ensure) {
        a.findViewById(row).performClick();
        Dialog d = Shown.dialog();
        Shown.type(d, field, value);
        d.findViewById(ensure).performClick();
        Backend.idle();
    }

    @Test
    public void editsNameIdCardAndPasswordThenLogsOut() throws Exception {
        PersonInfoActivity info = open("13700000101");
        // A new user's default name ends with the mobile's last four digits, 0101 here.
        assertEquals("用户0101", text(info, R.id.tvName));
        assertEquals("13700000101", text(info, R.id.tvTele));

        edit(info, R.id.llName, R.id.etContent, "赵一", R.id.tvEnsure);
        assertEquals("赵一", text(info, R.id.tvName));
        // Setting the ID number also fills birthday and sex: the digits 19491231 become
        // 1949-12-31.
        edit(info, R.id.llShenfenId, R.id.etContent, "11010519491231002X", R.id.tvEnsure);
        assertEquals("11010519491231002X", text(info, R.id.tvShenfenId));
        assertEquals("1949-12-31", text(info, R.id.tvBirthday));
        assertEquals("女", text(info, R.id.tvSex));
        edit(info, R.id.llPassword, R.id.et_code, "Better#2025", R.id.tvSet);
        assertEquals("修改成功", Shown.toast());

        // Logout goes through a confirm dialog. Afterwards the screen finishes and the saved token
        // is empty; getting "" instead of the default x shows that an empty value was written.
        info.findViewById(R.id.tvLoginOut).performClick();
        Shown.dialog().findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        assertTrue(info.isFinishing());
        assertEquals("", MyApplication.getInstance().getMmkv().getString("token", "x"));
        // Logging in with the new password shows the change reached the server, and the name read
        // back is the edited one.
        Backend.login("13700000101", "Better#2025");
        assertEquals("赵一", Api.post("/UserApi/getUserInfo").getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void checksIdCardLengthAndPasswordLengthAndStrength() throws Exception {
        PersonInfoActivity info = open("13700000102");
        // The invalid inputs in order: a 10-digit ID fails the length check, a 4-character
        // password fails the length rule, and an all-lowercase 8-character password fails the
        // strength rule. An 18-digit ID that differs from the accepted one only in its last digit
        // gets a separate message. The ID field still shows its unset text.
        edit(info, R.id.llShenfenId, R.id.etContent, "1101051949", R.id.tvEnsure);
        assertEquals("请输入有效的身份证", Shown.toast());
        edit(info, R.id.llPassword, R.id.et_code, "Ab1#", R.id.tvSet);
        assertEquals("密码至少设置为8位", Shown.toast());
        edit(info, R.id.llPassword, R.id.et_code, "abcdefgh", R.id.tvSet);
        assertEquals("密码强度不够", Shown.toast());
        edit(info, R.id.llShenfenId, R.id.etContent, "110105194912310021", R.id.tvEnsure);
        assertEquals("请输入正确的身份证号", Shown.toast());
        assertEquals("点击设置", text(info, R.id.tvShenfenId));
    }

    @Test
    public void bindingAWeChatUsedByAnotherAccountMergesIntoTheChosenOne() throws Exception {
        PersonInfoActivity info = open("13700000103");
        info.findViewById(R.id.llWechatNum).performClick();
        // The WeChat row starts an activity whose intent carries a code. appWxLogin is called with
        // that code before WXEntryActivity gets the answer, so the server already knows the code
        // when the app binds it.
        android.content.Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String code = answer.getStringExtra("wxstandin.value");
        Api.post("/UserApi/appWxLogin", "code", code);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        Backend.idle();

        // The first dialog is confirmed, and then the account picker lists this user first.
        // Choosing it and setting it leads to a toast asking for a new login and a start of
        // LoginActivity.
        Shown.dialog().findViewById(R.id.tvEnsure).performClick();
        Dialog choose = Shown.dialog();
        assertEquals("用户0103", ((TextView) choose.findViewById(R.id.tvName1)).getText().toString());
        choose.findViewById(R.id.llAccount1).performClick();
        choose.findViewById(R.id.tvSet).performClick();
        Backend.idle();
        assertEquals("操作成功，请重新登录", Shown.toast());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        Backend.login("13700000103", "Start@2024x");
        // The unionId read back is "union-" followed by the code without its first five
        // characters.
        assertEquals("union-" + code.substring(5), Api.post("/UserApi/getUserInfo").getAsJsonObject("data").get("unionId").getAsString());
    }

    @Test
    public void anAvatarPictureGoesToTheBucketAndBecomesTheHeadIcon() throws Exception {
        PersonInfoActivity info = open("13700000104");
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        // uploadFile is called directly with a temp file's path instead of going through the
        // picker.
        info.uploadFile(picture.getPath());
        Backend.idle();
        Backend.idle();
        assertEquals("修改成功", Shown.toast());
        // The head icon becomes the bucket host, the app's bucket name and the temp file's name.
        assertEquals("https://avatar-bucket.oss.example/" + MyApplication.getInstance().getBucket_name() + "/" + picture.getName(),
                Api.post("/UserApi/getUserInfo").getAsJsonObject("data").get("headIco").getAsString());
    }

    @Test
    public void theNoteShownOverThePermissionRequestStaysWhenBackIsPressed() throws Exception {
        PersonInfoActivity info = open("13700000105");
        // Tapping the avatar and confirming shows a note in the top_dialog fragment. A back press
        // on that dialog leaves it showing.
        info.findViewById(R.id.ivAvatar).performClick();
        Shown.dialog().findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        Dialog note = ((androidx.fragment.app.DialogFragment) info.getSupportFragmentManager().findFragmentByTag("top_dialog")).getDialog();
        note.onBackPressed();
        Backend.idle();
        assertTrue(note.isShowing());
    }
}
