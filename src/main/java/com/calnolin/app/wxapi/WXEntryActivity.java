package com.calnolin.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calnolin.app.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answer to a sign-in request (SendAuth) and posts the authorisation code on
 * "wxcode", where LoginActivity, PersonInfoActivity and MyMoneyActivity pick it up. A refused or
 * cancelled sign-in posts nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** WeChat's errCode for success. */
    private static final int ERR_OK = 0;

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
        if (resp instanceof SendAuth.Resp && resp.errCode == ERR_OK) {
            LiveEventBus.get("wxcode").post(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
