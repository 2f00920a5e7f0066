/*
 * Logs in a doctor or pharmacist account, taps that role's row on the mine tab, and follows the
 * app restart with restart(). restart checks the saved "mode" int, checks that the old screen is
 * finishing and that StartActivity was started with exactly NEW_TASK and CLEAR_TASK, then runs the
 * splash and opens the screen it routes to. Each test then opens its workspace's settings fragment
 * and switches back the same way, so restart runs twice per test. The modes expected are 1 for the
 * doctor, 2 for the pharmacist and 0 for MainActivity.
 */
package com.calnolin.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.DoctorActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.PharmacistActivity;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.fragment.DoctorSttingFragment;
import com.calnolin.app.fragment.PharmacistSttingFragment;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's role rows switch the workspace by the saved mode, and each workspace's "me" tab switches back. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceSwitchTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** StartActivity restarted by a switch: checks the clear-task restart, then lets the splash route by mode. */
    static <T extends Activity> T restart(Activity from, Class<T> expected, int mode) throws Exception {
        // The default of -1 matches none of the modes 0, 1 or 2, so a missing key fails here.
        assertEquals(mode, MyApplication.getInstance().getMmkv().getInt("mode", -1));
        assertTrue(from.isFinishing());
        Intent intent = Shown.started(from, StartActivity.class);
        // Comparing the whole flag set means that any extra flag on the restart intent also fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // Advances the main looper's clock by 1100 ms and runs the tasks posted within that time,
        // so the splash has requested its next screen before Shown.next looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Throws an AssertionError if the splash routed to any other class.
        return Shown.next(start, expected);
    }

    private static <T extends Activity> T switchFromMine(String mobile, String password, int row, Class<T> expected, int mode) throws Exception {
        // Stored before MainActivity and the later StartActivity are built, so both already read
        // it as true.
        MyApplication.getInstance().getMmkv().putBoolean("isAgree", true);
        Backend.login(mobile, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = MineTabTest.mineTab(main);
        mine.findViewById(row).performClick();
        return restart(main, expected, mode);
    }

    @Test
    public void doctorSwitchesToTheDoctorWorkspaceAndBack() throws Exception {
        DoctorActivity doctor = switchFromMine("13900000003", "Doctor@2024", R.id.llDoctor, DoctorActivity.class, 1);
        doctor.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        // Here llLitMoney is the switch back on the workspace's settings fragment, while on the
        // main mine tab the same id opens the wallet.
        Shown.fragmentView(doctor, DoctorSttingFragment.class).findViewById(R.id.llLitMoney).performClick();
        // Switching back stores mode 0 and routes the splash to MainActivity.
        restart(doctor, MainActivity.class, 0);
    }

    @Test
    public void pharmacistSwitchesToThePharmacistWorkspaceAndBack() throws Exception {
        PharmacistActivity pharmacist = switchFromMine("13900000004", "Pharma@2024", R.id.llPharmacist, PharmacistActivity.class, 2);
        pharmacist.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        Shown.fragmentView(pharmacist, PharmacistSttingFragment.class).findViewById(R.id.llLitMoney).performClick();
        restart(pharmacist, MainActivity.class, 0);
    }
}
