package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ar implements d_2 {
	public static void a(com.kwad.components.core.webview.jshandler.am.a object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.Vi =
			json.optDouble(StringDecoder.decode(""));
		object.status =
			json.optInt(StringDecoder.decode(""));
	}

	@Override
	public final void a(b_2 object, JSONObject json) {
		a((com.kwad.components.core.webview.jshandler.am.a) object, json);
	}

	public static JSONObject b(com.kwad.components.core.webview.jshandler.am.a object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.Vi != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.Vi);
		}
		if (object.status != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.status);
		}
		return json;
	}

	@Override
	public final JSONObject b(b_2 object, JSONObject json) {
		return b((com.kwad.components.core.webview.jshandler.am.a) object, json);
	}

}
