/*
 * Stand-in for the GDT ad SDK (com.qq.e), which can't be had: the SDK's start with the app's id. The
 * stand-in only notes that it was started.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static volatile String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
