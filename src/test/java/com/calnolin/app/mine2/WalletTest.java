package com.calnolin.app.mine2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.MyMoneyActivity;
import com.calnolin.app.consult.Consult;
import com.calnolin.app.wxapi.WXEntryActivity;
import com.calnolin.app.wxapi.WXPayEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J44: the wallet's balance and log; a cash-out first asks to bind WeChat, then goes to WeChat's merchant
 * transfer, which the stand-in answers not done, so the cash-out is cancelled and the money comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static MyMoneyActivity wallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.llLitMoney).performClick();
        Intent intent = Consult.nextStarted();
        assertEquals(MyMoneyActivity.class.getName(), intent.getComponent().getClassName());
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class, intent).setup().get();
        Backend.idle();
        return wallet;
    }

    /** Confirms the latest alert and returns its message. */
    private static String confirm() {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = shadowOf(alert).getMessage().toString();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        return message;
    }

    /** WeChat's answer, handed to the screen the stand-in names. */
    private static void wechatAnswers(Class<? extends Activity> entry) {
        Intent answer = Consult.nextStarted();
        assertEquals(entry.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(entry, answer).setup();
        Backend.idle();
    }

    private static String price(MyMoneyActivity wallet) {
        return ((TextView) wallet.findViewById(R.id.tvPrice)).getText().toString();
    }

    @Test
    public void aCashOutBindsWechatThenIsCancelledWhenTheTransferIsNotDone() throws Exception {
        Consult.patient("13820440001");
        Consult.post("/UserApi/receiveLiveRedBag", "redBagId", "1");
        MyMoneyActivity wallet = wallet();
        assertEquals("0.5", price(wallet));
        View log = wallet.findViewById(R.id.recyc);
        Consult.need(log, "直播红包");
        Consult.need(log, "+0.5");

        wallet.findViewById(R.id.tvWithdraw).performClick();
        assertEquals("确定提现0.50元到微信？", confirm());
        assertEquals("还未绑定微信，需要绑定微信方可提现。", confirm());
        wechatAnswers(WXEntryActivity.class);
        assertEquals("绑定成功", Consult.toast());

        wallet.findViewById(R.id.tvWithdraw).performClick();
        confirm();
        wechatAnswers(WXPayEntryActivity.class);

        MyMoneyActivity again = wallet();
        assertEquals("0.5", price(again));
        log = again.findViewById(R.id.recyc);
        Consult.need(log, "提现取消，退回余额");
        Consult.need(log, "提现到微信");
        Consult.need(log, "-0.5");
    }

    @Test
    public void aTransferWeChatReportsDoneEmptiesTheBalanceAndLogsTheCashOut() throws Exception {
        Consult.patient("13820440003");
        Consult.post("/UserApi/receiveLiveRedBag", "redBagId", "1");
        MyMoneyActivity wallet = wallet();
        // what WeChat would answer after a transfer it completed; the stand-in never does
        LiveEventBus.get("payCollection").post(true);
        Backend.idle();
        assertEquals("0.0", price(wallet));
        Consult.need(wallet.findViewById(R.id.recyc), "微信提现");
        Consult.need(wallet.findViewById(R.id.recyc), "-0.5");
        wallet.findViewById(R.id.tvWithdraw).performClick();
        assertEquals("您的余额为0", Consult.toast());
    }

    @Test
    public void withNothingToCashOutTheWalletSaysTheBalanceIsZero() throws Exception {
        Consult.patient("13820440002");
        MyMoneyActivity wallet = wallet();
        assertEquals("0.0", price(wallet));
        wallet.findViewById(R.id.tvWithdraw).performClick();
        assertEquals("您的余额为0", Consult.toast());
    }
}
