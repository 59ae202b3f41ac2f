package com.kwad.sdk.core.json;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SplashMonitorInfoJson implements JsonConverter {
    public static void parseMonitorInfo(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashMonitorInfo.status = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.type = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.preloadId = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.errorCode = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.errorMsg = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            splashMonitorInfo.errorMsg = "";
        }
        splashMonitorInfo.checkStatus = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.loadDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.beforeLoadDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.checkDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.loadAndCheckDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.costTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.ids = new ArrayList();
        JSONArray idArray = json.optJSONArray(StringDecoder.decode(""));
        if (idArray != null) {
            for (int i = 0; i < idArray.length(); i++) {
                splashMonitorInfo.ids.add((String) idArray.opt(i));
            }
        }
        splashMonitorInfo.count = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.cacheValidTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.size = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.url = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.materialType = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.totalCount = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray creativeIdArray = json.optJSONArray(StringDecoder.decode(""));
        if (creativeIdArray != null) {
            for (int i = 0; i < creativeIdArray.length(); i++) {
                splashMonitorInfo.creativeIds.add((String) creativeIdArray.opt(i));
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray preloadIdArray = json.optJSONArray(StringDecoder.decode(""));
        if (preloadIdArray != null) {
            for (int i = 0; i < preloadIdArray.length(); i++) {
                splashMonitorInfo.preloadIds.add((String) preloadIdArray.opt(i));
            }
        }
        splashMonitorInfo.posId = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.viewSource = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray elementTypeArray = json.optJSONArray(StringDecoder.decode(""));
        if (elementTypeArray != null) {
            for (int i = 0; i < elementTypeArray.length(); i++) {
                splashMonitorInfo.elementTypes.add((Integer) elementTypeArray.opt(i));
            }
        }
        splashMonitorInfo.interactiveStyle = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(StringDecoder.decode(""));
        splashMonitorInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.soSource = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.soLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.offlineSource = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.offlineLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.tkFileLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.tkInitTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.tkRenderTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.nativeLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.isWebTimeout = json.optBoolean(StringDecoder.decode(""));
        splashMonitorInfo.webLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.templateId = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.tkTotalTime = json.optLong(StringDecoder.decode(""));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMonitorInfo((SplashMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildMonitorInfoJson((SplashMonitorInfo) jsonModel, json);
    }

    public static JSONObject buildMonitorInfoJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.type);
        }
        String preloadId = splashMonitorInfo.preloadId;
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.errorCode);
        }
        String errorMsg = splashMonitorInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.errorMsg);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.costTime);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.size);
        }
        String url = splashMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.totalCount);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.preloadIds);
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.viewSource);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.elementTypes);
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (interactiveStyle != null && !interactiveStyle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (interactivityDefaultStyle != null && !interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.showEndTime);
        }
        boolean rotateComposeTimeout = splashMonitorInfo.isRotateComposeTimeout;
        if (rotateComposeTimeout) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.nativeLoadTime);
        }
        boolean webTimeout = splashMonitorInfo.isWebTimeout;
        if (webTimeout) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.webLoadTime);
        }
        String templateId = splashMonitorInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashMonitorInfo.tkTotalTime);
        }
        return json;
    }
}
