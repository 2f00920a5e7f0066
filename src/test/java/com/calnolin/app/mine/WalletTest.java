/*
 * One new user gets a live red bag through the API, which gives a balance of 0.5, and then opens
 * the wallet from the mine tab. The test checks the balance and the first log row, then tries a
 * withdrawal twice. The first try meets the bind dialog; after it is accepted, weChatAnswers runs
 * WXEntryActivity with the intent the app sent. The second try runs WXPayEntryActivity, and the
 * API then reports that the balance is back and the log records the cancellation.
 */
package com.calnolin.app.mine;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.MyMoneyActivity;
import com.calnolin.app.workspace.Rows;
import com.calnolin.app.wxapi.WXEntryActivity;
import com.calnolin.app.wxapi.WXPayEntryActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The wallet: balance and money log; a withdrawal first binds WeChat, then the transfer WeChat does not make is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @After
    public void close() {
        // Runs after each test even if it fails, as JUnit does for @After methods.
        Shown.closeAll();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps 提现 and confirms the dialog; returns its message. */
    private static String withdraw(MyMoneyActivity wallet) {
        // The tap opens a confirm AlertDialog; its message is read before the positive button is
        // clicked.
        wallet.findViewById(R.id.tvWithdraw).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The message is captured first because the click may show a new latest dialog, as the
        // bind dialog read right after the first withdrawal shows.
        String message = Shadows.shadowOf(confirm).getMessage().toString();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        return message;
    }

    /** WeChat's answer to the request the app sent: the stand-in's entry activity handles it. */
    private static void weChatAnswers(Class<? extends android.app.Activity> entry) {
        // Lets pending backend work finish so the app has already sent its request before the
        // started intents are read.
        Backend.idle();
        Intent answer;
        // Drains the application's started-activity queue, dropping every intent that does not
        // name the entry class; if the queue empties first, answer is null and the test stops with
        // a NullPointerException.
        do {
            answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!entry.getName().equals(answer.getComponent().getClassName()));
        // Building the entry activity with the found intent and running setup lets its create path
        // handle the answer as the system would deliver it.
        Robolectric.buildActivity(entry, answer).setup();
        Backend.idle();
    }

    @Test
    public void showsBalanceBindsWeChatThenCancelsTheUnmadeTransfer() throws Exception {
        Backend.register("13700000401", "Wallet@2024");
        Backend.login("13700000401", "Wallet@2024");
        // The red bag is the source of the 0.5 balance and of the log row checked below.
        Api.post("/UserApi/receiveLiveRedBag", "redBagId", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineTabTest.mineTab(main).findViewById(R.id.llLitMoney).performClick();
        MyMoneyActivity wallet = Shown.next(main, MyMoneyActivity.class);
        Backend.idle();
        // The balance view is looked up from the decor view, which covers the whole window.
        assertEquals("0.5", text(wallet.getWindow().getDecorView(), R.id.tvPrice));
        View log = wallet.findViewById(R.id.recyc);
        assertEquals("直播红包", text(Rows.row(log, 0), R.id.tvConten));

        // The confirm text formats the amount with two decimals ("0.50"), while tvPrice shows
        // "0.5".
        assertEquals("确定提现0.50元到微信？", withdraw(wallet));
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("还未绑定微信，需要绑定微信方可提现。", Shadows.shadowOf(bind).getMessage().toString());
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        weChatAnswers(WXEntryActivity.class);
        assertEquals("绑定成功", Shown.toast());

        // Once WeChat is bound, the same confirm leads straight to the transfer with no bind
        // dialog.
        assertEquals("确定提现0.50元到微信？", withdraw(wallet));
        weChatAnswers(WXPayEntryActivity.class);
        // A delta of 0 requires the balance to be exactly 0.5 again after the cancelled transfer.
        assertEquals(0.5, Api.post("/UserApi/getUserMoney").get("data").getAsDouble(), 0);
        // Index 0 of the log list is expected to be the newest entry, the refund.
        assertEquals("提现取消，退回余额", Api.post("/UserApi/getUserMoneyLogList").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("content").getAsString());
    }
}
