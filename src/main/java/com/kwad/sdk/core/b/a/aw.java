package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class aw implements d_2 {
	public static void a(com.kwad.components.ad.reward.model.b object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.iZ =
			json.optLong(StringDecoder.decode(""));
		object.ja =
			json.optInt(StringDecoder.decode(""));
	}

	@Override
	public final void a(b_2 object, JSONObject json) {
		a((com.kwad.components.ad.reward.model.b) object, json);
	}

	public static JSONObject b(com.kwad.components.ad.reward.model.b object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.iZ != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.iZ);
		}
		if (object.ja != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.ja);
		}
		return json;
	}

	@Override
	public final JSONObject b(b_2 object, JSONObject json) {
		return b((com.kwad.components.ad.reward.model.b) object, json);
	}

}
