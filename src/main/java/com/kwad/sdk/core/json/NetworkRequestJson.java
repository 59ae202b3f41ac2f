package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class NetworkRequestJson implements JsonConverter {
    public static void parseRequest(NetworkRequest networkRequest, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        networkRequest.url = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkRequest.url = "";
        }
        networkRequest.host = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkRequest.host = "";
        }
        networkRequest.httpCode = jsonObject.optInt(StringDecoder.decode(""));
        networkRequest.errorMsg = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkRequest.errorMsg = "";
        }
        networkRequest.requestType = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkRequest.requestType = "";
        }
        networkRequest.requestCount = jsonObject.optInt(StringDecoder.decode(""));
        networkRequest.extraInfo = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            networkRequest.extraInfo = "";
        }
    }

    public static JSONObject buildRequestJson(NetworkRequest networkRequest, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String url = networkRequest.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.url);
        }
        String host = networkRequest.host;
        if (host != null && !host.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.host);
        }
        if (networkRequest.httpCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.httpCode);
        }
        String errorMsg = networkRequest.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.errorMsg);
        }
        String requestType = networkRequest.requestType;
        if (requestType != null && !requestType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.requestType);
        }
        if (networkRequest.requestCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.requestCount);
        }
        String extraInfo = networkRequest.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRequest.extraInfo);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseRequest((NetworkRequest) model, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildRequestJson((NetworkRequest) model, jsonObject);
    }
}
