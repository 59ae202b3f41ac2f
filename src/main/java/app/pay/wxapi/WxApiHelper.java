/*
 * Handles the WeChat SDK side of a payment callback activity. register creates the IWXAPI with the
 * app id from AccountSession and passes it the intent that launched the activity. onNewIntent
 * passes later intents to the same api, which then calls back into the given handler. onResp logs
 * each response, reports payment results to the callback held by WxPay, and finishes the activity.
 * register must run first, because api is null until then and onNewIntent skips dispatch while it
 * is.
 */
package app.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.analytics.events2.AccountSession;
import app.pay.wx.WxPayCallback;
import app.pay.wx.WxPay;
import app.analytics.events3.LogUtil;

public final class WxApiHelper {
    public IWXAPI api;

    /**
     * Only checks its arguments for null; requests from WeChat are otherwise not acted on.
     */
    public final void onReq(Activity activity, BaseReq baseReq, IWXAPIEventHandler iWXAPIEventHandler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(baseReq, StringDecoder.decode(""));
        Intrinsics.checkNotNull(iWXAPIEventHandler, StringDecoder.decode(""));
    }

    public final void onResp(Activity activity, BaseResp baseResp, IWXAPIEventHandler iWXAPIEventHandler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(baseResp, StringDecoder.decode(""));
        Intrinsics.checkNotNull(iWXAPIEventHandler, StringDecoder.decode(""));
        LogUtil.log(StringDecoder.decode("") + baseResp.errCode + StringDecoder.decode("") + baseResp.getType() + StringDecoder.decode("") + baseResp.errStr, StringDecoder.decode(""));
        // Type 5 is the WeChat pay response; 0 means success, -2 means cancelled
        if (baseResp.getType() == 5) {
            WxPayCallback callback = null;
            int i = baseResp.errCode;
            // errCode 0 calls onSuccess. Cancel (-2) and every other code call onResult with the
            // code as text, so a failure of -1 arrives as "-1".
            if (i != -2) {
                if (i != 0) {
                    callback = WxPay.INSTANCE.getCallback();
                    if (callback != null) {
                        callback.onResult(String.valueOf(baseResp.errCode));
                    }
                } else {
                    WxPayCallback callback2 = WxPay.INSTANCE.getCallback();
                    if (callback2 != null) {
                        callback2.onSuccess();
                    }
                }
            } else {
                WxPayCallback callback3 = WxPay.INSTANCE.getCallback();
                if (callback3 != null) {
                    callback3.onResult(String.valueOf(baseResp.errCode));
                }
            }
        }
        // Runs for every response, payment or not, so the callback activity never stays open after
        // a result.
        activity.finish();
    }

    public final void onNewIntent(Activity activity, Intent intent, IWXAPIEventHandler iWXAPIEventHandler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(iWXAPIEventHandler, StringDecoder.decode(""));
        try {
            // Updated first so that later getIntent calls on the activity return this intent.
            activity.setIntent(intent);
            IWXAPI iwxapi = this.api;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, iWXAPIEventHandler);
            }
        } catch (Exception ignored) {
        }
    }

    public final void register(Activity activity, Bundle bundle, IWXAPIEventHandler iWXAPIEventHandler) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(iWXAPIEventHandler, StringDecoder.decode(""));
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, AccountSession.INSTANCE.getAccountInfo().getAppId(), false);
        this.api = iwxapi;
        if (iwxapi != null) {
            try {
                // Exceptions here are printed but not rethrown, so the activity's startup
                // continues even if the intent cannot be handled.
                iwxapi.handleIntent(activity.getIntent(), iWXAPIEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
