// Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk, a closed SDK that can't be had here).
// The API it makes knows no WeChat app: it is not installed, sends nothing, and every answer it hands a
// pay entry is a pay response that was not paid (error code -1, the SDK's ERR_COMM).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
    public static final int ERR_COMM = -1;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp unpaid = new BaseResp() {
                    @Override
                    public int getType() {
                        return 5;
                    }
                };
                unpaid.errCode = ERR_COMM;
                unpaid.errStr = "WeChat is not available";
                handler.onResp(unpaid);
                return true;
            }
        };
    }
}
