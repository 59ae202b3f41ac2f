// Stand-in for the WeChat open SDK's event handler (com.tencent.mm.opensdk, a closed SDK that can't be had
// here): what WeChat's answers are handed to.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
