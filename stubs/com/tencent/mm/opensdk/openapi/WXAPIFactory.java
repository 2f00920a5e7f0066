// Stand-in for the WeChat SDK's WXAPIFactory (WeChat sign-in and billing service, not rebuilt), written for this project.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXStandInApi(context);
    }
}
