// Stand-in for the WeChat SDK's IWXAPI (WeChat sign-in and billing service, not rebuilt), written for this project.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Sends a request to WeChat; its answer comes back to the app's wxapi activities. */
    boolean sendReq(BaseReq req);

    int getWXAppSupportAPI();

    /** Hands the answer carried by an intent that WeChat started to the handler; false when the intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
