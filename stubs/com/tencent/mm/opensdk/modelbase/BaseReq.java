// Stand-in for the WeChat SDK's BaseReq (WeChat sign-in and billing service, not rebuilt), written for this project.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** One of ConstantsAPI.COMMAND_*. */
    public abstract int getType();
}
