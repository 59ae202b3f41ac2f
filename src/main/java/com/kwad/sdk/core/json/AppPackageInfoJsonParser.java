package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.packages.model.AppPackageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AppPackageInfoJsonParser implements JsonConverter {
    public static void parseFromJson(AppPackageInfo packageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        packageInfo.packageId = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            packageInfo.packageId = "";
        }
        packageInfo.fileHash = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            packageInfo.fileHash = "";
        }
        packageInfo.fileName = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            packageInfo.fileName = "";
        }
        packageInfo.packageUrl = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            packageInfo.packageUrl = "";
        }
        packageInfo.version = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            packageInfo.version = "";
        }
        packageInfo.signature = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            packageInfo.signature = "";
        }
        packageInfo.loadType = json.optInt(StringDecoder.decode(""));
        packageInfo.packageType = json.optInt(StringDecoder.decode(""));
        packageInfo.enabled = json.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AppPackageInfo packageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String packageId = packageInfo.packageId;
        if (!(packageId == null || packageId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.packageId);
        }
        String fileHash = packageInfo.fileHash;
        if (!(fileHash == null || fileHash.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.fileHash);
        }
        String fileName = packageInfo.fileName;
        if (!(fileName == null || fileName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.fileName);
        }
        String packageUrl = packageInfo.packageUrl;
        if (!(packageUrl == null || packageUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.packageUrl);
        }
        String version = packageInfo.version;
        if (!(version == null || version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.version);
        }
        String signature = packageInfo.signature;
        if (!(signature == null || signature.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.signature);
        }
        if (packageInfo.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.loadType);
        }
        if (packageInfo.packageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.packageType);
        }
        if (packageInfo.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageInfo.enabled);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((AppPackageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AppPackageInfo) jsonModel, json);
    }
}
