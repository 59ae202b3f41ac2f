package com.ss.android.downloadlib.addownload.compliance;

import android.util.Log;

/** Stand-in for the Pangle download library's compliance event reports (no report server here: they are logged). */
public class EventLogger {
    public static void reportEventForId(String tag, long id) {
        Log.d("EventLogger", tag + " " + id);
    }

    public static void reportShowEvent(String tag, long id) {
        Log.d("EventLogger", tag + " " + id);
    }

    public static void reportErrorCode(int code, long id) {
        Log.d("EventLogger", code + " " + id);
    }
}
