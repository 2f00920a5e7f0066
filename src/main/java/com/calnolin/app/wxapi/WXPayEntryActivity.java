package com.calnolin.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calnolin.app.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answer to a payment or a merchant transfer. A payment posts its outcome on
 * "wxPay" as the code the pay screens read: "1" paid, "2" failed, "3" cancelled. A merchant
 * transfer (MyMoneyActivity's withdrawal) posts on "payCollection" whether it was collected.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /** WeChat's errCodes for success and for a user cancel. */
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            String code;
            if (resp.errCode == ERR_OK) {
                code = "1";
            } else if (resp.errCode == ERR_USER_CANCEL) {
                code = "3";
            } else {
                code = "2";
            }
            LiveEventBus.get("wxPay").post(code);
        } else if (resp instanceof WXOpenBusinessView.Resp) {
            LiveEventBus.get("payCollection").post(resp.errCode == ERR_OK);
        }
        finish();
    }
}
