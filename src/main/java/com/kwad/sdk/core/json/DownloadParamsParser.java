package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DownloadParamsParser implements JsonConverter {
    public static void parseJson(DownloadParams downloadParams, JSONObject json) {
        if (json == null) {
            return;
        }
        String downloadIdKey = StringDecoder.decode("");
        downloadParams.mDownloadid = json.optString(downloadIdKey);
        if (json.opt(downloadIdKey) == JSONObject.NULL) {
            downloadParams.mDownloadid = "";
        }
        String appNameKey = StringDecoder.decode("");
        downloadParams.mAppName = json.optString(appNameKey);
        if (json.opt(appNameKey) == JSONObject.NULL) {
            downloadParams.mAppName = "";
        }
        String pkgNameKey = StringDecoder.decode("");
        downloadParams.mPkgname = json.optString(pkgNameKey);
        if (json.opt(pkgNameKey) == JSONObject.NULL) {
            downloadParams.mPkgname = "";
        }
        String versionKey = StringDecoder.decode("");
        downloadParams.mVersion = json.optString(versionKey);
        if (json.opt(versionKey) == JSONObject.NULL) {
            downloadParams.mVersion = "";
        }
        String versionCodeKey = StringDecoder.decode("");
        downloadParams.mVersionCode = json.optString(versionCodeKey);
        if (json.opt(versionCodeKey) == JSONObject.NULL) {
            downloadParams.mVersionCode = "";
        }
        String appSizeKey = StringDecoder.decode("");
        downloadParams.mAppSize = json.optLong(appSizeKey);
        String fileMd5Key = StringDecoder.decode("");
        downloadParams.mFileMd5 = json.optString(fileMd5Key);
        if (json.opt(fileMd5Key) == JSONObject.NULL) {
            downloadParams.mFileMd5 = "";
        }
        String fileUrlKey = StringDecoder.decode("");
        downloadParams.mFileUrl = json.optString(fileUrlKey);
        if (json.opt(fileUrlKey) == JSONObject.NULL) {
            downloadParams.mFileUrl = "";
        }
        String appIconKey = StringDecoder.decode("");
        downloadParams.mAppIcon = json.optString(appIconKey);
        if (json.opt(appIconKey) == JSONObject.NULL) {
            downloadParams.mAppIcon = "";
        }
        String shortDescKey = StringDecoder.decode("");
        downloadParams.mShortDesc = json.optString(shortDescKey);
        if (json.opt(shortDescKey) == JSONObject.NULL) {
            downloadParams.mShortDesc = "";
        }
        String taskIdKey = StringDecoder.decode("");
        downloadParams.mTaskId = json.optInt(taskIdKey);
        String filePathKey = StringDecoder.decode("");
        downloadParams.filePath = json.optString(filePathKey);
        if (json.opt(filePathKey) == JSONObject.NULL) {
            downloadParams.filePath = "";
        }
        String requestInstallPermissionKey = StringDecoder.decode("");
        downloadParams.requestInstallPermission = json.optBoolean(requestInstallPermissionKey);
        String downloadEnablePauseKey = StringDecoder.decode("");
        downloadParams.downloadEnablePause = json.optBoolean(downloadEnablePauseKey);
        String downloadPlaceKey = StringDecoder.decode("");
        downloadParams.downloadPlace = json.optInt(downloadPlaceKey);
    }

    public static JSONObject toJson(DownloadParams downloadParams, JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        String downloadId = downloadParams.mDownloadid;
        if (downloadId != null && !downloadId.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mDownloadid);
        }
        String appName = downloadParams.mAppName;
        if (appName != null && !appName.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mAppName);
        }
        String pkgName = downloadParams.mPkgname;
        if (pkgName != null && !pkgName.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mPkgname);
        }
        String version = downloadParams.mVersion;
        if (version != null && !version.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mVersion);
        }
        String versionCode = downloadParams.mVersionCode;
        if (versionCode != null && !versionCode.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mVersionCode);
        }
        long appSize = downloadParams.mAppSize;
        if (appSize != 0) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mAppSize);
        }
        String fileMd5 = downloadParams.mFileMd5;
        if (fileMd5 != null && !fileMd5.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mFileMd5);
        }
        String fileUrl = downloadParams.mFileUrl;
        if (fileUrl != null && !fileUrl.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mFileUrl);
        }
        String appIcon = downloadParams.mAppIcon;
        if (appIcon != null && !appIcon.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mAppIcon);
        }
        String shortDesc = downloadParams.mShortDesc;
        if (shortDesc != null && !shortDesc.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mShortDesc);
        }
        int taskId = downloadParams.mTaskId;
        if (taskId != 0) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.mTaskId);
        }
        String filePath = downloadParams.filePath;
        if (filePath != null && !filePath.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.filePath);
        }
        boolean requestInstallPermission = downloadParams.requestInstallPermission;
        if (requestInstallPermission) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.requestInstallPermission);
        }
        boolean downloadEnablePause = downloadParams.downloadEnablePause;
        if (downloadEnablePause) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.downloadEnablePause);
        }
        int downloadPlace = downloadParams.downloadPlace;
        if (downloadPlace != 0) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadParams.downloadPlace);
        }
        return target;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((DownloadParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((DownloadParams) model, json);
    }
}
