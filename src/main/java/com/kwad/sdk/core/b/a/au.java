package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class au implements d_2 {
	public static void a(com.kwad.components.core.request.model.b.a object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.streamType =
			json.optInt(StringDecoder.decode(""));
		object.Qp =
			json.optInt(StringDecoder.decode(""));
		object.Qq =
			json.optInt(StringDecoder.decode(""));
		object.Qr =
			json.optInt(StringDecoder.decode(""));
	}

	@Override
	public final void a(b_2 object, JSONObject json) {
		a((com.kwad.components.core.request.model.b.a) object, json);
	}

	public static JSONObject b(com.kwad.components.core.request.model.b.a object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.streamType != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.streamType);
		}
		if (object.Qp != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.Qp);
		}
		if (object.Qq != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.Qq);
		}
		if (object.Qr != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.Qr);
		}
		return json;
	}

	@Override
	public final JSONObject b(b_2 object, JSONObject json) {
		return b((com.kwad.components.core.request.model.b.a) object, json);
	}

}
