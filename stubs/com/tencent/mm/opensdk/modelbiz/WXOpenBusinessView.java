// Stand-in for the WeChat SDK's WXOpenBusinessView (WeChat billing service, not rebuilt), written for this project: the merchant transfer request and its answer.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXOpenBusinessView {
    private WXOpenBusinessView() {
    }

    public static class Req extends BaseReq {
        public String businessType;
        public String query;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW;
        }
    }

    public static class Resp extends BaseResp {
        public String businessType;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW;
        }
    }
}
