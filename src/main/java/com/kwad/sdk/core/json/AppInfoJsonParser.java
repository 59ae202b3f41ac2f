package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.AppInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AppInfoJsonParser implements JsonConverter {
    public static void fromJson(AppInfoHandler.AppInfo appInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        appInfo.type = json.optInt(StringDecoder.decode(""));
        // Fall back to an empty string when the value is JSONObject.NULL
        appInfo.appName = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.appName = "";
        }
        appInfo.appDescription = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.appDescription = "";
        }
        appInfo.version = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.version = "";
        }
        appInfo.versionCode = json.optInt(StringDecoder.decode(""));
        appInfo.appLevel = json.optInt(StringDecoder.decode(""));
        appInfo.packageName = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.packageName = "";
        }
        appInfo.url = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.url = "";
        }
        appInfo.appLabel = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.appLabel = "";
        }
        appInfo.icon = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.icon = "";
        }
        appInfo.qq = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.qq = "";
        }
        appInfo.appId = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.appId = "";
        }
        appInfo.appKey = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            appInfo.appKey = "";
        }
        appInfo.canDownload = json.optBoolean(StringDecoder.decode(""));
        appInfo.canUninstall = json.optBoolean(StringDecoder.decode(""));
        appInfo.needsConfirm = json.optBoolean(StringDecoder.decode(""));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AppInfoHandler.AppInfo) model, json);
    }

    public static JSONObject toJson(AppInfoHandler.AppInfo appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = appInfo.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), type);
        }
        String appName = appInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.appName);
        }
        String appDescription = appInfo.appDescription;
        if (appDescription != null && !appDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.appDescription);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.version);
        }
        int versionCode = appInfo.versionCode;
        if (versionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), versionCode);
        }
        int appLevel = appInfo.appLevel;
        if (appLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appLevel);
        }
        String packageName = appInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.packageName);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.url);
        }
        String appLabel = appInfo.appLabel;
        if (appLabel != null && !appLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.appLabel);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.icon);
        }
        String qq = appInfo.qq;
        if (qq != null && !qq.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.qq);
        }
        String appId = appInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.appId);
        }
        String appKey = appInfo.appKey;
        if (appKey != null && !appKey.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.appKey);
        }
        boolean canDownload = appInfo.canDownload;
        if (canDownload) {
            JsonUtils.putValue(json, StringDecoder.decode(""), canDownload);
        }
        boolean canUninstall = appInfo.canUninstall;
        if (canUninstall) {
            JsonUtils.putValue(json, StringDecoder.decode(""), canUninstall);
        }
        boolean needsConfirm = appInfo.needsConfirm;
        if (needsConfirm) {
            JsonUtils.putValue(json, StringDecoder.decode(""), needsConfirm);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AppInfoHandler.AppInfo) model, json);
    }
}
