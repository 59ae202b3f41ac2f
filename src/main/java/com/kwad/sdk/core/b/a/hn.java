package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

// Reads and writes the fields of an AdMatrixInfo.ShakeInfo from and to JSON.
public final class hn implements d_2 {
	public static void a(AdMatrixInfo.ShakeInfo model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.title = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.title = "";
		}

		model.subtitle = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.subtitle = "";
		}

		model.acceleration = json.optInt(StringDecoder.decode(""));
		model.clickDisabled = json.optBoolean(StringDecoder.decode(""));
		model.componentIndex = json.optInt(StringDecoder.decode(""));
	}

	public static JSONObject b(AdMatrixInfo.ShakeInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (model.title != null && !model.title.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.title);
		}

		if (model.subtitle != null && !model.subtitle.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.subtitle);
		}

		if (model.acceleration != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.acceleration);
		}

		if (model.clickDisabled) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.clickDisabled);
		}

		if (model.componentIndex != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.componentIndex);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((AdMatrixInfo.ShakeInfo)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((AdMatrixInfo.ShakeInfo)model, json);
	}
}
