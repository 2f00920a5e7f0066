/*
 * Uses the Shopper helpers for login, screen opening, row lookup, toasts, the region picker and
 * pauses. fill is the single path through the add and edit form: it sets the name and mobile,
 * optionally picks a region, sets the detail, pauses, taps save and lets the backend answer. The
 * first test adds two addresses, refreshes the list by pausing and resuming its controller, then
 * chooses a default, edits and deletes. The second test sends one form through a series of inputs,
 * each with a different missing or wrong field, and reads each toast.
 */
package com.calnolin.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddressAddActivity;
import com.calnolin.app.activity.AddressListActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.databinding.ActivityAddressAddBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses from Mine: add with the region picker, choose the default, edit, delete; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Returns the same activity, so callers can check whether a successful save finished the form.
     */
    private static AddressAddActivity fill(AddressAddActivity add, String name, String mobile, boolean region, String detail) {
        ActivityAddressAddBinding form = Shopper.binding(add);
        form.etName.setText(name);
        form.etTele.setText(mobile);
        // With region false, the area stays empty on a new form or keeps its prefilled value when
        // editing.
        if (region) {
            form.llArea.performClick();
            Shopper.pickRegion();
        }
        form.etDetail.setText(detail);
        // Pausing before each save spaces out the repeated taps on the same save button that the
        // second test makes.
        Shopper.pause();
        form.tvSave.performClick();
        Backend.idle();
        return add;
    }

    private static String nameTele(RecyclerView list, int position) {
        return ((TextView) Shopper.row(list, position).findViewById(R.id.tvNameTele)).getText().toString();
    }

    @Test
    public void addChooseDefaultEditAndDeleteAddresses() throws Exception {
        Shopper.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.llAddress).performClick();
        // The controller is kept so the list can be paused and resumed, after which the test
        // expects the rows it has just added.
        ActivityController<AddressListActivity> screen = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AddressListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.list_rv);

        list.findViewById(R.id.tvAdd).performClick();
        assertTrue(fill(Shopper.follow(list, AddressAddActivity.class), "张三", "13812345678", true, "健康路1号").isFinishing());
        assertEquals("添加成功", Shopper.toast());
        Shopper.pause();
        list.findViewById(R.id.tvAdd).performClick();
        fill(Shopper.follow(list, AddressAddActivity.class), "李四", "13912345678", true, "平安街2号");
        screen.pause().resume();
        Backend.idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        // The newest address is at position 0; tvNameTele joins the name and mobile with two
        // spaces.
        assertEquals("李四  13912345678", nameTele(rows, 0));

        // Choosing 张三 at position 1 as the default moves that address to position 0.
        Shopper.row(rows, 1).findViewById(R.id.llChoose).performClick();
        Backend.idle();
        assertEquals("张三  13812345678", nameTele(rows, 0));

        Shopper.row(rows, 0).findViewById(R.id.llEdit).performClick();
        AddressAddActivity edit = Shopper.follow(list, AddressAddActivity.class);
        assertEquals("编辑收货地址", ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        // The edit form comes prefilled with the region as three parts joined by "-".
        assertEquals(3, ((TextView) edit.findViewById(R.id.etArea)).getText().toString().split("-").length);
        // The region picker is skipped, so the prefilled area is saved as it was.
        assertTrue(fill(edit, "张三丰", "13812345678", false, "健康路3号").isFinishing());
        assertEquals("编辑成功", Shopper.toast());
        screen.pause().resume();
        Backend.idle();
        assertEquals("张三丰  13812345678", nameTele(rows, 0));
        assertTrue(((TextView) Shopper.row(rows, 0).findViewById(R.id.tvAddress)).getText().toString().endsWith("健康路3号"));

        // Position 1 now holds 李四, and the deletion only runs once the dialog is confirmed.
        Shopper.row(rows, 1).findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("张三丰  13812345678", nameTele(rows, 0));
    }

    @Test
    public void theFormNamesTheFirstMissingOrWrongField() throws Exception {
        Shopper.login();
        AddressAddActivity add = Shopper.open(AddressAddActivity.class, new Intent());
        // The choose icon starts from the ic_age_choose resource on a new form.
        assertEquals(R.mipmap.ic_age_choose, shadowOf(((ImageView) add.findViewById(R.id.ivChoose)).getDrawable()).getCreatedFromResId());
        fill(add, "", "13812345678", false, "健康路1号");
        assertEquals("请填写收货人姓名", Shopper.toast());
        fill(add, "张三", "", false, "健康路1号");
        assertEquals("请填写手机号码", Shopper.toast());
        // Eleven digits, yet rejected as an incorrect number.
        fill(add, "张三", "12812345678", false, "健康路1号");
        assertEquals("手机号不正确", Shopper.toast());
        // The spaced number passes both mobile checks, so the next complaint is the empty region;
        // the checks run in the order name, mobile empty, mobile format, region, detail.
        fill(add, "张三", "138 1234 5678", false, "健康路1号");
        assertEquals("请填写省、市、区", Shopper.toast());
        fill(add, "张三", "13812345678", true, "");
        assertEquals("请填写小区/街道/门牌号等信息", Shopper.toast());
        // The save button stays visible after every failed save.
        assertEquals(View.VISIBLE, add.findViewById(R.id.tvSave).getVisibility());
    }
}
