package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class ho implements d_2 {
	public static void a(com.kwad.components.core.webview.b.b.q model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.Xj = json.optBoolean(StringDecoder.decode(""));
		model.type = json.optInt(StringDecoder.decode(""));
	}

	public static JSONObject b(com.kwad.components.core.webview.b.b.q model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (model.Xj) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.Xj);
		}

		if (model.type != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.type);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((com.kwad.components.core.webview.b.b.q)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((com.kwad.components.core.webview.b.b.q)model, json);
	}
}
