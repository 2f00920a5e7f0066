/*
 * Drives checkout end to end against the local backend, which is started once per class. The first
 * test claims a coupon and buys from a product page. It is refused payment without an address,
 * adds one through the address form and applies the coupon. It then goes through WeChat pay
 * answers until a paid one leads to the order list. The second test saves two addresses through
 * the API, switches checkout to the second and reads the placed order back from the server. Each
 * test logs in a fresh customer through Shopper, so one test's addresses, coupons and orders stay
 * apart from the other's.
 */
package com.calnolin.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddressAddActivity;
import com.calnolin.app.activity.AddressChooseActivity;
import com.calnolin.app.activity.CouponChooseListActivity;
import com.calnolin.app.activity.CouponGetListActivity;
import com.calnolin.app.activity.OrderListActivity;
import com.calnolin.app.activity.PayOrderActivity;
import com.calnolin.app.activity.ProductDetailActivity;
import com.calnolin.app.databinding.ActivityAddressAddBinding;
import com.calnolin.app.databinding.ActivityPayOrderBinding;
import com.calnolin.app.mine.Api;
import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buy now from a product page, add the delivery address from checkout, choose a coupon, write a
 * remark and submit; WeChat (the stand-in) answers unpaid, so "continue paying" asks payOrder again;
 * a paid answer (set by this test) offers the order list. Another address chosen at checkout is the
 * one the order goes to.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void server() {
        // One backend serves every test in the class, so each test registers its own customer
        // instead of sharing one.
        Backend.start();
    }

    @Test
    public void buyNowWithANewAddressAndACouponThenContinuePaying() throws Exception {
        Shopper.login();
        // Claims the first free coupon before checkout, so the coupon chooser later has a row 0 to
        // pick; idling lets the claim reach the server.
        CouponGetListActivity coupons = Shopper.open(CouponGetListActivity.class, new Intent());
        Shopper.row(coupons.findViewById(R.id.list_rv), 0).findViewById(R.id.tvGet).performClick();
        Backend.idle();

        ProductDetailActivity page = Shopper.open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", 1));
        page.findViewById(R.id.tvBuyNow).performClick();
        PayOrderActivity checkout = Shopper.follow(page, PayOrderActivity.class);
        ActivityPayOrderBinding binding = Shopper.binding(checkout);
        assertEquals("39.90", binding.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, binding.tvNoAddress.getVisibility());
        // Paying while no address is set must be refused with a toast.
        binding.tvPay.performClick();
        assertEquals("请选择收货地址", Shopper.toast());

        binding.llAddress.performClick();
        // With no saved address, tapping the address area opens the add form rather than the
        // chooser; the second test reaches the chooser once addresses exist.
        AddressAddActivity add = Shopper.follow(checkout, AddressAddActivity.class);
        ActivityAddressAddBinding form = Shopper.binding(add);
        form.etName.setText("张三");
        form.etTele.setText("13812345678");
        form.llArea.performClick();
        // Confirms the first entry at each of the three picker levels, so the shown address ends
        // with the typed street line.
        Shopper.pickRegion();
        form.etDetail.setText("健康路1号");
        form.tvSave.performClick();
        Backend.idle();
        // Saving finishes the form, and checkout shows the new address with name and phone joined
        // by two spaces.
        assertTrue(add.isFinishing());
        assertEquals("张三  13812345678", binding.tvNameTele.getText().toString());
        assertTrue(binding.tvAddress.getText().toString().endsWith("健康路1号"));

        // Lets 600 ms pass so the click guard does not swallow the coupon tap that follows.
        Shopper.pause();
        binding.llCoupon.performClick();
        CouponChooseListActivity choose = Shopper.follow(checkout, CouponChooseListActivity.class);
        Shopper.row(choose.findViewById(R.id.list_rv), 0).findViewById(R.id.llItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The coupon takes 5.0 off, so the total drops from 39.90 to 34.90.
        assertEquals("5.0", binding.tvCouponPrice.getText().toString());
        assertEquals("34.90", binding.tvPrice.getText().toString());

        binding.etRemark.setText("请尽快发货");
        Shopper.pause();
        binding.tvPay.performClick();
        Backend.idle();
        // WeChat's reply arrives unpaid, and checkout answers with a dialog whose confirm button
        // offers to continue paying.
        Intent first = Shopper.wechatAnswer(false);
        View retry = ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("继续支付", ((TextView) retry).getText().toString());
        retry.performClick();
        Backend.idle();
        Intent again = Shopper.wechatAnswer(false);
        // The pay request sent on retry carries a different value than the first, so continuing
        // asks payOrder afresh instead of replaying the old request.
        assertNotEquals(first.getStringExtra("wxstandin.value"), again.getStringExtra("wxstandin.value"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Shopper.pause();
        retry.performClick();
        Backend.idle();
        // This reply is marked paid, so the dialog's confirm button turns into the offer to view
        // orders.
        Shopper.wechatAnswer(true);
        TextView orders = ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure);
        assertEquals("查看订单", orders.getText().toString());
        orders.performClick();
        Intent list = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        // The order list opens on type 0, the page the placed order is read from below.
        assertEquals(0, list.getIntExtra("type", -1));
        OrderListActivity placed = Shopper.open(OrderListActivity.class, list);
        View order = Shopper.row(placed.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recyc), 0);
        // The listed total, 34.9, equals the discounted checkout total, so the coupon was applied
        // to the stored order.
        assertEquals("总金额 ￥34.9", ((TextView) order.findViewById(R.id.tvAllPrice)).getText().toString());
    }

    @Test
    public void theSecondOfTwoAddressesChosenAtCheckoutGetsTheOrder() throws Exception {
        Shopper.login();
        // Both addresses share one three-level region path, each level a text with its numeric
        // value, in the JSON form that cityIds takes.
        String region = "[{\"text\":\"浙江省\",\"value\":1},{\"text\":\"杭州市\",\"value\":2},{\"text\":\"西湖区\",\"value\":3}]";
        // Only this address is default, so checkout opens with it already filled in.
        Api.post("/UserApi/addAddress", "isDefault", "true", "userName", "张三", "mobile", "13812345678", "cityIds", region, "address", "健康路1号");
        Api.post("/UserApi/addAddress", "isDefault", "false", "userName", "李四", "mobile", "13912345678", "cityIds", region, "address", "平安街2号");
        PayOrderActivity checkout = Shopper.open(PayOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("productId", 1));
        ActivityPayOrderBinding binding = Shopper.binding(checkout);
        assertEquals("张三  13812345678", binding.tvNameTele.getText().toString());

        binding.llAddress.performClick();
        AddressChooseActivity choose = Shopper.follow(checkout, AddressChooseActivity.class);
        // Row 1 of the chooser is the second, non-default address; picking it closes the chooser
        // and replaces the name and phone shown at checkout.
        Shopper.row(choose.findViewById(R.id.list_rv), 1).findViewById(R.id.llItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(choose.isFinishing());
        assertEquals("李四  13912345678", binding.tvNameTele.getText().toString());

        Shopper.pause();
        binding.tvPay.performClick();
        Backend.idle();
        // The customer is fresh, so the first order in the server's list is the one just
        // submitted, and it must carry the chosen address, not the default.
        JsonObject order = Api.post("/UserApi/getOrderList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("李四", order.get("userName").getAsString());
        assertTrue(order.get("address").getAsString().endsWith("平安街2号"));
    }
}
