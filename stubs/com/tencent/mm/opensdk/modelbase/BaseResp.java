// Stand-in for the WeChat SDK's BaseResp (WeChat sign-in and billing service, not rebuilt), written for this project.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    /** One of ConstantsAPI.COMMAND_*. */
    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
