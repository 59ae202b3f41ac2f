package com.ss.android.downloadlib.jump;

import com.ss.android.downloadad.api.model.AdConfig;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

/** Stand-in for the Pangle download library's event fields of a download (its keys are not here: none added). */
public class JumpEventHelper {
    public static void putDownloadInfo(DownloadInfo info, JSONObject json) {
    }

    public static void putStartInfo(DownloadInfo info, JSONObject json) {
    }

    public static void putPauseInfo(DownloadInfo info, JSONObject json) {
    }

    public static void putDownloadId(JSONObject json, int id) {
    }

    public static void putAdModelInfo(AdModel model, JSONObject json) {
    }

    public static void putQuickAppInfo(JSONObject json, AdConfig config) {
    }

    public static void putPermissionInfo(JSONObject json) {
    }
}
