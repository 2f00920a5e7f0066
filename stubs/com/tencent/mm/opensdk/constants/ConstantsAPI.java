// Stand-in for the WeChat SDK's ConstantsAPI (WeChat sign-in and billing service, not rebuilt), written for this project.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;
    public static final int COMMAND_OPEN_BUSINESS_VIEW = 26;

    private ConstantsAPI() {
    }
}
