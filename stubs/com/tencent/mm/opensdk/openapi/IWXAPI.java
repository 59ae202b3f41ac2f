// Stand-in for the WeChat open SDK's API (com.tencent.mm.opensdk, a closed SDK that can't be had here):
// the calls the app's pay code makes. WeChat is never installed here, and no payment is made.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
