/*
 * Stand-in for the GDT ad SDK (com.qq.e), which can't be had: the SDK's version, as the stand-in names it.
 */
package com.qq.e.comm.managers.status;

public class SDKStatus {
    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return "standin";
    }
}
