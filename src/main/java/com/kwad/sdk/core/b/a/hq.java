package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class hq implements d_2 {
	public static void a(com.kwad.components.core.webview.b.b.r model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.templateId = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.templateId = "";
		}
	}

	public static JSONObject b(com.kwad.components.core.webview.b.b.r model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (model.templateId != null && !model.templateId.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.templateId);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((com.kwad.components.core.webview.b.b.r)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((com.kwad.components.core.webview.b.b.r)model, json);
	}
}
