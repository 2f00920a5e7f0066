/*
 * Covers the member screens with Robolectric. It adds, edits and deletes members through
 * MemberManageActivity and AddMemberActivity, deletes two rows in a row, switches the member to
 * test on the home tab, and saves a medical history. It also checks the form's name, age and
 * menopause rules and that the default member cannot be deleted. Most tests register a fresh user
 * through Health.newUser, so each one starts with a single member. Setup goes either through the
 * UI or directly through Health.post. After every action that sends a request, Backend.idle runs
 * before the assertions that depend on the answer.
 */
package com.calnolin.app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddMemberActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.MemberManageActivity;
import com.calnolin.app.custom.flow.TagFlowLayout;
import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Health members listed, added, edited, deleted from the home tab, and the member to test switched. */
@RunWith(RobolectricTestRunner.class)
public class MemberManageTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Overwrites both text fields on each call, so the validation loop below can reuse one form
     * for every case.
     */
    private static void fill(Activity form, String name, String age) {
        ((EditText) form.findViewById(R.id.etMemberName)).setText(name);
        ((EditText) form.findViewById(R.id.etMemberAge)).setText(age);
    }

    /**
     * Tapping a member row opens a dialog menu; the item id chosen there, edit or delete, is then
     * clicked on the latest dialog.
     */
    private static void menu(RecyclerView list, int position, int item) {
        Health.row(list, position).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(item).performClick();
    }

    @Test
    public void membersAreAddedEditedAndDeletedFromTheHomeTab() throws Exception {
        Health.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        main.findViewById(R.id.llMember).performClick();
        ActivityController<MemberManageActivity> manage = Health.next(main, MemberManageActivity.class);
        RecyclerView list = manage.get().findViewById(R.id.rvMemberList);
        // A freshly registered account already has one member, its own default one, which later
        // tests read as the first entry of getMemberList.
        assertEquals(1, list.getAdapter().getItemCount());

        manage.get().findViewById(R.id.ivAddMemberImage).performClick();
        AddMemberActivity add = Health.next(manage.get(), AddMemberActivity.class).get();
        fill(add, "妈妈", "52");
        ((RadioButton) add.findViewById(R.id.rbFemale)).setChecked(true);
        // The menopause row appears here because the member is female and aged 52; the last form
        // test puts the age threshold at 45.
        assertEquals(View.VISIBLE, add.findViewById(R.id.llMenopause).getVisibility());
        ((RadioButton) add.findViewById(R.id.rbMenopause)).setChecked(true);
        add.findViewById(R.id.btnComplete).performClick();
        Backend.idle();
        assertEquals("成员添加成功", Health.toast());
        // The form finishes with RESULT_OK, but the list screen is only refreshed by the pause and
        // resume below.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Pausing and resuming MemberManageActivity makes it fetch the list again, so the count of
        // 2 reflects what the server now holds.
        manage.pause().resume();
        Backend.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the member just added, below the default one; its info line reads sex, then
        // "|", then age.
        assertEquals("女 | 52岁", Health.text(Health.row(list, 1), R.id.tvMemberInfo));

        menu(list, 1, R.id.tvEdit);
        AddMemberActivity edit = Health.next(manage.get(), AddMemberActivity.class).get();
        assertEquals("妈妈", Health.text(edit.getWindow().getDecorView(), R.id.etMemberName));
        // The edit form opened from the menu comes filled with the saved member, including the
        // menopause choice.
        assertTrue(((RadioButton) edit.findViewById(R.id.rbMenopause)).isChecked());
        fill(edit, "母亲", "53");
        edit.findViewById(R.id.btnComplete).performClick();
        Backend.idle();
        assertEquals("保存成功", Health.toast());
        manage.pause().resume();
        Backend.idle();
        assertEquals("母亲", Health.text(Health.row(list, 1), R.id.tvMemberName));
        assertEquals("女 | 53岁", Health.text(Health.row(list, 1), R.id.tvMemberInfo));

        menu(list, 1, R.id.tvDelete);
        Backend.idle();
        // The row disappears at once after the delete answers. The reload below then shows the
        // server agrees.
        assertEquals(1, list.getAdapter().getItemCount());
        manage.pause().resume();
        Backend.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void twoMembersAreDeletedOneAfterTheOther() throws Exception {
        Health.newUser();
        // Members are added straight through the API before MainActivity is built, so the list
        // already holds 3 rows when it first loads.
        Health.post("/UserApi/addMember", "name", "爸爸", "age", "60", "sex", "1", "headIco", "");
        Health.post("/UserApi/addMember", "name", "妈妈", "age", "58", "sex", "2", "headIco", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        main.findViewById(R.id.llMember).performClick();
        ActivityController<MemberManageActivity> manage = Health.next(main, MemberManageActivity.class);
        RecyclerView list = manage.get().findViewById(R.id.rvMemberList);
        assertEquals(3, list.getAdapter().getItemCount());

        menu(list, 1, R.id.tvDelete);
        Backend.idle();
        // After the first delete, the former row 2 moves up to position 1. Deleting row 1 twice
        // therefore removes both added members and leaves only the default one.
        menu(list, 1, R.id.tvDelete);
        Backend.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theMemberToTestIsSwitchedOnTheHomeTab() throws Exception {
        Health.newUser();
        Health.post("/UserApi/addMember", "name", "爸爸", "age", "60", "sex", "1", "headIco", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        // Tapping the user area on the home tab opens the member switch dialog once the member
        // list has answered.
        main.findViewById(R.id.llUser).performClick();
        Backend.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("切换待检测成员", Health.text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        // Row 1 in the dialog is the added member. Tapping its item selects it, and the confirm
        // button applies the choice to the home tab and shows a toast.
        Health.row(dialog.findViewById(R.id.rvMemberList), 1).findViewById(R.id.llMemberItem).performClick();
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals("爸爸", Health.text(main.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals("已切换到爸爸", Health.toast());
    }

    /** The form as the doctor page opens it for a patient: the medical history is asked and saved. */
    @Test
    public void theMedicalHistoryIsCheckedAndSaved() throws Exception {
        Health.newUser();
        // The first member in the list is the account's own default member; its JSON is passed to
        // the form as a string extra.
        JsonObject self = Health.post("/UserApi/getMemberList").getAsJsonArray("data").get(0).getAsJsonObject();
        // These extras reproduce how the doctor page opens the form: edit mode, the member to
        // prefill, and the extra medical questions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class)
                .putExtra("isEdit", true).putExtra("member", self.toString()).putExtra("showOtherOptions", true);
        AddMemberActivity form = Robolectric.buildActivity(AddMemberActivity.class, intent).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("确认患者信息", Health.text(root, R.id.tvTitle));
        // In this mode the title changes and the avatar picker is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.clAvatarSelect).getVisibility());
        fill(form, "本人", "30");
        ((RadioButton) form.findViewById(R.id.rbHasHistorySick)).setChecked(true);
        assertEquals(View.VISIBLE, form.findViewById(R.id.llHistorySickDetail).getVisibility());
        form.findViewById(R.id.btnComplete).performClick();
        // Answering yes to a past history while leaving its detail empty makes save stop with a
        // toast, before any request is sent.
        assertEquals("请填写过往病史", Health.toast());
        TagFlowLayout tags = form.findViewById(R.id.rvHistorySickTags);
        tags.getChildAt(0).performClick();
        // Tags 0 and 3 are joined into the detail field with the "、" separator, in the order they
        // were tapped.
        tags.getChildAt(3).performClick();
        assertEquals("糖尿病、高血压", Health.text(root, R.id.etHistorySick));
        ((RadioButton) form.findViewById(R.id.rbLiverAbnormal)).setChecked(true);
        // Only the liver answer is changed. The saved record stores liver as 0 and leaves the
        // untouched kidney field at 1.
        form.findViewById(R.id.btnComplete).performClick();
        Backend.idle();
        assertEquals("保存成功", Health.toast());
        JsonObject saved = Health.post("/UserApi/getMemberList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, saved.get("hasHistorySick").getAsInt());
        assertEquals("糖尿病、高血压", saved.get("historySick").getAsString());
        assertEquals(0, saved.get("liverStatus").getAsInt());
        assertEquals(1, saved.get("kidneyStatus").getAsInt());
    }

    @Test
    public void theFormChecksNameAndAgeAndAsksMenopauseOnlyOfWomenFrom45() {
        // Built with no intent and no login: every case here fails validation or only toggles
        // visibility, so no request is sent.
        AddMemberActivity form = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        // Each case is name, age and the expected toast: an empty name, an empty age, then 151 and
        // 0, which are both outside the accepted age range.
        String[][] cases = {{"", "30", "请输入姓名"}, {"小明", "", "请输入年龄"}, {"小明", "151", "请输入有效年龄"}, {"小明", "0", "请输入有效年龄"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1]);
            form.findViewById(R.id.btnComplete).performClick();
            assertEquals(c[2], Health.toast());
        }
        ((RadioButton) form.findViewById(R.id.rbFemale)).setChecked(true);
        fill(form, "小红", "44");
        assertEquals(View.GONE, form.findViewById(R.id.llMenopause).getVisibility());
        // With female checked, 44 keeps the menopause row hidden and 45 shows it, so the age check
        // is inclusive at 45.
        fill(form, "小红", "45");
        assertEquals(View.VISIBLE, form.findViewById(R.id.llMenopause).getVisibility());
        ((RadioButton) form.findViewById(R.id.rbMale)).setChecked(true);
        // Switching back to male hides the row again, whatever the age.
        assertEquals(View.GONE, form.findViewById(R.id.llMenopause).getVisibility());
    }

    @Test
    public void theDefaultMemberCannotBeDeleted() throws Exception {
        Health.newUser();
        ActivityController<MemberManageActivity> manage = Robolectric.buildActivity(MemberManageActivity.class).setup();
        Backend.idle();
        // Row 0 is the default member; its menu still opens but hides the delete item.
        Health.row(manage.get().findViewById(R.id.rvMemberList), 0).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).getVisibility());
        JsonObject self = Health.post("/UserApi/getMemberList").getAsJsonArray("data").get(0).getAsJsonObject();
        // The server also refuses to delete the default member when it is called directly,
        // answering with isSuccess 0.
        assertEquals(0, Health.post("/UserApi/deleteMember", "id", self.get("id").getAsString()).get("isSuccess").getAsInt());
    }
}
