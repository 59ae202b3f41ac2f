package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.packageinfo.JsAppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsAppInfoParser implements JsonConverter {
	public static void parseJsAppInfo(JsAppInfo jsAppInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		jsAppInfo.packageName = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			jsAppInfo.packageName = "";
		}
	}

	public static JSONObject buildJsAppInfoJson(JsAppInfo jsAppInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (jsAppInfo.packageName != null && !jsAppInfo.packageName.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsAppInfo.packageName);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJsAppInfo((JsAppInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJsAppInfoJson((JsAppInfo)jsonModel, jSONObject);
	}
}
