package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Pangle download library's download fields of an event (its keys are not here: none added). */
public class DownloadInfoJson {
    public static void putBaseInfo(JSONObject json, DownloadInfo info) throws JSONException {
    }

    public static void putCompleteInfo(JSONObject json, DownloadInfo info) throws JSONException {
    }
}
