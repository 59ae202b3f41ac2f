package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class hp implements d_2 {
	public static void a(com.kwad.components.ad.reward.j.s.a model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.xL = json.optBoolean(StringDecoder.decode(""));
	}

	public static JSONObject b(com.kwad.components.ad.reward.j.s.a model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (model.xL) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.xL);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((com.kwad.components.ad.reward.j.s.a)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((com.kwad.components.ad.reward.j.s.a)model, json);
	}
}
