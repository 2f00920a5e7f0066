/*
 * Opens MainActivity's mine tab, the FiveFragment, and checks what it shows for the doctor account
 * and for a newly registered plain user. For the doctor, an unpaid order is first made through
 * Api.post so the order badge has a count. mineTab clicks the tab bar item and then searches the
 * fragment manager, and AboutTest and PersonInfoTest use it too. One test only checks that
 * destroying the activity right after the tab opens throws nothing.
 */
package com.calnolin.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.fragment.FiveFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The mine tab shows the user, the VIP badge, the role rows and the order badges. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Returns the view of the first FiveFragment in the fragment manager after the tab click. It
     * fails with an AssertionError if there is none.
     */
    static View mineTab(MainActivity main) {
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FiveFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void showsNameVipDoctorRowAndUnpaidOrderBadge() throws Exception {
        Backend.login("13900000002", "Doctor@2024");
        // makeOrder needs an address id, so an address is added and the id of the first address in
        // the list is used.
        Api.post("/UserApi/addAddress", "userName", "王明", "mobile", "13900000002", "address", "示例路1号",
                "cityIds", "[{\"text\":\"北京市\"},{\"text\":\"北京市\"},{\"text\":\"东城区\"}]");
        int addressId = Api.post("/UserApi/getAddressList").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        Api.post("/UserApi/makeOrder", "payType", "wechatPay", "addressId", String.valueOf(addressId),
                "products", "[{\"productId\":1,\"number\":1}]");

        View mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());

        assertEquals("王明", ((TextView) mine.findViewById(R.id.tvName)).getText().toString());
        // The VIP image is compared by the resource id that Robolectric's drawable shadow records
        // it was created from.
        assertEquals(R.mipmap.ic_vip_yes, Shadows.shadowOf(((android.widget.ImageView) mine.findViewById(R.id.ivVip)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llDoctor).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.llPharmacist).getVisibility());
        // The unpaid order makes the first badge read 1. The second badge is INVISIBLE rather than
        // GONE, so it keeps its space.
        assertEquals("1", ((TextView) mine.findViewById(R.id.tvNum1)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvNum1).getVisibility());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.tvNum2).getVisibility());
    }

    @Test
    public void leavingRightAfterOpeningTheTabDoesNotCrash() {
        Backend.login("13900000002", "Doctor@2024");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.idle();
        controller.get().findViewById(R.id.lly_home_bar_mine).performClick();
        // executePendingTransactions adds the fragment before pause, stop and destroy run. The
        // test passes only if none of this throws.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.pause().stop().destroy();
        Backend.idle();
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void aPlainUserSeesNoDoctorOrPharmacistRow() throws Exception {
        Backend.register("13700000421", "Plain@2024");
        Backend.login("13700000421", "Plain@2024");

        View mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());

        assertFalse(mine.findViewById(R.id.llDoctor).isShown());
        assertFalse(mine.findViewById(R.id.llPharmacist).isShown());
    }
}
