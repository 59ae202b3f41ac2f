package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DownloadSafeInfoParser implements JsonConverter {
    public static void parseJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String permissionInfoKey = StringDecoder.decode("");
        downloadSafeInfo.permissionInfo = json.optString(permissionInfoKey);
        if (json.opt(permissionInfoKey) == JSONObject.NULL) {
            downloadSafeInfo.permissionInfo = "";
        }
        String appNameKey = StringDecoder.decode("");
        downloadSafeInfo.appName = json.optString(appNameKey);
        if (json.opt(appNameKey) == JSONObject.NULL) {
            downloadSafeInfo.appName = "";
        }
        String corporationNameKey = StringDecoder.decode("");
        downloadSafeInfo.corporationName = json.optString(corporationNameKey);
        if (json.opt(corporationNameKey) == JSONObject.NULL) {
            downloadSafeInfo.corporationName = "";
        }
        String packageSizeKey = StringDecoder.decode("");
        downloadSafeInfo.packageSize = json.optLong(packageSizeKey);
        String appVersionKey = StringDecoder.decode("");
        downloadSafeInfo.appVersion = json.optString(appVersionKey);
        if (json.opt(appVersionKey) == JSONObject.NULL) {
            downloadSafeInfo.appVersion = "";
        }
        String appPrivacyUrlKey = StringDecoder.decode("");
        downloadSafeInfo.appPrivacyUrl = json.optString(appPrivacyUrlKey);
        if (json.opt(appPrivacyUrlKey) == JSONObject.NULL) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        String appPermissionInfoUrlKey = StringDecoder.decode("");
        downloadSafeInfo.appPermissionInfoUrl = json.optString(appPermissionInfoUrlKey);
        if (json.opt(appPermissionInfoUrlKey) == JSONObject.NULL) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        String secWindowPopNoWifiSwitchKey = StringDecoder.decode("");
        downloadSafeInfo.secWindowPopNoWifiSwitch = json.optBoolean(secWindowPopNoWifiSwitchKey);
        String secWindowPopSwitchKey = StringDecoder.decode("");
        downloadSafeInfo.secWindowPopSwitch = json.optBoolean(secWindowPopSwitchKey);
        String downloadPauseEnableKey = StringDecoder.decode("");
        downloadSafeInfo.downloadPauseEnable = json.optBoolean(downloadPauseEnableKey, new Boolean(StringDecoder.decode("")).booleanValue());
        String windowPopUrlKey = StringDecoder.decode("");
        downloadSafeInfo.windowPopUrl = json.optString(windowPopUrlKey);
        if (json.opt(windowPopUrlKey) == JSONObject.NULL) {
            downloadSafeInfo.windowPopUrl = "";
        }
        String webPageTipbarSwitchKey = StringDecoder.decode("");
        downloadSafeInfo.webPageTipbarSwitch = json.optBoolean(webPageTipbarSwitchKey, new Boolean(StringDecoder.decode("")).booleanValue());
        String webPageTipbarTextKey = StringDecoder.decode("");
        downloadSafeInfo.webPageTipbarText = json.optString(webPageTipbarTextKey);
        if (json.opt(webPageTipbarTextKey) == JSONObject.NULL) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        String autoDownloadUrlKey = StringDecoder.decode("");
        downloadSafeInfo.autoDownloadUrl = json.optString(autoDownloadUrlKey);
        if (json.opt(autoDownloadUrlKey) == JSONObject.NULL) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        String permissionInfo = downloadSafeInfo.permissionInfo;
        if (permissionInfo != null && !permissionInfo.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.permissionInfo);
        }
        String appName = downloadSafeInfo.appName;
        if (appName != null && !appName.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.appName);
        }
        String corporationName = downloadSafeInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.corporationName);
        }
        long packageSize = downloadSafeInfo.packageSize;
        if (packageSize != 0) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.packageSize);
        }
        String appVersion = downloadSafeInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.appVersion);
        }
        String appPrivacyUrl = downloadSafeInfo.appPrivacyUrl;
        if (appPrivacyUrl != null && !appPrivacyUrl.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.appPrivacyUrl);
        }
        String appPermissionInfoUrl = downloadSafeInfo.appPermissionInfoUrl;
        if (appPermissionInfoUrl != null && !appPermissionInfoUrl.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.appPermissionInfoUrl);
        }
        boolean secWindowPopNoWifiSwitch = downloadSafeInfo.secWindowPopNoWifiSwitch;
        if (secWindowPopNoWifiSwitch) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        boolean secWindowPopSwitch = downloadSafeInfo.secWindowPopSwitch;
        if (secWindowPopSwitch) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.secWindowPopSwitch);
        }
        JsonUtils.putValue(target, StringDecoder.decode(""), downloadSafeInfo.downloadPauseEnable);
        String windowPopUrl = downloadSafeInfo.windowPopUrl;
        if (windowPopUrl != null && !windowPopUrl.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.windowPopUrl);
        }
        JsonUtils.putValue(target, StringDecoder.decode(""), downloadSafeInfo.webPageTipbarSwitch);
        String webPageTipbarText = downloadSafeInfo.webPageTipbarText;
        if (webPageTipbarText != null && !webPageTipbarText.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.webPageTipbarText);
        }
        String autoDownloadUrl = downloadSafeInfo.autoDownloadUrl;
        if (autoDownloadUrl != null && !autoDownloadUrl.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadSafeInfo.autoDownloadUrl);
        }
        JsonUtils.putJsonModel(target, StringDecoder.decode(""), downloadSafeInfo.complianceInfo);
        return target;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdInfo.DownloadSafeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.DownloadSafeInfo) model, json);
    }
}
