package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

/**
 * Stand-in for the Pangle download library's privacy policy page of an ad's app, whose text the library's server
 * gives: no server here, so start opens nothing.
 */
public class AppPrivacyPolicyActivity {
    public static void start(Activity activity, long downloadId) {
    }
}
