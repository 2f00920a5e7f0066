// Stand-in for the WeChat app behind the SDK (a sign-in and billing service, not rebuilt), written for this project:
// login answers with the auth code "stub-" + a per-install id; payments and merchant transfers answer not done (-2).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

class WXStandInApi implements IWXAPI {
    /** The API level this stand-in WeChat reports. */
    static final int SUPPORTED_API = 0x26000000;
    private static final String EXTRA_TYPE = "wxstandin.type";
    private static final String EXTRA_ERR_CODE = "wxstandin.errCode";
    private static final String EXTRA_ERR_STR = "wxstandin.errStr";
    private static final String EXTRA_VALUE = "wxstandin.value";
    private static final String EXTRA_STATE = "wxstandin.state";

    private final Context context;

    WXStandInApi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Ignores the app id and always reports success.
     */
    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return SUPPORTED_API;
    }

    /**
     * Real WeChat opens its own screens and lets the user decide; here the answer depends only on
     * the request type and is delivered straight away.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        Intent answer;
        if (req instanceof SendAuth.Req) {
            answer = answer("WXEntryActivity", ConstantsAPI.COMMAND_SENDAUTH, BaseResp.ErrCode.ERR_OK, null);
            answer.putExtra(EXTRA_VALUE, "stub-" + installId());
            answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof PayReq) {
            answer = answer("WXPayEntryActivity", ConstantsAPI.COMMAND_PAY_BY_WX, BaseResp.ErrCode.ERR_USER_CANCEL, "not paid");
            answer.putExtra(EXTRA_VALUE, ((PayReq) req).prepayId);
        } else if (req instanceof WXOpenBusinessView.Req) {
            answer = answer("WXPayEntryActivity", ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW, BaseResp.ErrCode.ERR_USER_CANCEL, "not transferred");
            answer.putExtra(EXTRA_VALUE, ((WXOpenBusinessView.Req) req).businessType);
        } else {
            return false;
        }
        context.startActivity(answer);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE) || handler == null) {
            return false;
        }
        String value = intent.getStringExtra(EXTRA_VALUE);
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = value;
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.prepayId = value;
                resp = pay;
                break;
            case ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW:
                WXOpenBusinessView.Resp transfer = new WXOpenBusinessView.Resp();
                transfer.businessType = value;
                resp = transfer;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
        handler.onResp(resp);
        return true;
    }

    private Intent answer(String activity, int type, int errCode, String errStr) {
        String pkg = context.getPackageName();
        return new Intent()
                .setComponent(new ComponentName(pkg, pkg + ".wxapi." + activity))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ERR_CODE, errCode)
                .putExtra(EXTRA_ERR_STR, errStr);
    }

    /** One id per install, so that one phone signs in as one WeChat user. */
    private String installId() {
        SharedPreferences preferences = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
        String id = preferences.getString("installId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            preferences.edit().putString("installId", id).commit();
        }
        return id;
    }
}
