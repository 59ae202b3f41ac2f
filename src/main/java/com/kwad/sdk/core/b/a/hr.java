package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class hr implements d_2 {
	public static void a(com.kwad.components.core.webview.b.b.s model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.message = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.message = "";
		}
	}

	public static JSONObject b(com.kwad.components.core.webview.b.b.s model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (model.message != null && !model.message.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.message);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((com.kwad.components.core.webview.b.b.s)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((com.kwad.components.core.webview.b.b.s)model, json);
	}
}
