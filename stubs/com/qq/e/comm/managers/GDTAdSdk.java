/*
 * Stand-in for the GDT ad SDK (com.qq.e), which can't be had: the SDK's start with the app's id. The
 * stand-in does nothing with it.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
