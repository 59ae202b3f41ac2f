/*
 * Stand-in for the push wrapper SDK's entry: init starts the push SDK with the app key, and
 * the callback registered here gets the push events that the wrapper's receiver
 * (JPushEventReceiver, in the manifest) takes from the push SDK.
 */
package com.wasp.sdk.jpush;

import android.content.Context;

import app.device.CoreSdk;
import cn.jpush.android.api.JPushInterface;

public class JPushInit {
    private static final JPushInit INSTANCE = new JPushInit();

    public volatile JPushCallback callback;

    public static JPushInit getInstance() {
        return INSTANCE;
    }

    public void init(String appKey) {
        Context context = CoreSdk.getContext();
        if (context != null) {
            JPushInterface.init(context, appKey);
        }
    }

    public void registerJPushCallback(JPushCallback callback) {
        this.callback = callback;
    }
}
