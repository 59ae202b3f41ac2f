package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class NetworkStatsJson implements JsonConverter {
    public static void parseStats(NetworkStats networkStats, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        networkStats.prepareStartTime = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.addParamsCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.createRequestCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.keepAlive = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.dnsStartTime = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.dnsCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.connectStartTime = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.connectCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.requestStartTime = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.requestCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.requestSize = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.responseStartTime = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.responseCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.parseCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.responseSize = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.waitingCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.totalCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.proxyType = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.requestId = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkStats.requestId = "";
        }
        networkStats.hasData = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.result = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.responseDoneCost = jsonObject.optLong(StringDecoder.decode(""));
        networkStats.hostIp = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkStats.hostIp = "";
        }
        networkStats.ipType = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.connectionReused = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.cacheHit = jsonObject.optInt(StringDecoder.decode(""));
        networkStats.httpVersion = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject buildStatsJson(NetworkStats networkStats, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (networkStats.prepareStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.prepareStartTime);
        }
        if (networkStats.addParamsCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.addParamsCost);
        }
        if (networkStats.createRequestCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.createRequestCost);
        }
        if (networkStats.keepAlive != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.keepAlive);
        }
        if (networkStats.dnsStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.dnsStartTime);
        }
        if (networkStats.dnsCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.dnsCost);
        }
        if (networkStats.connectStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.connectStartTime);
        }
        if (networkStats.connectCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.connectCost);
        }
        if (networkStats.requestStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.requestStartTime);
        }
        if (networkStats.requestCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.requestCost);
        }
        if (networkStats.requestSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.requestSize);
        }
        if (networkStats.responseStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.responseStartTime);
        }
        if (networkStats.responseCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.responseCost);
        }
        if (networkStats.parseCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.parseCost);
        }
        if (networkStats.responseSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.responseSize);
        }
        if (networkStats.waitingCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.waitingCost);
        }
        if (networkStats.totalCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.totalCost);
        }
        if (networkStats.proxyType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.proxyType);
        }
        String requestId = networkStats.requestId;
        if (requestId != null && !requestId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.requestId);
        }
        if (networkStats.hasData != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.hasData);
        }
        if (networkStats.result != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.result);
        }
        if (networkStats.responseDoneCost != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.responseDoneCost);
        }
        String hostIp = networkStats.hostIp;
        if (hostIp != null && !hostIp.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.hostIp);
        }
        if (networkStats.ipType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.ipType);
        }
        if (networkStats.connectionReused != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.connectionReused);
        }
        if (networkStats.cacheHit != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.cacheHit);
        }
        if (networkStats.httpVersion != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkStats.httpVersion);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseStats((NetworkStats) model, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildStatsJson((NetworkStats) model, jsonObject);
    }
}
