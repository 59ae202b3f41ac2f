package com.ss.android.socialbase.appdownloader.check;

/** Stand-in for the Pangle download library's check of the device's install support (none here). */
public class SupportChecker {
    public static boolean isSupported() {
        return false;
    }
}
