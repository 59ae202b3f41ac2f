package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ck implements d_2 {
	public static void a(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo object, JSONObject json) {
		if (json == null) return;
		object.style = json.optInt(StringDecoder.decode(""));
		object.maxTimeOut = json.optLong(StringDecoder.decode(""));
		object.typeLandscape = json.optLong(StringDecoder.decode(""));
		object.typePortrait = json.optLong(StringDecoder.decode(""));
		object.cardUrl = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.cardUrl = "";
		}
		object.cardData = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.cardData = "";
		}
		object.cardShowTime = json.optLong(StringDecoder.decode(""));
		object.cardType = json.optInt(StringDecoder.decode(""));
	}

	public static JSONObject b(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo object, JSONObject json) {
		if (json == null) json = new JSONObject();
		if (object.style != 0) {
			t.putValue(json, StringDecoder.decode(""), object.style);
		}
		if (object.maxTimeOut != 0) {
			t.putValue(json, StringDecoder.decode(""), object.maxTimeOut);
		}
		if (object.typeLandscape != 0) {
			t.putValue(json, StringDecoder.decode(""), object.typeLandscape);
		}
		if (object.typePortrait != 0) {
			t.putValue(json, StringDecoder.decode(""), object.typePortrait);
		}
		if (object.cardUrl != null && !object.cardUrl.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.cardUrl);
		}
		if (object.cardData != null && !object.cardData.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.cardData);
		}
		if (object.cardShowTime != 0) {
			t.putValue(json, StringDecoder.decode(""), object.cardShowTime);
		}
		if (object.cardType != 0) {
			t.putValue(json, StringDecoder.decode(""), object.cardType);
		}
		return json;
	}

	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		a((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return b((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jsonObject);
	}
}
