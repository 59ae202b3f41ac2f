package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ao implements d_2 {
	public static void a(com.kwad.sdk.ranger.a.a object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.aHj =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aHj = "";
		}
		object.aHk =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aHk = "";
		}
		object.aHl =
			json.optBoolean(StringDecoder.decode(""));

		object.aHm =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aHm = "";
		}
		object.aHn = new com.kwad.sdk.ranger.a.a.b();
		object.aHn.parseJson(json.optJSONObject(StringDecoder.decode("")));
		object.aHo = new com.kwad.sdk.ranger.a.a();
		object.aHo.parseJson(json.optJSONObject(StringDecoder.decode("")));
	}

	@Override
	public final void a(b_2 object, JSONObject json) {
		a((com.kwad.sdk.ranger.a.a) object, json);
	}

	public static JSONObject b(com.kwad.sdk.ranger.a.a object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.aHj != null && !object.aHj.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.aHj);
		}
		if (object.aHk != null && !object.aHk.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.aHk);
		}
		if (object.aHl) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.aHl);
		}
		if (object.aHm != null && !object.aHm.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.aHm);
		}
		com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), object.aHn);
		com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), object.aHo);
		return json;
	}

	@Override
	public final JSONObject b(b_2 object, JSONObject json) {
		return b((com.kwad.sdk.ranger.a.a) object, json);
	}

}
