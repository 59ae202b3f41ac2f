package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.a.a.a_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class cm implements d_2 {
	public static void a(a_2 object, JSONObject json) {
		if (json == null) return;
		object.url = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.url = "";
		}
		object.packageName = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.packageName = "";
		}
	}

	public static JSONObject b(a_2 object, JSONObject json) {
		if (json == null) json = new JSONObject();
		if (object.url != null && !object.url.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.url);
		}
		if (object.packageName != null && !object.packageName.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.packageName);
		}
		return json;
	}

	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		a((a_2) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return b((a_2) jsonModel, jsonObject);
	}
}
