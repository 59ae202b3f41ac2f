package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.EnvInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsHandlerParamsJsonHelper implements JsonConverter {
    public static void readFromJson(EnvInfoHandler.EnvInfo envInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        envInfo.sdkVersion = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.sdkVersion = "";
        }
        envInfo.sdkVersionCode = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.sdkApiVersion = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.sdkApiVersion = "";
        }
        envInfo.sdkApiVersionCode = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.sdkType = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.appVersion = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.appVersion = "";
        }
        envInfo.appName = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.appName = "";
        }
        envInfo.appId = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.appId = "";
        }
        envInfo.networkType = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.networkType = "";
        }
        envInfo.manufacturer = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.manufacturer = "";
        }
        envInfo.model = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.model = "";
        }
        envInfo.deviceBrand = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.deviceBrand = "";
        }
        envInfo.osType = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.systemVersion = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.systemVersion = "";
        }
        envInfo.osApi = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.language = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.language = "";
        }
        envInfo.locale = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            envInfo.locale = "";
        }
        envInfo.screenWidth = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.screenHeight = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.statusBarHeight = jSONObject.optInt(StringDecoder.decode(""));
        envInfo.titleBarHeight = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeToJson(EnvInfoHandler.EnvInfo envInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (envInfo.sdkVersion != null && !envInfo.sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.sdkVersion);
        }
        if (envInfo.sdkVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.sdkVersionCode);
        }
        if (envInfo.sdkApiVersion != null && !envInfo.sdkApiVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.sdkApiVersion);
        }
        if (envInfo.sdkApiVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.sdkApiVersionCode);
        }
        if (envInfo.sdkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.sdkType);
        }
        if (envInfo.appVersion != null && !envInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.appVersion);
        }
        if (envInfo.appName != null && !envInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.appName);
        }
        if (envInfo.appId != null && !envInfo.appId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.appId);
        }
        if (envInfo.networkType != null && !envInfo.networkType.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.networkType);
        }
        if (envInfo.manufacturer != null && !envInfo.manufacturer.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.manufacturer);
        }
        if (envInfo.model != null && !envInfo.model.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.model);
        }
        if (envInfo.deviceBrand != null && !envInfo.deviceBrand.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.deviceBrand);
        }
        if (envInfo.osType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.osType);
        }
        if (envInfo.systemVersion != null && !envInfo.systemVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.systemVersion);
        }
        if (envInfo.osApi != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.osApi);
        }
        if (envInfo.language != null && !envInfo.language.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.language);
        }
        if (envInfo.locale != null && !envInfo.locale.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.locale);
        }
        if (envInfo.screenWidth != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.screenWidth);
        }
        if (envInfo.screenHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.screenHeight);
        }
        if (envInfo.statusBarHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.statusBarHeight);
        }
        if (envInfo.titleBarHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), envInfo.titleBarHeight);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((EnvInfoHandler.EnvInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((EnvInfoHandler.EnvInfo) model, jSONObject);
    }
}
