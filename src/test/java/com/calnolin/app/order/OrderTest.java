/*
 * Order screens run against OrderDesk, a second backend whose address replaces SERVER_PROPERTY for
 * this class, while Backend still handles login. The class puts Backend's address back afterwards.
 * Each test registers a fresh mobile on OrderDesk, makes orders with the token, and sets their
 * state through OrderDesk calls. It then opens OrderListActivity, from Mine or directly with a
 * "type" extra, and reads rows from the tab fragment tagged "f" plus the tab index. follow
 * consumes the next started intent, checks its class and builds that screen, so taps that start
 * screens must be followed in order.
 */
package com.calnolin.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.OrderDesk;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.LogisticsActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.OrderDetailActivity;
import com.calnolin.app.activity.OrderListActivity;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders by status from Mine: pay again (WeChat answers unpaid), cancel, remind shipping, the
 * detail, logistics with copy, confirm receipt and after-sale. The orders are made on a backend of
 * these tests, where test code marks them paid and ships them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Shared by every test of the class, so each login() gets a new mobile number.
     */
    private static final AtomicInteger next = new AtomicInteger();

    @BeforeClass
    public static void server() {
        Backend.start();
        // Set after Backend.start, so the app built in each test talks to the address that
        // OrderDesk.start returned.
        System.setProperty(MyApplication.SERVER_PROPERTY, OrderDesk.start());
    }

    @AfterClass
    public static void back() {
        // Restores the property to the address that Backend.start returns, which is what the other
        // test classes use.
        System.setProperty(MyApplication.SERVER_PROPERTY, Backend.start());
    }

    private static String login() throws Exception {
        // Pads the counter to four digits: the first call gives "1376600" + "0001" =
        // "13766000001", eleven digits; past 9999 the number grows to twelve.
        String mobile = "1376600" + String.format("%04d", next.incrementAndGet());
        OrderDesk.register(mobile, "Order@2024");
        Backend.login(mobile, "Order@2024");
        // Returns the token that the login stored, or "" if none was stored; the tests pass it to
        // OrderDesk to make orders for this user.
        return MyApplication.getInstance().getMmkv().getString("token", "");
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is consumed even when the check fails, so a later follow sees the next one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets the new screen's loading finish before the caller reads it.
        Backend.idle();
        return activity;
    }

    /** The list of the order tab shown, laid out. */
    private static RecyclerView orders(OrderListActivity list, int tab) {
        // Tab indexes in use are 0 for all orders, 1 for the drug order, 2 after rlTab3 and 3 for
        // the to-receive orders.
        RecyclerView rows = list.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.recyc);
        // RecyclerView only has view holders for laid-out rows, so a 1080 by 20000 exact measure
        // and layout binds every row; a position without a holder makes order() throw a
        // NullPointerException.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows;
    }

    private static View order(OrderListActivity list, int tab, int position) {
        // Each call lays the list out again, so the returned row reflects any status change made
        // since the last call.
        return orders(list, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pause() {
        // Advances the main looper's clock by 600 ms, running what was posted within that time,
        // before the next tap on the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String toast() {
        // Reads the app's custom toast layout; a plain toast without that view fails here.
        return text(ShadowToast.getLatestToast().getView(), R.id.custom_toast_message);
    }

    @Test
    public void ordersByStatusPayAgainCancelAndRemindShipping() throws Exception {
        String token = login();
        // The unpaid order stays as made, while the second order is marked paid through OrderDesk.
        String unpaid = OrderDesk.order(token, 1, 2, "");
        String paid = OrderDesk.order(token, 2, 1, "");
        OrderDesk.paid(paid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.llOrder).performClick();
        OrderListActivity list = follow(main, OrderListActivity.class);
        RecyclerView all = orders(list, 0);
        assertEquals(2, all.getAdapter().getItemCount());
        // The list shows the paid order at position 0 and the unpaid one at position 1.
        assertEquals("待发货", text(order(list, 0, 0), R.id.tvType));
        assertEquals("订单编号: " + unpaid, text(order(list, 0, 1), R.id.tvOrderNum));
        assertEquals("待支付", text(order(list, 0, 1), R.id.tvType));

        // Paying again asks the app to start WeChat's pay entry; that intent is read from the
        // application's queue, and its class is matched only by suffix.
        order(list, 0, 1).findViewById(R.id.tvPayNow).performClick();
        Backend.idle();
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(wechat.getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity"));

        // Remind shipping on the paid row opens ChatActivity with the prepared message JSON in
        // "preMsg".
        order(list, 0, 0).findViewById(R.id.tvRemainShip).performClick();
        Backend.idle();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("{\"content\":{\"text\":\"我已购买商品，请尽快帮我发货\"},\"type\":1}", chat.getStringExtra("preMsg"));

        // The cancelled order stays in the all tab at the same position, now showing the cancelled
        // status.
        order(list, 0, 1).findViewById(R.id.tvCancelOrder).performClick();
        Backend.idle();
        assertEquals("操作成功", toast());
        assertEquals("已取消", text(order(list, 0, 1), R.id.tvType));

        // rlTab3 opens tab index 2, which lists only the paid order.
        list.findViewById(R.id.rlTab3).performClick();
        Backend.idle();
        RecyclerView toShip = orders(list, 2);
        assertEquals(1, toShip.getAdapter().getItemCount());
        assertEquals("订单编号: " + paid, text(order(list, 2, 0), R.id.tvOrderNum));
    }

    @Test
    public void aShippedOrdersDetailLogisticsReceiptAndAfterSale() throws Exception {
        String token = login();
        // Only the first order carries a remark, which identifies it in the detail screen.
        String first = OrderDesk.order(token, 3, 1, "请尽快发货");
        String second = OrderDesk.order(token, 4, 2, "");
        OrderDesk.shipped(first, "顺丰速运", "SF1234567890");
        OrderDesk.shipped(second, "中通快递", "ZT0987654321");
        // The "type" extra of 3 opens the list directly on the to-receive tab, without going
        // through Mine.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        Backend.idle();
        RecyclerView toReceive = orders(list, 3);
        assertEquals(2, toReceive.getAdapter().getItemCount());

        // Position 1 holds the first order, as its remark and its SF tracking number below
        // confirm, so the later order is listed at position 0.
        order(list, 3, 1).findViewById(R.id.rlItem).performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        assertEquals("待收货", text(detail.findViewById(android.R.id.content), R.id.tvState));
        assertEquals("请尽快发货", text(detail.findViewById(android.R.id.content), R.id.tvRemark));
        assertEquals("浙江省杭州市西湖区健康路1号", text(detail.findViewById(android.R.id.content), R.id.tvAddress));
        // The no-address notice must be hidden because the order has an address.
        assertTrue(!detail.findViewById(R.id.tvNoAddress).isShown());
        RecyclerView goods = detail.findViewById(R.id.recycGoodscar);
        assertEquals(1, goods.getAdapter().getItemCount());
        detail.findViewById(R.id.tvTrackShip).performClick();
        LogisticsActivity logistics = follow(detail, LogisticsActivity.class);
        assertEquals("顺丰速运", text(logistics.findViewById(android.R.id.content), R.id.tvName));
        // Copy puts the tracking number, not the carrier name, on the clipboard.
        logistics.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Confirming receipt goes through the app's dialog, and the detail screen then shows the
        // done status.
        detail.findViewById(R.id.tvEnsureGoods).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        assertEquals("已完成", text(detail.findViewById(android.R.id.content), R.id.tvState));

        pause();
        // After-sale is applied to the other order, at position 0, from the list that is still
        // open under the detail screen.
        order(list, 3, 0).findViewById(R.id.tvApplyAfterSafe).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The after-sale chat receives its greeting in "needSendMsg", not in "preMsg" as the
        // shipping reminder does.
        assertEquals("您好！欢迎来到售后咨询通道，请问有什么可以帮到您吗？", chat.getStringExtra("needSendMsg"));
    }

    @Test
    public void aDrugOrderListsItsDrugsInTheListAndTheDetail() throws Exception {
        // The token from a fresh login makes one drug order, whose row is read from tab 1.
        String orderNo = OrderDesk.drugOrder(login(), 1);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        Backend.idle();
        View row = order(list, 1, 0);
        assertEquals("订单编号: " + orderNo, text(row, R.id.tvOrderNum));
        RecyclerView drugs = row.findViewById(R.id.recycProduct);
        // The product list inside a row is a nested RecyclerView, so it is measured and laid out
        // on its own before getChildAt(0) can return a row.
        drugs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drugs.layout(0, 0, 1080, 2000);
        assertEquals("布洛芬缓释胶囊", text(drugs.getChildAt(0), R.id.tvName));

        row.findViewById(R.id.rlItem).performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.recycGoodscar);
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 2000);
        assertEquals("布洛芬缓释胶囊", text(lines.getChildAt(0), R.id.tvName));
        // The detail line shows the quantity as "×2".
        assertEquals("×2", text(lines.getChildAt(0), R.id.tvNum));
    }
}
