package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class hs implements d_2 {
	public static void a(com.kwad.components.core.webview.b.b.t model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.Xk = json.optBoolean(StringDecoder.decode(""));
		model.JR = json.optBoolean(StringDecoder.decode(""));
		model.showTime = json.optInt(StringDecoder.decode(""));
		model.Xl = json.optLong(StringDecoder.decode(""));
	}

	public static JSONObject b(com.kwad.components.core.webview.b.b.t model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (model.Xk) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.Xk);
		}

		if (model.JR) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.JR);
		}

		if (model.showTime != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.showTime);
		}

		if (model.Xl != 0L) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.Xl);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((com.kwad.components.core.webview.b.b.t)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((com.kwad.components.core.webview.b.b.t)model, json);
	}
}
