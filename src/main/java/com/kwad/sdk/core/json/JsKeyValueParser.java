package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.keyvalue.JsKeyValue;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsKeyValueParser implements JsonConverter {
	public static void parseJsKeyValue(JsKeyValue jsKeyValue, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		jsKeyValue.key = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			jsKeyValue.key = "";
		}
		jsKeyValue.value = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			jsKeyValue.value = "";
		}
	}

	public static JSONObject buildJsKeyValueJson(JsKeyValue jsKeyValue, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (jsKeyValue.key != null && !jsKeyValue.key.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsKeyValue.key);
		}
		if (jsKeyValue.value != null && !jsKeyValue.value.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsKeyValue.value);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJsKeyValue((JsKeyValue)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildJsKeyValueJson((JsKeyValue)jsonModel, jSONObject);
	}
}
