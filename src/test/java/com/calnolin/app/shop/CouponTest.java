/*
 * Covers claiming coupons and the coupon chooser's rules against the local backend. The first test
 * starts from the Mine tab, passes through the empty coupon list into the free list and claims
 * one. It then sees that coupon listed as the customer's own and follows its use button back to
 * the main screen. The second test claims two coupons and checks that claiming one twice is
 * refused. It then opens the chooser with one product type and two order totals to see which
 * coupons are greyed out and which can be handed back.
 */
package com.calnolin.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.CouponChooseListActivity;
import com.calnolin.app.activity.CouponGetListActivity;
import com.calnolin.app.activity.CouponListActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.fragment.FourFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From Mine's coupons, claim a free coupon, see it among mine, and "use" it on the shop tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void claimACouponSeeItAmongMineAndUseItInTheShop() throws Exception {
        Shopper.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab loads its data over the network, so the coupon entry is tapped only after
        // idling.
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.llCoupon).performClick();
        CouponListActivity mine = Shopper.follow(main, CouponListActivity.class);
        // A newly registered customer has no coupons, so the empty view shows, and tapping it
        // leads to the free list.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llNoCoupon).getVisibility());

        mine.findViewById(R.id.llNoCoupon).performClick();
        CouponGetListActivity free = Shopper.follow(mine, CouponGetListActivity.class);
        View second = Shopper.row(free.findViewById(R.id.list_rv), 1);
        assertEquals("检测试剂满100减20", ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        second.findViewById(R.id.tvGet).performClick();
        Backend.idle();
        Dialog claimed = ShadowDialog.getLatestDialog();
        assertEquals("领取成功！", ((TextView) claimed.findViewById(R.id.etContent)).getText().toString());
        claimed.findViewById(R.id.tvEnsure).performClick();
        // Confirming the success dialog closes the free list.
        assertTrue(free.isFinishing());

        CouponListActivity again = Shopper.open(CouponListActivity.class, new Intent());
        View coupon = Shopper.row(again.findViewById(R.id.list_rv), 0);
        assertEquals("检测试剂满100减20", ((TextView) coupon.findViewById(R.id.tvTitle)).getText().toString());
        coupon.findViewById(R.id.tvToUse).performClick();
        assertTrue(again.isFinishing());
        // After the use tap finishes the coupon list, a second of main-looper time lets the main
        // screen switch tabs; then only FourFragment may be visible and every other fragment
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getClass().getSimpleName(), f instanceof FourFragment, f.isVisible());
        }
        // The loop above passes on an empty fragment list, so this makes sure it checked
        // something.
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theChooserGreysOutCouponsTheOrderDoesNotMeetAndHandsOnTheOthers() throws Exception {
        Shopper.login();
        CouponGetListActivity free = Shopper.open(CouponGetListActivity.class, new Intent());
        Shopper.row(free.findViewById(R.id.list_rv), 1).findViewById(R.id.tvGet).performClick();
        Backend.idle();
        Shopper.row(free.findViewById(R.id.list_rv), 2).findViewById(R.id.tvGet).performClick();
        Backend.idle();
        Shopper.row(free.findViewById(R.id.list_rv), 1).findViewById(R.id.tvGet).performClick();
        Backend.idle();
        // The second claim of row 1 is refused with a toast.
        assertEquals("您已领取过该优惠券", Shopper.toast());
        // The chooser receives the order's product types as a list of strings, here only type 1.
        Intent choose = new Intent().putExtra("typeIdList", new ArrayList<>(List.of("1")));

        CouponChooseListActivity cheap = Shopper.open(CouponChooseListActivity.class, new Intent(choose).putExtra("allPrice", 39.9));
        RecyclerView rows = cheap.findViewById(R.id.list_rv);
        // At 39.9 the first coupon fails only on price, and the second fails on both price and
        // product type.
        assertEquals("订单价格不满足使用条件;", ((TextView) Shopper.row(rows, 0).findViewById(R.id.tvErrorMsg)).getText().toString());
        assertEquals("订单价格不满足使用条件;商品类型不满足使用条件;",
                ((TextView) Shopper.row(rows, 1).findViewById(R.id.tvErrorMsg)).getText().toString());
        Shopper.row(rows, 0).findViewById(R.id.llItem).performClick();
        // Tapping a coupon the order does not meet leaves the chooser open.
        assertFalse(cheap.isFinishing());

        // 119.7 is three times 39.9; at that total row 0 shows no error, and tapping it closes the
        // chooser to hand the coupon back.
        CouponChooseListActivity enough = Shopper.open(CouponChooseListActivity.class, new Intent(choose).putExtra("allPrice", 119.7));
        View coupon = Shopper.row(enough.findViewById(R.id.list_rv), 0);
        assertEquals(View.GONE, coupon.findViewById(R.id.tvErrorMsg).getVisibility());
        coupon.findViewById(R.id.llItem).performClick();
        assertTrue(enough.isFinishing());
    }
}
