package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class StatusInfoParser implements JsonConverter {
	public static void parseStatusInfo(final StatusInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.statusCode = jSONObject.optInt(StringDecoder.decode(""));
		model.statusType = jSONObject.optInt(StringDecoder.decode(""));
		model.splashAdInfo = new StatusInfo.SplashAdInfo();
		model.splashAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		model.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
		model.nativeAdRequestInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		model.adRequestInfos = new ArrayList<AdRequestInfo>();
		JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); i++) {
				AdRequestInfo adRequestInfo = new AdRequestInfo();
				adRequestInfo.parseJson(optJSONArray.optJSONObject(i));
				model.adRequestInfos.add(adRequestInfo);
			}
		}
	}

	public static JSONObject buildStatusInfoJson(final StatusInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.statusCode != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.statusCode);
		}
		if (model.statusType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.statusType);
		}
		JsonUtils.putModel(jSONObject, StringDecoder.decode(""), model.splashAdInfo);
		JsonUtils.putModel(jSONObject, StringDecoder.decode(""), model.nativeAdRequestInfo);
		JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.adRequestInfos);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseStatusInfo((StatusInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildStatusInfoJson((StatusInfo)jsonModel, jSONObject);
	}
}
