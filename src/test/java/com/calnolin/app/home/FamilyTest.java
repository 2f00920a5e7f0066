/*
 * Checks family management end to end with Robolectric. It covers creating, renaming and deleting
 * a family, removing a user, leaving as a non-creator, refusing empty names, and joining by
 * scanning the invite QR. Users are created through HomeSupport.newUser, and a family is shared by
 * asking the API for a join code and joining with it as another user. FamilyActivity lists the
 * families; a tapped row starts HomeActivity for result, and the helpers rebuild that from the
 * captured intent. Each dialog confirmation is followed by Backend.idle before the list or the API
 * is checked.
 */
package com.calnolin.app.home;

import static com.calnolin.app.home.HomeSupport.api;
import static com.calnolin.app.home.HomeSupport.firstFamilyId;
import static com.calnolin.app.home.HomeSupport.home;
import static com.calnolin.app.home.HomeSupport.newUser;
import static com.calnolin.app.home.HomeSupport.row;
import static com.calnolin.app.home.HomeSupport.scanned;
import static com.calnolin.app.home.HomeSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.FamilyActivity;
import com.calnolin.app.activity.FamilyJoinCodeActivity;
import com.calnolin.app.activity.HomeActivity;
import com.calnolin.app.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Families: create, rename, delete, leave, remove a member; invite by QR. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static FamilyActivity families() {
        // The intent comes from the screen's own newInstance factory, so the screen starts as the
        // app would start it.
        FamilyActivity families = Robolectric.buildActivity(FamilyActivity.class,
                FamilyActivity.Companion.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        Backend.idle();
        return families;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvData);
    }

    /** The family detail screen as FamilyActivity opens it for the row tapped. */
    private static HomeActivity open(FamilyActivity families, int position) {
        row(list(families), position).performClick();
        // The detail screen is started for a result, so its intent is taken from the for-result
        // record and not from the plain started list.
        Intent intent = shadowOf(families).getNextStartedActivityForResult().intent;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Backend.idle();
        return home;
    }

    private static void enter(String text) {
        // Both the add dialog and the rename dialog use the same editText and btnSure ids, so one
        // helper serves both.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.btnSure).performClick();
        Backend.idle();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        Backend.idle();
    }

    private static JsonArray users(int familyId) throws Exception {
        return api("/UserApi/getFamilyUserList", "id", String.valueOf(familyId)).getAsJsonArray("data");
    }

    @Test
    public void theCreatorAddsRenamesRemovesAMemberAndDeletesAFamily() throws Exception {
        String creator = newUser();
        FamilyActivity families = families();
        // A new user starts with one default family; adding one through the dialog makes 2 rows.
        assertEquals(1, list(families).getAdapter().getItemCount());
        families.findViewById(R.id.ivAdd).performClick();
        enter("爷爷家");
        assertEquals(2, list(families).getAdapter().getItemCount());
        int familyId = api("/UserApi/getMyFamilyList").getAsJsonArray("data").get(1).getAsJsonObject().get("id").getAsInt();
        String code = api("/UserApi/addFamilyJoinCode", "familyId", String.valueOf(familyId))
                .getAsJsonObject("data").get("code").getAsString();
        // The second user joins the creator's new family by code. The creator then logs back in,
        // so every later action runs with the creator's token.
        newUser();
        api("/UserApi/joinFamilyWithCode", "code", code);
        Backend.login(creator, "Home@2024");

        HomeActivity home = open(families, 1);
        assertEquals("爷爷家", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        // The creator sees no leave button; the list has 3 rows, one for each of the 2 users plus
        // one more entry.
        assertEquals(View.GONE, home.findViewById(R.id.tvLeaveFamily).getVisibility());
        assertEquals(3, list(home).getAdapter().getItemCount());

        home.findViewById(R.id.tvEdit).performClick();
        enter("外婆家");
        assertEquals("外婆家", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("外婆家", api("/UserApi/getMyFamilyList").getAsJsonArray("data").get(1).getAsJsonObject().get("name").getAsString());

        // Row 1 is the joined user. Removing them leaves 2 rows on screen and a single user on the
        // server.
        row(list(home), 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove).performClick();
        Backend.idle();
        assertEquals(2, list(home).getAdapter().getItemCount());
        assertEquals(1, users(familyId).size());

        home.findViewById(R.id.tvDelete).performClick();
        confirm();
        assertEquals("删除家庭成功", toast());
        assertTrue(home.isFinishing());
        // After the delete is confirmed, the detail screen finishes with RESULT_OK, and only the
        // default family remains.
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertEquals(1, api("/UserApi/getMyFamilyList").getAsJsonArray("data").size());
    }

    @Test
    public void aMemberSeesOnlyLeaveAndLeaves() throws Exception {
        newUser();
        String code = api("/UserApi/addFamilyJoinCode", "familyId", String.valueOf(firstFamilyId()))
                .getAsJsonObject("data").get("code").getAsString();
        newUser();
        api("/UserApi/joinFamilyWithCode", "code", code);
        // The joiner's own default family is listed first, so the joined family is row 1.
        HomeActivity home = open(families(), 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvLeaveFamily).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvEdit).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvDelete).getVisibility());
        home.findViewById(R.id.tvLeaveFamily).performClick();
        confirm();
        // Leaving finishes the screen with RESULT_OK and leaves the joiner with only their default
        // family.
        assertTrue(home.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertEquals(1, api("/UserApi/getMyFamilyList").getAsJsonArray("data").size());
    }

    @Test
    public void anEmptyNameIsRefusedWithTheServersMessage() throws Exception {
        newUser();
        FamilyActivity families = families();
        families.findViewById(R.id.ivAdd).performClick();
        // A name of spaces is refused with a plain toast text, which is why it is read with
        // getTextOfLatestToast rather than the custom-toast helper.
        enter("   ");
        assertEquals("请输入正确的家庭名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        families.findViewById(R.id.ivAdd).performClick();
        // An empty name gets the custom toast, starting with the failure prefix and followed by
        // the message.
        enter("");
        assertTrue(toast().startsWith("添加家庭信息失败："));
        // Neither attempt added a row.
        assertEquals(1, list(families).getAdapter().getItemCount());
    }

    /** The QR on screen, read back from its pixels as the whole, upright code that it is (on a white border, as the
     * screen shows it); a reader that first hunts for the code in a photo misses about one random invite in 300. */
    private static String readQr(FamilyJoinCodeActivity screen) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((android.widget.ImageView) screen.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        // The QR bitmap is copied onto a larger canvas with a 40-pixel border on every side. For
        // example, a 600-pixel code ends up on a 680-pixel square.
        int border = 40;
        int size = qr.getWidth() + 2 * border;
        int[] pixels = new int[size * size];
        // The value -1 is opaque white in ARGB, so every border pixel reads as white.
        java.util.Arrays.fill(pixels, -1);
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                pixels[(y + border) * size + x + border] = qr.getPixel(x, y);
            }
        }
        // The PURE_BARCODE hint tells the reader that the image is the code alone, upright and
        // unrotated.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels))),
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void anInvitationQrLetsAnotherUserJoinByScanning() throws Exception {
        newUser();
        HomeActivity home = open(families(), 0);
        // In a family that has only its creator, row 1 opens the join-code screen for result.
        row(list(home), 1).performClick();
        Intent invite = shadowOf(home).getNextStartedActivityForResult().intent;
        FamilyJoinCodeActivity screen = Robolectric.buildActivity(FamilyJoinCodeActivity.class, invite).setup().get();
        Backend.idle();
        String text = readQr(screen);
        assertTrue(text.startsWith("JOIN_FAMILY:"));
        View code = screen.findViewById(R.id.ivCode);
        // The code must take at least half the screen width.
        assertTrue(code.getWidth() * 2 >= code.getResources().getDisplayMetrics().widthPixels);

        newUser();
        // The camera permission is granted before the scan button is tapped, so the scan can
        // start. The decoded text is then fed back through scanned.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = HomeSupport.main();
        home(main).saomaImg.performClick();
        scanned(main, text);
        assertEquals("加入家庭成功", toast());
        // The scanner now belongs to their own default family and the joined one.
        assertEquals(2, api("/UserApi/getMyFamilyList").getAsJsonArray("data").size());
    }
}
