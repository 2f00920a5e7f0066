/*
 * Checks the home tab of MainActivity against a local backend that is started once for the class.
 * Each test sets up accounts, families and bound devices with direct API calls through
 * HomeSupport. It then taps the tab's views and calls Backend.idle() so that the app's requests
 * finish before the test asserts. A scan is simulated in two steps: first a tap starts the scanner
 * for a result, then scanned() answers that pending start with the code's text. Device serials
 * come from one shared counter, so each bind in a run uses a serial not used before.
 */
package com.calnolin.app.home;

import static com.calnolin.app.home.HomeSupport.api;
import static com.calnolin.app.home.HomeSupport.home;
import static com.calnolin.app.home.HomeSupport.main;
import static com.calnolin.app.home.HomeSupport.newUser;
import static com.calnolin.app.home.HomeSupport.row;
import static com.calnolin.app.home.HomeSupport.scanned;
import static com.calnolin.app.home.HomeSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.FamilyActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.ScannerActivity;
import com.calnolin.app.databinding.HomeFragmentBinding;
import com.calnolin.app.dialog.DialogHome;
import com.calnolin.app.dialog.DialogLogin;
import com.calnolin.app.dialog.DialogMyPermission;
import com.calnolin.app.dialog.DialogReleaseDevice;
import com.calnolin.app.dialog.DialogScan;
import com.google.gson.JsonObject;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: the family's devices and the family switch, bind, unbind, join by code. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Seeded from the clock and reduced below 10^11, so serials differ from run to run against the
     * same backend. Each sn() call moves the counter up by one.
     */
    private static final AtomicLong serial = new AtomicLong(System.nanoTime() % 100000000000L);

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static String sn(String model) {
        // Pads the counter to 11 digits after the model prefix. For example, prefix HT and counter
        // value 42 give HT00000000042. The tests expect the prefix to decide the device name shown
        // on the tile.
        return model + String.format("%011d", serial.incrementAndGet() % 100000000000L);
    }

    private static HomeFragmentBinding scanReady(MainActivity main) {
        HomeFragmentBinding home = home(main);
        // The tap starts the scanner for a result, and scanned() reads that pending start, so this
        // must come before any scanned() call.
        home.saomaImg.performClick();
        return home;
    }

    private static MainActivity mainWithCamera() {
        // The permission is granted before the activity is built, so the scan icon opens the
        // scanner straight away and skips the permission dialog seen in the gate test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return main();
    }

    private static String deviceName(HomeFragmentBinding home, int position) {
        // row() measures and lays out the list first, so the view holder at this position exists
        // and its views can be read.
        return ((TextView) row(home.rlEquipmentData, position).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void theFirstFamilysDevicesShowAndTheDialogSwitchesFamily() throws Exception {
        newUser();
        // The new account starts with one family, asserted below as the current one. This call
        // adds a second family, and the bind calls give it two devices.
        JsonObject second = api("/UserApi/addFamily", "name", "第二个家");
        String secondId = second.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        api("/UserApi/bindDevice", "SN", sn("BG"), "familyId", secondId);
        api("/UserApi/bindDevice", "SN", sn("HT"), "familyId", secondId);
        MainActivity main = main();
        HomeFragmentBinding home = home(main);
        assertEquals("我的家庭", home.tvHome.getText().toString());
        // The first family has no devices, so the add-device prompt shows instead of the list.
        assertEquals(View.VISIBLE, home.llAddEq.getVisibility());

        home.llHome.performClick();
        RecyclerView families = ShadowDialog.getLatestDialog().findViewById(R.id.rvHomeData);
        // Two family rows plus one final row, which the last step shows opens family management.
        assertEquals(3, families.getAdapter().getItemCount());
        row(families, 1).findViewById(R.id.rlHome).performClick();
        // Picking a family fetches its devices, so the test waits before it checks the title and
        // the tiles.
        Backend.idle();
        assertEquals("第二个家", home.tvHome.getText().toString());
        assertEquals(View.VISIBLE, home.rlEquipmentData.getVisibility());
        assertEquals(2, home.rlEquipmentData.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Checks that both tiles are actually laid out and visible, not only that the adapter
            // has them.
            assertTrue(home.rlEquipmentData.getChildAt(i).isShown() && home.rlEquipmentData.getChildAt(i).getHeight() > 0);
        }
        assertEquals("血糖仪", deviceName(home, 0));

        home.llHome.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogHome);
        // Row 2 is the one after the last family, and it starts FamilyActivity for a result.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvHomeData), 2).findViewById(R.id.rlHome).performClick();
        assertEquals(FamilyActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aScannedDeviceCodeBindsTheDeviceToTheCurrentFamily() throws Exception {
        newUser();
        MainActivity main = mainWithCamera();
        HomeFragmentBinding home = scanReady(main);
        String sn = sn("HT");
        // A bare serial scanned on the home tab binds that device to the current family, which
        // here is the new account's only one.
        scanned(main, sn);
        assertEquals(View.VISIBLE, home.rlEquipmentData.getVisibility());
        assertEquals("尿液分析仪", deviceName(home, 0));
        assertEquals("SN：" + sn, ((TextView) row(home.rlEquipmentData, 0).findViewById(R.id.tvDeviceId)).getText().toString());
    }

    @Test
    public void scansOfLinksAndOtherTextAndTheGatesBeforeTheScanner() throws Exception {
        // No login has happened yet in this test, so the scan icon shows the login dialog instead
        // of starting anything.
        MainActivity guest = main();
        home(guest).saomaImg.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);

        newUser();
        MainActivity noCamera = main();
        // This activity was built without the camera permission, so adding a device first shows
        // the app's own permission dialog.
        home(noCamera).llAddEq.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogMyPermission);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        // Confirming that dialog requests the permission with request code 100. The result is then
        // fed back with that code and grant value 0, PERMISSION_GRANTED, which starts the scanner.
        assertEquals(100, shadowOf(noCamera).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        noCamera.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(ScannerActivity.class.getName(),
                shadowOf(noCamera).getNextStartedActivityForResult().intent.getComponent().getClassName());

        MainActivity main = mainWithCamera();
        HomeFragmentBinding home = scanReady(main);
        String sn = sn("BG");
        // A link that carries the serial in lowercase as a query parameter binds the device. The
        // tile shows the serial in its original uppercase form.
        scanned(main, "https://www.brand.example/JUMP_APP?SN=" + sn.toLowerCase());
        assertEquals("SN：" + sn, ((TextView) row(home.rlEquipmentData, 0).findViewById(R.id.tvDeviceId)).getText().toString());

        home.saomaImg.performClick();
        scanned(main, sn);
        // Scanning a serial that is already bound leaves one tile, not two.
        assertEquals(1, home.rlEquipmentData.getAdapter().getItemCount());

        home.saomaImg.performClick();
        scanned(main, "hello");
        // Text that is neither a serial, a link nor an invitation opens the scan dialog, and that
        // dialog stays on screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogScan);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unbindingRemovesTheDeviceTile() throws Exception {
        newUser();
        String sn = sn("HT");
        // The device is bound before the activity is built, so the tile is already there when the
        // home tab first loads.
        api("/UserApi/bindDevice", "SN", sn, "familyId", String.valueOf(HomeSupport.firstFamilyId()));
        HomeFragmentBinding home = home(main());
        row(home.rlEquipmentData, 0).findViewById(R.id.ivDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DialogReleaseDevice);
        // Confirming the dialog sends the unbind request. The wait lets the response hide the
        // list, show the add prompt and raise the toast.
        confirm.findViewById(R.id.btnSure).performClick();
        Backend.idle();
        assertEquals("设备解绑成功", toast());
        assertEquals(View.GONE, home.rlEquipmentData.getVisibility());
        assertEquals(View.VISIBLE, home.llAddEq.getVisibility());
        // The backend itself now reports no devices for the family.
        assertEquals(0, api("/UserApi/getFamilyDeviceList", "familyId", String.valueOf(HomeSupport.firstFamilyId()))
                .getAsJsonArray("data").size());
    }

    @Test
    public void aScannedInvitationJoinsTheFamily() throws Exception {
        newUser();
        String familyId = String.valueOf(HomeSupport.firstFamilyId());
        String code = api("/UserApi/addFamilyJoinCode", "familyId", familyId).getAsJsonObject("data").get("code").getAsString();
        // Logs in as a second account. From here on, api() uses that account's token, while the
        // invitation code still belongs to the first account's family.
        newUser();
        MainActivity main = mainWithCamera();
        HomeFragmentBinding home = scanReady(main);
        scanned(main, "JOIN_FAMILY:" + code);
        assertEquals("加入家庭成功", toast());
        home.llHome.performClick();
        // The account's own family, the joined one and the management row.
        assertEquals(3, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvHomeData)).getAdapter().getItemCount());

        home.saomaImg.performClick();
        scanned(main, "JOIN_FAMILY:" + code);
        // Using the same code again is refused, and the toast starts with the failure prefix.
        assertTrue(toast().startsWith("加入家庭失败"));
    }

    @Test
    public void aUserWithoutAFamilyJoinsOneByScanningItsInvitation() throws Exception {
        newUser();
        String code = api("/UserApi/addFamilyJoinCode", "familyId", String.valueOf(HomeSupport.firstFamilyId()))
                .getAsJsonObject("data").get("code").getAsString();
        newUser();
        // Deletes the second account's only family, so it has none when the home tab opens.
        api("/UserApi/deleteFamily", "id", String.valueOf(HomeSupport.firstFamilyId()));
        MainActivity main = mainWithCamera();
        HomeFragmentBinding home = scanReady(main);
        scanned(main, "JOIN_FAMILY:" + code);
        assertEquals(View.VISIBLE, home.llHome.getVisibility());
        // After joining, the tab shows the joined family, whose name is the first account's
        // default family name.
        assertEquals("我的家庭", home.tvHome.getText().toString());
    }

    @Test
    public void theScannerScreenRunsWithTheCameraStandIn() {
        // Only checks that the scanner screen can be created and set up under Robolectric.
        assertTrue(Robolectric.buildActivity(ScannerActivity.class).setup().get() != null);
    }

    @Test
    public void aFamilyAddedInFamilyManagementReachesTheSwitchOnReturn() throws Exception {
        newUser();
        MainActivity main = main();
        HomeFragmentBinding home = home(main);
        home.llHome.performClick();
        // With one family, row 1 is the management row, and tapping it starts FamilyActivity for a
        // result.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvHomeData), 1).findViewById(R.id.rlHome).performClick();
        Intent manage = shadowOf(main).getNextStartedActivityForResult().intent;
        // Builds the management screen from the same intent the home tab sent, then waits for its
        // family list to load.
        FamilyActivity families = Robolectric.buildActivity(FamilyActivity.class, manage).setup().get();
        Backend.idle();
        families.findViewById(R.id.ivAdd).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editText)).setText("奶奶家");
        add.findViewById(R.id.btnSure).performClick();
        Backend.idle();
        // Going back finishes the management screen with its result. receiveResult hands that
        // result to MainActivity, which then refetches its families.
        families.onBackPressed();
        shadowOf(main).receiveResult(manage, shadowOf(families).getResultCode(), shadowOf(families).getResultIntent());
        Backend.idle();
        home.llHome.performClick();
        // The original family, the new one and the management row.
        assertEquals(3, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvHomeData)).getAdapter().getItemCount());
    }
}
